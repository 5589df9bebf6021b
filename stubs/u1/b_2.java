// Stand-in for media3 Assertions (release-build name b_2).
package u1;

public final class b_2 {
    private b_2() {}

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
