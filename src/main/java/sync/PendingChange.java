package sync;

/**
 * A change to the online session that waits to be applied.
 */
public interface PendingChange {
    void apply();
}
