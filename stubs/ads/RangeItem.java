// Stand-in for myTarget SDK: a viewability stat sent once its range of visibility is reached.
package ads;

public class RangeItem extends Keyframe {
    public float order;
    public float start;
    public float value = -1f;
    public float percent = -1f;
    public int threshold;
    public boolean enabled;

    public RangeItem(String tag, String url) {
        super(tag, url);
    }
}
