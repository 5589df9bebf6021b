// Stand-in for Firebase Realtime Database: an event channel whose queued events are flushed at once.
package sync;

public class SyncChannel {
    public void flush() {
    }
}
