/*
 * Animator listener whose behaviour depends on kind. For kind 0 the target is a BGView: its busy
 * flag is cleared when the animation is cancelled or ends, and on end any pending move is
 * processed. For any other kind the target is a ResultCallback, which receives this listener when
 * the animation ends.
 */
package elmelio.ui.zalnovio;

import android.animation.Animator;

import app.timer.ResultCallback;

public final class AnimListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public AnimListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private void onStartStub(Animator animator) {
    }

    private void onEndStub(Animator animator) {
    }

    private void onRepeatStub(Animator animator) {
    }

    private void onCancelStub(Animator animator) {
    }

    private void onUpdateStub(Animator animator) {
    }

    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Animator.cancel is followed by onAnimationEnd, so a cancelled kind-0 animation still
            // reaches processPendingMove.
            case 0:
                ((BGView) this.target).busy = false;
                return;
            default:
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // busy is cleared before processPendingMove, so that call runs with the view marked
            // idle.
            case 0:
                ((BGView) this.target).busy = false;
                ((BGView) this.target).processPendingMove();
                return;
            default:
                ((ResultCallback) this.target).onResult(this);
                return;
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            default:
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
            default:
        }
    }
}
