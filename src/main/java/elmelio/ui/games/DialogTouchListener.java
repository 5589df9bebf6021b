/*
 * Reacts to touches on dialog buttons and fires only when a touch is released inside the view.
 * Mode 0 needs a CustomMessageDialog and a non-null callback; it calls the callback with the view,
 * then dismisses. Other modes dismiss first, then pass the dialog to an optional callback.
 */
package elmelio.ui.games;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import app.timer.ResultCallback;

public final class DialogTouchListener implements View.OnTouchListener {
	//region Fields
	public final int mode;
	public final MessageDialog dialog;
	public final ResultCallback callback;
	//endregion

	//region Protected & Public

	public DialogTouchListener(MessageDialog dialog, ResultCallback callback, int mode) {
		this.mode = mode;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean processed = false;
		switch (mode){
			case 0:
				CustomMessageDialog customDialog = (CustomMessageDialog) dialog;
				if (MessageDialog.isTapInside(view, event)) {
					callback.onResult(view);
					customDialog.dismiss();
					processed = true;
				}
				break;
			default:
				if (MessageDialog.isTapInside(view, event)) {
					Dialog dialog = (Dialog) this.dialog;
					dialog.dismiss();
					ResultCallback callback = this.callback;
					if (callback != null) {
						callback.onResult(dialog);
					}
					processed = true;
				}
				break;
		}
		// Returning false for every other event lets the view run its normal touch handling.
		return processed;
	}
	//endregion
}
