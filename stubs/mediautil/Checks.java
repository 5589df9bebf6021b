// Stand-in for media3 Assertions (release-build name).
package mediautil;

public final class Checks {
    private Checks() {}

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
