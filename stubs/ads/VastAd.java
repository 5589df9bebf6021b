// Stand-in for myTarget SDK: an ad parsed from VAST.
package ads;

import java.util.ArrayList;

public class VastAd {
    public final ArrayList creatives = new ArrayList();
    public float duration;
    public String adSystem;
    public boolean clickable;
    public boolean allowClose;
    public boolean hasPause;
    public boolean allowReplay;
    public float allowCloseDelay;
    public Object stack;
    public Object omData;

    public Object buildAd() {
        return null;
    }
}
