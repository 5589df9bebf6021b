package util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import config.BlockList;

/**
 * Full-screen (immersive) handling of the game's windows.
 */
public final class BoardRules {
    // The screen hides the system bars when the user wants it.
    public static boolean immersive;
    // The system bars are hidden now.
    public static boolean fullScreen;

    // Hides or shows the system bars as the pref KEY_IMMERSIVE_MODE says.
    public static void applyImmersive(Window window) {
        if (!immersive) {
            return;
        }
        fullScreen = window.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("KEY_IMMERSIVE_MODE", BlockList.immersiveDefault);
        if (fullScreen) {
            hideSystemUi(window);
        } else {
            // LAYOUT_STABLE | LAYOUT_FULLSCREEN
            window.getDecorView().setSystemUiVisibility(1280);
        }
    }

    // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN | HIDE_NAVIGATION | FULLSCREEN |
    // IMMERSIVE_STICKY
    public static void hideSystemUi(Window window) {
        window.getDecorView().setSystemUiVisibility(5894);
    }

    // Applies the window animation just set on the dialog's attributes.
    public static void applyAnimation(Dialog dialog) {
        dialog.getWindow().setAttributes(dialog.getWindow().getAttributes());
    }
}
