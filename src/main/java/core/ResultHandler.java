package core;

import elmelio.narde.NardeAppActivity;

import result.ActivityResultListener;

/**
 * Result of a permission request whose launcher the main screen does not keep: the toolbar is
 * redrawn for the new state.
 */
public final class ResultHandler implements ActivityResultListener {
    public final NardeAppActivity activity;
    public final int kind;

    public ResultHandler(NardeAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        activity.refreshView();
    }
}
