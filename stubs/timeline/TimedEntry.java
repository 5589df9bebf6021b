// Stand-in for a library entry ordered by timestamp (release-build name).
package timeline;

public class TimedEntry {
    public long timestamp;
}
