/*
 * MessageDialog subclass that takes a layout and a background; the static moveInfoUpdater is
 * shared by all instances.
 */
package elmelio.ui.games;

import android.content.Context;

import app.game.MoveInfoUpdater;

public class CustomMessageDialog extends MessageDialog {
	public static MoveInfoUpdater moveInfoUpdater;

	//region Constructor
	public CustomMessageDialog(Context context, int layoutId, int backgroundResourceId) {
		super(context, layoutId, backgroundResourceId);
	}
	//endregion
}
