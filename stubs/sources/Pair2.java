// Stand-in for a media3 event dispatcher's window index and period id (release-build name).
package sources;

public class Pair2 {
    public int index;
    public Object periodId;
}
