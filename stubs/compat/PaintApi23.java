// Stand-in for androidx.core's PaintCompat API 23 path.
package compat;

import android.graphics.Paint;

public final class PaintApi23 {
    private PaintApi23() {
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
