// Stand-in for media3 Assertions (release-build name a_2).
package p7;

public final class a_2 {
    private a_2() {}

    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
