// Stand-in for DivKit's SliderView: a view holding a thumb value and a secondary thumb value
// that its animators move.
package com.yandex.div.internal.widget.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class SliderView extends View {
    public float thumbValue;
    public float thumbSecondaryValue;

    public SliderView(Context context) {
        super(context);
    }

    /** Moves the thumb to the animator's current value. */
    public static void a(SliderView view, ValueAnimator animator) {
        view.thumbValue = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    /** Moves the secondary thumb to the animator's current value. */
    public static void b(SliderView view, ValueAnimator animator) {
        view.thumbSecondaryValue = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    public interface ChangedListener {
    }
}
