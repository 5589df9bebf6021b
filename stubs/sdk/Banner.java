// Stand-in for myTarget SDK: a banner of an interstitial (its id, type, click url and stats).
package sdk;

public class Banner {
    public String id;
    public String type;
    public String url;
    public final StatHolder statHolder = new StatHolder();
    public ViewabilitySettings viewability;
}
