// Stand-in for myTarget SDK: the settings of one ad request (unset values are null or negative).
package ads;

import java.util.ArrayList;

public class RequestConfig2 {
    public final String url;
    public final Object parent;
    public final ArrayList ads = new ArrayList();
    public ArrayList trackers = new ArrayList();
    public final ArrayList keyframes = new ArrayList();
    public ArrayList extras = new ArrayList();
    public int id;
    public String alternateId;
    public String slotId;
    public String placement;
    public String adSystem;
    public int redirectCount;
    public int doOnEmptyResponseFromId;
    public boolean doAfter;
    public boolean midroll;
    public float point = -1f;
    public float pointP = -1f;
    public float allowCloseDelay = -1f;
    public int style = -1;
    public int clickArea = -1;
    public Boolean allowClose;
    public Boolean allowBackButton;
    public Boolean allowReplay;
    public Boolean allowSeek;
    public Boolean allowSkip;
    public Boolean allowTrackChange;
    public Boolean hasPause;
    public Boolean directLink;
    public Boolean openInBrowser;
    public Boolean automute;
    public Boolean autoplay;
    public Boolean logErrors;
    public app.holder2.TaggedHolder omData;
    public app.holder2.TaggedHolder adChoices;
    public final RequestBuilder stack = new RequestBuilder(1);

    public RequestConfig2(String url, Object parent) {
        this.url = url;
        this.parent = parent;
    }
}
