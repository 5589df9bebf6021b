// Stand-in for the ExoPlayer 2 TTML region (release-build name): the layout a cue takes from it.
package app.timedlayout;

public class TimedStyleParams {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float size;
    public float textSize;
    public int textSizeType;
    public int windowColor;
}
