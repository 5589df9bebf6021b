// Stand-in for myTarget SDK: ProgressStat, members its callers use.
package sdk;

public class ProgressStat {
    public float seconds;
    public float percent;
}
