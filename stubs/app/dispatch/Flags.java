// Stand-in for a media3 flag set read while resolving periods (release-build name).
package app.dispatch;

public final class Flags {
    public static int MASK;

    private Flags() {}
}
