// Stand-in for media3 Assertions (release-build name).
package state;

public final class StateChecks {
    private StateChecks() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
