// Stand-in for Guava constants as embedded in media3 (release-build name).
package collect;

public final class ArrayConstants {
    public static final ArrayPolicy DEFAULT_POLICY = new ArrayPolicy();

    private ArrayConstants() {}
}
