package avatars;

import android.app.Activity;

/**
 * The two avatar frames beside the board (top and bottom) of the main screen.
 */
public final class Animation2 {
    public static Animation2 instance;
    public final int kind;
    public Activity activity;
    public int avatarTopId;
    public int avatarBottomId;

    public Animation2(int kind, byte marker) {
        this.kind = kind;
    }

    // True once the main screen has registered its avatar frames.
    public static boolean isEnabled() {
        return instance != null;
    }
}
