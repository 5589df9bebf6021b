package actions;

import ads.SessionHolder;

import sync.PendingChange;

/**
 * Applies the pending change of a session once, then frees the session for the next one.
 */
public final class DeferredAction implements Runnable {
    public final SessionHolder parent;
    public final PendingChange change;

    public DeferredAction(SessionHolder parent, PendingChange change) {
        this.parent = parent;
        this.change = change;
    }

    @Override
    public void run() {
        this.parent.deferredAction = null;
        this.change.apply();
    }
}
