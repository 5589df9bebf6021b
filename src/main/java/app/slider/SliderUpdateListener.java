/*
 * Passes each ValueAnimator frame to one of two static SliderView handlers, chosen by the mode
 * number fixed at construction. Mode 0 sends the slider and the animator to SliderView.a, and any
 * other value sends them to SliderView.b, so one listener class can serve two different animations
 * on the same slider.
 */
package app.slider;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SliderView slider;

    public SliderUpdateListener(SliderView sliderView, int i) {
        this.mode = i;
        this.slider = sliderView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        SliderView sliderView = this.slider;
        switch (i) {
            case 0:
                SliderView.a(sliderView, valueAnimator);
                return;
            default:
                SliderView.b(sliderView, valueAnimator);
                return;
        }
    }
}
