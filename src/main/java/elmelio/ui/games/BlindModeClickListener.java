/*
 * Handles clicks on two settings checkboxes, with behaviour fixed by the mode each constructor
 * sets. In mode 0, a click that checks the box is undone at once, and the user sees a confirmation
 * or a notice instead, so the click alone never leaves the box checked. A click that unchecks the
 * box passes through untouched. In the other mode, every click is undone and a password prompt
 * opens.
 */
package elmelio.ui.games;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;

import ads.ViewClickListener2;

import app.game.NardeGameController;

import input.InputResultHandler;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

import elmelio.ui.settings.GameDialog;

    public final class BlindModeClickListener implements View.OnClickListener {
        //region Fields
        // 0: blind mode toggle, otherwise password-protected toggle
        public final int mode;
        public final CheckBox checkBox;
        public final NardeAppActivity activity;
		public final GameState game;
        //endregion

        //region Constructor
        public BlindModeClickListener(CheckBox checkBox, NardeGameController game, NardeAppActivity activity) {
            super();
            this.mode = 0;
            this.checkBox = checkBox;
			this.game = game;
            this.activity = activity;
        }

        public BlindModeClickListener(CheckBox checkBox, NardeAppActivity activity, NardeGameController game, MessageDialog dialog) {
            super();
            this.mode = 1;
            this.checkBox = checkBox;
            this.activity = activity;
            this.game = game;
        }
        //endregion

        //region Protected & Public

        @Override
        public void onClick(final View view) {
            switch (mode) {
                case 0: {
                    // isChecked already reflects the click, because a checkbox toggles itself
                    // before its click listener runs.
                    boolean isChecked = checkBox.isChecked();
                    if (isChecked) {
                        // Reverting here keeps the box unchecked while the dialog is up.
                        checkBox.toggle();
                        AccessibilityManager am = game.accessibilityManager;
                        // The yes/cancel confirmation appears only while accessibility touch
                        // exploration is running; otherwise a plain notice with the same approve
                        // text is shown.
                        if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
                            GameDialog.showConfirm(activity,
                                    R.string.term_setting_blind_mode,
                                    R.string.term_setting_blind_mode_approve,
                                    R.string.term_button_yes,
                                    R.string.term_button_cancel,
                                    new ViewClickListener2(this, 21), null);
                        } else {
                            MessageDialog dialog = new MessageDialog(activity);
                            dialog.setTitleAndMessage(R.string.term_notification_header, R.string.term_setting_blind_mode_approve, true);
                            dialog.setOkButton(R.string.term_button_ok, null);
                            MessageDialog.showDialog(activity, dialog);
                        }
                    }
                    return;
                }
                default: {
                    // The click is undone either way, so the box changes state only through
                    // whatever the password callback, tagged 15, does.
                    checkBox.toggle();
                    InputResultHandler callback = new InputResultHandler(this, 15);
                    GameDialog.showTextInput(activity, R.string.term_message_enter_password, callback);
                    return;
                }
            }
        }
        //endregion
    }
