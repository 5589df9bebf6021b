// Stand-in for myTarget SDK: an image companion of a video ad.
package ads;

import app.media.ImageData;
import java.util.ArrayList;

public class ComponentCreative extends AdComponent {
    public final ArrayList<ImageData> slots = new ArrayList<>();
}
