// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30: shows and hides the IME of view's window.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class KeyboardControllerApi30 {
    public View view;

    public KeyboardControllerApi30(View view) {
        this.view = view;
    }

    public void show() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    /**
     * Without a controller nothing happens here; androidx then hides the keyboard through
     * InputMethodManager.
     */
    public void hide() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
