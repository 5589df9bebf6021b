// Stand-in for myTarget SDK: a VAST tracking event waiting to be applied.
package ads;

public class PendingTracker {
    public String type;
    public String value;
}
