// Stand-in for an ExoPlayer 2 event dispatcher's window index and period id (release-build name).
package listeners;

public class ListenerEntry {
    public int index;
    public Object periodId;
}
