// Stand-in for myTarget SDK: stats of an ad response parse.
package ads;

public class ParseStats {
    public boolean sdkMs;
}
