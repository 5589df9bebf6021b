package app.zalnovio.glue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.game.OnlineGameController;

import callbacks.StateCodec;

import menus.DialogCloseListener;
import menus.MenuDialog;

import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;

/**
 * Listener for the options of the online menu dialog.
 */
public final class MenuDialogClickListener implements View.OnClickListener
{
	/**
	 * Selects the menu option: 0 opens private room options, 1 shows history, 2 shows sign-out,
	 * anything else just closes.
	 */
	public final int type;
	public final OnlineGameDialog dialog;
	/**
	 * GUI controller.
	 */
	public final OnlineGameController controller;

	/**
	 * @param dialog   dialog
	 * @param controller GUI controller
	 * @param type selected option
	 */
	public MenuDialogClickListener(OnlineGameDialog dialog, OnlineGameController controller, int type)
	{
		this.type = type;
		this.dialog = dialog;
		this.controller = controller;
	}

	@Override
	public final void onClick(final View v)
	{
		switch(type)
		{
			case 0:
			{
				// Dismiss previous dialog and set current_dialog to null:
				dialog.dismiss();
				// Every branch clears the static currentDialog after dismissing, so no later code
				// sees a closed dialog as open.
				OnlineGameDialog.currentDialog = null;
				// Show the private room options
				MenuDialog roomDialog = new MenuDialog(controller.activity);
				GameMenuListener helpListener = new GameMenuListener(controller, 6);
				ImageButton btnHelp = (ImageButton) roomDialog.findViewById(R.id.btnMenuHelp);
				btnHelp.setOnClickListener(helpListener);
				btnHelp.setVisibility(View.VISIBLE);
				((TextView) roomDialog.findViewById(R.id.title)).setText(R.string.term_button_private_room);
				// Pre-fills the last saved private room key, or an empty field if none was saved.
				roomDialog.setInputText(controller.gameController.prefs.getString("PrivateRoomKey", ""));
				roomDialog.addItem(R.string.term_menu_new_private_room, false);
				roomDialog.addItem(R.string.term_button_online_invite_friend, false);
				roomDialog.addItem(R.string.term_menu_enter_private_room, false);
				roomDialog.addItem(R.string.term_button_online_match_opponent, false);
				// The actions are bound to the room dialog itself, so they can read the entered
				// key and the chosen option.
				roomDialog.action = new StateCodec(26, controller, roomDialog, false);
				((Button) roomDialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new DialogCloseListener(roomDialog, 1));
				roomDialog.show();
				break;
			}
			case 1:
				// Dismiss previous dialog and set current_dialog to null:
				dialog.dismiss();
				OnlineGameDialog.currentDialog = null;
				GameDialog.showHistoryDialog(controller.activity, controller.gameController);
				break;
			case 2:
				// Dismiss previous dialog and set current_dialog to null:
				dialog.dismiss();
				OnlineGameDialog.currentDialog = null;
				controller.showSignOutDialog();
				break;
			// Option 3 and any unknown type only close the dialog.
			case 3:
				// Dismiss previous dialog and set current_dialog to null:
				dialog.dismiss();
				OnlineGameDialog.currentDialog = null;
				break;
			default:
				// Dismiss previous dialog and set current_dialog to null:
				dialog.dismiss();
				OnlineGameDialog.currentDialog = null;
				break;
		}
	}
}
