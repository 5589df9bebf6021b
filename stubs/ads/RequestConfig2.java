// Stand-in for myTarget SDK: RequestConfig2, members its callers use.
package ads;

public class RequestConfig2 {
    public int id;
    public String alternateId;
    public Object omData;
    public java.util.ArrayList extras;
    public Object stack;
    public java.util.ArrayList trackers;
    public int redirectCount;
    public java.lang.String adSystem;
    public RequestConfig2(java.lang.String a0, Object a1) { }
    public boolean allowClose;
    public boolean hasPause;
    public boolean allowSeek;
    public boolean allowSkip;
    public boolean allowTrackChange;
    public boolean directLink;
    public boolean openInBrowser;
    public float allowCloseDelay;
    public boolean allowReplay;
    public Object adChoices;
    public java.util.ArrayList ads;
    public boolean doAfter;
    public int doOnEmptyResponseFromId;
    public boolean midroll;
    public boolean allowBackButton;
    public boolean automute;
    public java.lang.Boolean autoplay;
    public int style;
    public int clickArea;
    public Boolean logErrors;
    public float point;
    public java.lang.String slotId;
    public String placement;
    public float pointP;
    public java.util.ArrayList keyframes;
}
