// Stand-in for androidx.core's ResourcesCompat.FontCallback.
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
