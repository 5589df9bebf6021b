/*
 * Progress bar that shows a time in seconds by storing milliseconds as its integer progress and
 * maximum, and animates every progress change.
 */
package ads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import app.util.TimeCompat;

public final class TimedProgressBar extends ProgressBar implements TimerView {
    /**
     * Puts a transparent background and a solid colour clipped horizontally from the start edge
     * into the layers. The current progress drawable must be a LayerDrawable, or the cast fails.
     */
    public void setColor(int color) {
        ColorDrawable cd = new ColorDrawable(color);
        ClipDrawable d = new ClipDrawable(cd, Gravity.START, ClipDrawable.HORIZONTAL);
        ColorDrawable cd2 = new ColorDrawable(0);
        Drawable drawable = getProgressDrawable();
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        layerDrawable.setDrawableByLayerId(android.R.id.background, cd2);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, d);
        setProgressDrawable(layerDrawable);
    }

    public void setMaxTime(float value) {
        // Seconds become milliseconds, so 12.5 gives a maximum of 12500; fractions below one
        // millisecond are truncated.
        setMax((int) (value * 1000.0F));
    }

    public void setTimeChanged(float time) {
        // On API 26 and later the animation is delegated to TimeCompat; older versions run a 200
        // ms decelerating ObjectAnimator from the current progress to the new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TimeCompat.setProgressAnimated(this, (int) (time * 1000.0F));
        } else {
            ObjectAnimator anim = ObjectAnimator.ofInt(this, "progress",
                    new int[]{getProgress(), (int) (time * 1000.0F)});
            anim.setDuration(200L);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.start();
        }
    }

    public void setVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TimedProgressBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }
}
