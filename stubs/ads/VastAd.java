// Stand-in for myTarget SDK: VastAd, members its callers use.
package ads;

public class VastAd {
    public Object stack;
    public float duration;
    public String adSystem;
    public final java.util.ArrayList creatives = new java.util.ArrayList();
    public Object omData;
    public Object buildAd() { return null; }
    public boolean clickable;
    public boolean allowClose;
    public boolean hasPause;
    public boolean allowReplay;
    public float allowCloseDelay;
}
