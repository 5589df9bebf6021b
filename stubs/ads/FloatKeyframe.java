// Stand-in for myTarget SDK: a stat sent at a point of playback (seconds, or a percent of the duration).
package ads;

public class FloatKeyframe extends Keyframe {
    public float value = -1f;
    public float percent = -1f;

    public FloatKeyframe(String tag, String url) {
        super(tag, url);
    }
}
