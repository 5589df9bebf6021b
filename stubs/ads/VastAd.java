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
    public final RequestBuilder stack = new RequestBuilder(1);
    public Object omData;

    public Object buildAd() {
        return null;
    }
}
