// Stand-in for a library callback fired later (release-build name).
package callback;

public interface PendingCallback {
    void fire();
}
