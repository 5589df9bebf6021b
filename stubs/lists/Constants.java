// Stand-in for a library's list constants (release-build name).
package lists;

public final class Constants {
    public static final Sentinel SENTINEL = new Sentinel();
}
