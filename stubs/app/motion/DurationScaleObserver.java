// Stand-in for dynamicanimation's duration scale listener: keeps the loop's scale in step with the system's.
package app.motion;

import android.animation.ValueAnimator;

public final class DurationScaleObserver implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationLoop loop;

    public DurationScaleObserver(AnimationLoop loop) {
        this.loop = loop;
    }

    @Override
    public void onChanged(float scale) {
        loop.durationScale = scale;
    }
}
