// Stand-in for the media3 Cue.Builder of a text cue (release-build name): the text and the layout set from its region.
package app.cues;

public class CiCue {
    public CharSequence text;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public float size = -3.4028235E38f;
    public float textSize = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;
    public int windowColor = -16777216;

    public BitmapCue build() {
        return new BitmapCue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE, textSizeType, textSize,
                size, -3.4028235E38f, false, windowColor, Integer.MIN_VALUE, 0.0f);
    }
}
