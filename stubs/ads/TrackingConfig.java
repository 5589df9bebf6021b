// Stand-in for myTarget SDK: the viewability settings of a banner.
package ads;

public class TrackingConfig {
    public float thresholdFraction;
    public float minDurationSeconds;
    public float ratio;
}
