// Stand-in for myTarget SDK: the content of a loaded ad (none is ever loaded).
package ads;

import app.media.ImageData;

public class AdContent extends AdSlot {
    public BaseAdSlot badge;
    public ImageData image;
    public ImageData icon;
    public String ageRestrictions;
    public Object adChoices;
}
