// Stand-in for Firebase Realtime Database: an event waiting to be raised.
package app.merge;

public class QueuedEvent {
    private final Runnable action;
    private final String description;

    public QueuedEvent(Runnable action, String description) {
        this.action = action;
        this.description = description;
    }

    public void fire() {
        action.run();
    }

    @Override
    public String toString() {
        return description;
    }
}
