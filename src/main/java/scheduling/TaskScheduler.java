package scheduling;

/**
 * Runs a deferred session action.
 */
public interface TaskScheduler {
    void schedule(Runnable action);
}
