// Stand-in for androidx.core's ViewCompat: viewField is View's accessibility delegate field (null
// when it cannot be reached).
package viewcompat;

import android.view.View;

import java.lang.reflect.Field;

public final class ViewHelper {
    public static Field viewField = accessibilityDelegateField();

    private ViewHelper() {
    }

    private static Field accessibilityDelegateField() {
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
