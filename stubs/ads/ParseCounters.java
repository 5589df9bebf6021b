// Stand-in for myTarget SDK: ParseCounters, members its callers use.
package ads;

public class ParseCounters {
    public boolean sdkMs;
}
