// Stand-in for myTarget SDK: LinearAd, members its callers use.
package ads;

public class LinearAd {
    public Object source;
    public ads.VastAd vastAd;
    public int phase;
    public boolean clickable;
    public Object adChoices;
    public boolean directLink;
    public boolean openInBrowser;
    public Object stack;
    public Object omData;
    public ads.AdComponent companion;
}
