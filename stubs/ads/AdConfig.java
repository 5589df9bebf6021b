// Stand-in for myTarget SDK: the SDK-wide ad configuration.
package ads;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public Object listener;
}
