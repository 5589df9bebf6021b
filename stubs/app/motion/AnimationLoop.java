// Stand-in for dynamicanimation's AnimationHandler: the running animations (finished ones are nulled
// and compacted when listDirty), delayed start times, the duration scale and the frame source.
package app.motion;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnimationLoop {
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public final HashMap<Object, Long> delayedStartTimes = new HashMap<>();
    public boolean listDirty;
    public float durationScale = 1.0f;
    public final Dispatcher dispatcher = new Dispatcher(this);
    public final ScaleHolder scaleListenerHolder = new ScaleHolder();
    public final FrameSource frameSource = new FrameSource();
    public Runnable frameRunnable;

    /** The frame callback dispatcher; owner is the loop it serves. */
    public static final class Dispatcher {
        public final AnimationLoop owner;

        Dispatcher(AnimationLoop owner) {
            this.owner = owner;
        }
    }

    /** Holds the duration scale listener while one is registered. */
    public static final class ScaleHolder {
        public Object observer;
    }

    /** Frames come from the Choreographer of the thread that made the loop. */
    public static final class FrameSource {
        public final Object choreographer = Choreographer.getInstance();
    }
}
