// Stand-in for myTarget SDK: a stat sent at a point of an ad's progress.
package adsdk;

public class ProgressStat {
    public float value;
    public float percent;
}
