// Stand-in for myTarget SDK: ParseStats, members its callers use.
package ads;

public class ParseStats {
    public boolean sdkMs;
}
