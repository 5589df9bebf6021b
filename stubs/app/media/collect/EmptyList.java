// Stand-in for Guava's empty ImmutableList as embedded in media3 (release-build name).
package app.media.collect;

public final class EmptyList extends FrozenList {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
