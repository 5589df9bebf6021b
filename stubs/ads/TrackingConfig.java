// Stand-in for myTarget SDK: TrackingConfig, members its callers use.
package ads;

public class TrackingConfig {
    public float thresholdFraction;
    public float minDurationSeconds;
    public float ratio;
}
