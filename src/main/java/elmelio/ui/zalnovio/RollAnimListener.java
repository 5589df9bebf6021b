/*
 * Finishes a die's roll animation. When it ends, the die's rollAnim reference is cleared, its
 * rotation is reset to 0, and then the optional done callback is notified with a null result.
 * Start, repeat and cancel do nothing.
 */
package elmelio.ui.zalnovio;

import android.animation.Animator;

import app.timer.ResultCallback;

public final class RollAnimListener implements Animator.AnimatorListener {
    public final BGDiceDraw dice;
    public final ResultCallback doneCallback;

    public RollAnimListener(BGDiceDraw bGDiceDraw, ResultCallback resultCallback) {
        this.dice = bGDiceDraw;
        this.doneCallback = resultCallback;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        BGDiceDraw bGDiceDraw = this.dice;
        bGDiceDraw.rollAnim = null;
        bGDiceDraw.setDegree(0);
        ResultCallback resultCallback = this.doneCallback;
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
