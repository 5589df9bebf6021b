package app.ui;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayHelper {
    /**
     * Sets the mode of how the window interacts with the display cutout.
     *
     * @param lp   Own parameters.
     * @param mode Mode.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        // Takes effect only once these params are applied to a window. The mode should be one of
        // the LAYOUT_IN_DISPLAY_CUTOUT_MODE_* constants.
        lp.layoutInDisplayCutoutMode = mode;
    }

    /**
     * Returns the minimum volume index of the music stream.
     *
     * @param manager Audio manager.
     * @return Minimum volume index.
     */
    public static int getMinVolume(AudioManager manager) {
        // Always the music stream. The minimum index can be above zero.
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Reads the bottom safe inset of the cutout; the result is discarded.
     *
     * @param cutout Own cutout.
     */
    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
