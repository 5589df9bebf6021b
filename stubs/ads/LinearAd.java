// Stand-in for myTarget SDK: a linear (video) ad built from a VAST ad.
package ads;

public class LinearAd {
    public Object source;
    public VastAd vastAd;
    public int phase;
    public boolean clickable;
    public boolean directLink;
    public boolean openInBrowser;
    public Object adChoices;
    public Object omData;
    public final RequestBuilder stack = new RequestBuilder(1);
    public AdComponent companion;
}
