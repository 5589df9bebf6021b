// Stand-in for myTarget SDK: a stat sent at a point of a promo ad's progress.
package sdk;

public class ProgressStat {
    public float seconds;
    public float percent;
}
