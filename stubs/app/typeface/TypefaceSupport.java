// Stand-in for androidx.core's TypefaceCompat implementation: builds a Typeface from the font file of
// the first FontInfo (the style argument is not applied).
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract;

import java.io.IOException;

public class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    public Typeface createTypeface(Context context, FontsContract.FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontsContract.FontInfo best = fonts[0];
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(best.getUri(), "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(best.getWeight()).setItalic(best.isItalic()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
