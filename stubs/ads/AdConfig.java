// Stand-in for myTarget SDK: AdConfig, members its callers use.
package ads;

public class AdConfig {
    public static ads.AdConfig instance;
    public Object listener;
}
