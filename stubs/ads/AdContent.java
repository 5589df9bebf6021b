// Stand-in for myTarget SDK: AdContent, members its callers use.
package ads;

public class AdContent {
    public ads.BaseAdSlot badge;
    public app.media.ImageData image;
    public app.media.ImageData icon;
    public Object ageRestrictions;
    public Object adChoices;
}
