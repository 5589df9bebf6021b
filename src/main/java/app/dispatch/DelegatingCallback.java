/*
 * Wraps one stored target and one fixed int state so a single object can be handed to any of four
 * callback interfaces. updateState treats the target as a side-sheet behavior and moves it to the
 * stored state, running the change later if a layout pass is pending. invoke uses kind to choose
 * how the target, the state and the given listener are combined. All fields are final, so an
 * instance always delivers the same state through the same target.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import events.Consumer2;

import java.lang.ref.Reference;

import playback.Applier;
import playback.Source;

import player.Holder;
import player.PlayerInfo;
import player.ResultSink;

import results.ResultListener;

import sheets.StateListener;

import yads.fm1;
import yads.me2;
import yads.mf1;
import yads.zn0;

public final class DelegatingCallback implements StateListener, ResultListener, mf1, Consumer2 {
    public final int kind;
    public final Object target;
    public final int state;

    /**
     * The constructor takes state first and kind second, the reverse of the field order.
     */
    public DelegatingCallback(int state, int kind, Object owner) {
        this.kind = kind;
        this.target = owner;
        this.state = state;
    }

    @Override
    public boolean updateState(View sheet) {
        // This path needs the target to be a SideSheetBehavior; any other target fails here with
        // ClassCastException.
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        int state = this.state;
        // 1 is the dragging state, 2 the settling state
        if (state == 1 || state == 2) {
            // Dragging and settling cannot be requested through this callback; asking for either
            // throws, with a message naming the state.
            throw new IllegalArgumentException(Helpers.appendAll(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference ref = behavior.p;
        // With no referenced view, or one already cleared, the state goes straight to behavior.r
        // and nothing is posted.
        if (ref == null || ref.get() == null) {
            behavior.r(state);
            return true;
        }
        View view = (View) behavior.p.get();
        CheckerView runnable = new CheckerView(state, 3, behavior);
        ViewParent parent = view.getParent();
        // While the parent is waiting for layout and the view is attached, the change is posted so
        // it runs after that layout. Otherwise it runs at once on the calling thread.
        if (parent != null && parent.isLayoutRequested() && view.isAttachedToWindow()) {
            view.post(runnable);
        } else {
            runnable.run();
        }
        return true;
    }

    @Override
    public void invoke(Object listener) {
        // kind fixes both the target type and the listener type, and a mismatch fails with
        // ClassCastException. Kind 2 and any other unlisted kind take the default branch.
        switch (this.kind) {
            case 0: {
                Owner t = (Owner) this.target;
                ResultSink sink = (ResultSink) listener;
                PlayerInfo info = t.info;
                sink.onStateChanged(this.state);
                break;
            }
            case 1: {
                Holder h = (Holder) this.target;
                ((ResultSink) listener).onEvent(h, this.state);
                break;
            }
            case 3: {
                zn0.a((fm1) this.target, this.state, (me2) listener);
                break;
            }
            default: {
                Source s = (Source) this.target;
                ((Applier) listener).apply(s, this.state);
            }
        }
    }
}
