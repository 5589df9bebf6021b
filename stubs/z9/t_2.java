// Stand-in for Play Games Services v2: a games API request (release-build name); c loads the current player, 3 opens a snapshot.
package z9;

public class t_2 {
    public static final t_2 c = new t_2(0);

    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
