/*
 * Converts dp to pixels, crops bitmaps to a centred square, and fills a table from statistics.
 */
package display;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TableLayout;

import model.GamePosition;

/**
 * Screen-density and bitmap helpers.
 */
public final class DensityUtils {
    public static float dpToPx(Context context, float dp) {
        // At density 2.0, 8 dp gives 16 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // The largest centred square of the bitmap.
    public static Bitmap squareCrop(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // A 300×200 bitmap gives side 200 and offsets (50, 0).
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    public static void fillStatsTable(TableLayout table, GamePosition stats) {
        stats.fill(table);
    }
}
