// Stand-in for a library's reflected view field (release-build name).
package views;

import android.view.View;

import java.lang.reflect.Field;

public final class ViewSupport {
    public static final Field reflectedField = find();

    private ViewSupport() {}

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mScrollX");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
