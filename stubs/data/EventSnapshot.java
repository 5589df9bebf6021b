// Stand-in for Firebase Realtime Database: the snapshot carried by a child event.
package data;

public class EventSnapshot {
    public final snapshot.Node snapshot;

    public EventSnapshot(snapshot.Node snapshot) {
        this.snapshot = snapshot;
    }
}
