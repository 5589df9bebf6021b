// Stand-in for dynamicanimation's Choreographer frame callback (kind 1): runs its runnable on the next frame.
package app.tasks;

import android.view.Choreographer;

public final class FrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public FrameTask(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
