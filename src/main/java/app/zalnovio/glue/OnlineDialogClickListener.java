/*
 * Handles two buttons of the online dialog: type 0 asks for confirmation before a stats reset, and
 * any other type restores the player's online profile and syncs it.
 */
package app.zalnovio.glue;

import android.view.View;

import ads.ViewClickListener2;

import app.game.NardeGameController;
import app.game.OnlineGameController;

import com.google.android.gms.internal.play_billing.g0_2;

import game.rating.PlayerRating;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import utils.DialogUtils;

public final class OnlineDialogClickListener implements View.OnClickListener
{
	public final int type;
	public final OnlineGameDialog dialog;
	public final GameState game;
	public final OnlineGameController controller;

	public OnlineDialogClickListener(final OnlineGameDialog dialog, final NardeGameController game, final OnlineGameController controller, final int type)
	{
		this.type = type;
		this.dialog = dialog;
		this.game = game;
		this.controller = controller;
	}

	@Override
	public final void onClick(final View v)
	{
		switch(type)
		{
			case 0:
				// The confirmation's listener wraps this instance with action 13; the reset itself
				// is not started here.
				DialogUtils.showConfirmation(dialog.getContext(), R.string.term_button_stats_reset, new ViewClickListener2(this, 13));
				break;


			default:
				PlayerRating onlineInfo;
				// Dismiss the dialog.
				dialog.dismiss();
				onlineInfo = GameState.cachedOnlineInfo;

				// If no profile is cached, it is parsed from the stored backup string; when both
				// are missing, the click ends after dismissing the dialog.
				if (onlineInfo == null)
				{
					// Restore the profile from its backup
					final String serializedProfile = game.prefs.getString("myOnlineInfoBackup", null);
					if (!g0_2.b(serializedProfile))
					{
						GameState.cachedOnlineInfo = PlayerRating.parse(serializedProfile);
					}
				}

				onlineInfo = GameState.cachedOnlineInfo;
				if (onlineInfo == null)
				{
					break;
				}
				// The restored profile's seed is set one above the current profile's, e.g. 7
				// becomes 8, before it replaces the current profile and is synced.
				onlineInfo.seed = game.getOnlineInfo().seed + 1;
				game.setOnlineInfo(onlineInfo);
				controller.syncWithGoogleGames(game, false);

				break;

		}


	}
}
