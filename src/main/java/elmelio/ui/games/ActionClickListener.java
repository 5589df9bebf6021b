package elmelio.ui.games;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import ads.ViewClickListener2;

import app.zalnovio.glue.GameBaseFragment;

import app.timer.ResultCallback;

import utils.DialogUtils;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.NardeComposeActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;

import elmelio.ui.settings.GameDialog;

/**
 * mode picks the action, and first and second are cast per mode. Mode 0 needs a GameBaseFragment,
 * mode 1 a ResultCallback and Button, mode 2 a NardeAppActivity, mode 3 a GameRecord and activity, and
 * other modes a GameRecord and activity. dialog must be a GameDialog in modes 1, 3 and above.
 */
public final class ActionClickListener implements View.OnClickListener {
	//region Fields
	public final int mode;
	public final Object first;
	public final Object second;
	public final MessageDialog dialog;
	//endregion

	//region Protected & Public

	public ActionClickListener(Object first, Object second, MessageDialog dialog, int mode) {
		this.mode = mode;
		this.first = first;
		this.second = second;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0:
				GameBaseFragment gameFragment = (GameBaseFragment) first;
				// The reset only proceeds through the confirmation handler, code 22, or code 26
				// for mode 2.
				DialogUtils.showConfirmation(gameFragment, R.string.term_button_stats_reset, new ViewClickListener2(this, 22));
				break;
			case 1:
				ResultCallback callback = (ResultCallback) first;
				// A null callback is skipped, but the dialog is still dismissed.
				if(callback != null) {
					callback.onResult((Button) second);
				}
				((GameDialog) dialog).dismiss();
				break;
			case 2:
				NardeAppActivity activity = (NardeAppActivity) first;
				DialogUtils.showConfirmation(activity, R.string.term_button_stats_reset, new ViewClickListener2(this, 26));
				break;
			case 3:
				// The saved position's text goes to the share sheet.
				GameDialog.shareText((NardeAppActivity) second, ((GameRecord) first).name, ((GameRecord) first).firstPlayerName);
				((GameDialog) dialog).dismiss();
				break;
			default:
				// The record is saved as the composed position, which the position editor opens.
				GameState.instance.saveGame((GameRecord) first);
				((NardeAppActivity)second).startActivity(new Intent(((NardeAppActivity)second), NardeComposeActivity.class));
				((GameDialog) dialog).dismiss();
				break;
		}
	}

	/**
	 * Builds mode 3. The record lands in first; the game is not kept.
	 */
	public ActionClickListener(GameState game, GameRecord gameRecord, NardeAppActivity activity, GameDialog dialog) {
		super();
		this.mode = 3;
		this.first = gameRecord;
		this.second = activity;
		this.dialog = dialog;
	}

	//endregion
}
