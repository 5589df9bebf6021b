// Stand-in for myTarget SDK: counters of an ad response parse.
package ads;

public class ParseCounters {
    public boolean sdkMs;
}
