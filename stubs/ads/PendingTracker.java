// Stand-in for myTarget SDK: PendingTracker, members its callers use.
package ads;

public class PendingTracker {
    public String type;
    public String value;
}
