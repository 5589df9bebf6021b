// Stand-in for Firebase Realtime Database: a repo callback of the given kind.
package repo;

public class TaggedCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }
}
