package app.zalnovio.glue;

import app.ads2.AdsConsentListener;
import app.game.NardeGameController;
import app.game.OnlineGameController;

import callbacks.StateCodec;

import elmelio.narde.NardeAppActivity;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.CustomMessageDialog;

import prompt.ActionDialog;

/**
 * Creates action dialogs, optionally with a consent listener.
 */
public abstract class GameDialogFactory extends CustomMessageDialog
{
	/**
	 * Only the static factory is used. The base dialog is built with null context and zero ids.
	 */
	protected GameDialogFactory()
	{
		super(null, 0, 0);
	}

	/**
	 * Create dialog with different types of configuration.
	 * @param context activity
	 * @param controller online controller
	 * @param gameController game controller
	 * @param dialogId type of behavior
	 * @param displayAgain whether the consent listener is attached
	 * @param consentListener consent listener
	 * @return dialog
	 */
	public static ActionDialog createDialog(NardeAppActivity context, OnlineGameController controller, NardeGameController gameController, int dialogId, boolean displayAgain, AdsConsentListener consentListener)
	{
		ActionDialog result;

		// The consent listener is attached only when displayAgain is set and an online controller
		// exists. Otherwise both extras are null.
		if (displayAgain && controller != null)
		{
			// The extra action is added only while single-player mode is active.
			if (GameState.singlePlayerActive)
			{
				result = new ActionDialog(context, gameController, dialogId, consentListener, new StateCodec(28, gameController, controller));
			}
			else
			{
				result = new ActionDialog(context, gameController, dialogId, consentListener, null);
			}
		}
		else
		{
			result = new ActionDialog(context, gameController, dialogId, null, null);
		}
		return result;
	}
}
