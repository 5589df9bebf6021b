/*
 * Static helpers that take a slider change listener and a float value, boxed or primitive; both
 * bodies are empty, so a call has no effect.
 */
package app.slider;

import com.yandex.div.internal.widget.slider.SliderView;

public abstract class SliderCallbacks {
    public static void notifyBoxedChanged(SliderView.ChangedListener changedListener, Float f) {
    }

    public static void notifyChanged(SliderView.ChangedListener changedListener, float f) {
    }
}
