package deferred;

/**
 * A board action posted to run later on the main thread.
 */
public interface DeferredAction {
    void perform();
}
