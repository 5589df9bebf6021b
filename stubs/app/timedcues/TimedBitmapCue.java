// Stand-in for the ExoPlayer 2 Cue of a bitmap (release-build name): the same fields as the media3 copy.
package app.timedcues;

import android.graphics.Bitmap;
import android.text.Layout;

import app.cues.BitmapCue;

public final class TimedBitmapCue extends BitmapCue {
    public TimedBitmapCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        super(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType,
                textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
    }
}
