/*
 * Routes view clicks to one of several behaviours picked by an integer action code fixed at
 * construction. Each branch casts the stored target and payload to the types that action expects,
 * so a code paired with the wrong objects throws ClassCastException on click. The branches cover
 * ad-choices handling, chat settings, sending typed text, picking a cropped square image, cycling
 * a randomness setting, rolling dice, forwarding clicks after dismissing a dialog, confirming a
 * stats reset, recategorising a saved game, opening the store listing and finishing a waiting
 * dialog. Any code other than 0 through 11 takes the default branch.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;

import app.zalnovio.Dice;
import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.OnlineGameDialog;
import codec.ByteCodec;
import utils.DialogUtils;
import app.game.GameController;
import app.game.OnlineGameController;
import app.game.board.GameEngine;
import app.holder2.TaggedHolder;
import common.Helpers;
import browser.UrlLauncher;
import text.LocalizedStrings;
import app.text.StringJoiner;
import app.timer.StringCallback;
import com.google.android.gms.internal.play_billing.g0_2;
import elmelio.narde.R;
import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.zalnovio.RollRunnable;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.settings.GameDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Chooses the onClick branch; target and payload mean different things in each branch.
     */
    public final int action;

    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdPresenter2 presenter = (AdPresenter2) target;
                TaggedHolder holder = (TaggedHolder) payload;
                Context ctx = view.getContext();

                // Does nothing while an ad-choices dialog is already showing; otherwise, with no
                // adData it opens the URL in holder.second, and with adData it shows the
                // ad-choices dialog.
                if (!(presenter.adData != null && presenter.adData.isDialogShowing())) {
                    if (presenter.adData == null)
                        UrlLauncher.open(ctx, (String) holder.second);
                    else
                        presenter.adData.showAdChoicesDialog(ctx);
                }

                break;
            }
            case 1: {
                Context ctx = (Context) payload;
                GameDialog.showChatSettingsDialog(ctx, ((OnlineGameController) target).gameController, (OnlineGameController) target);
                break;
            }
            case 2: {
                OnlineGameDialog dlg = (OnlineGameDialog) payload;
                // Reads the typed text, passes it to the callback, then dismisses the dialog.
                String txt = ((EditText) dlg.findViewById(R.id.message)).getText().toString();
                ((StringCallback) target).onMessage(txt);
                dlg.dismiss();
                break;
            }
            case 3: {
                // Requests a picked image cropped to a 1:1 aspect and scaled to 256x256, with the
                // bitmap returned in the result intent.
                Intent i = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                i.setType("image/*");
                i.putExtra("crop", "true");
                i.putExtra("scale", true);
                i.putExtra("outputX", 256);
                i.putExtra("outputY", 256);
                i.putExtra("aspectX", 1);
                i.putExtra("aspectY", 1);
                i.putExtra("return-data", true);

                OnlineGameController controller = (OnlineGameController) payload;

                Activity act = controller.activity;

                // Request code 10003 identifies this pick when the activity's result callback
                // fires.
                act.startActivityForResult(i, 10003);

                OnlineGameDialog dlg = (OnlineGameDialog) target;

                // The dialog is hidden rather than dismissed, so it still exists when the picker
                // returns.
                dlg.hide();

                break;
            }
            case 4: {
                ((CheckBox) payload).setChecked(true);

                GameState gs = (GameState) target;

                // MessageDialog.randomness is static and cycles through 0..5: from 5 the increment
                // gives 6, which wraps to 0. The checkbox stays checked and its label is rebuilt
                // from the new value.
                MessageDialog.randomness++;

                if (MessageDialog.randomness > 5)
                    MessageDialog.randomness = 0;

                (((CheckBox) payload)).setText(MessageDialog.describeRandomness(gs));

                break;
            }
            case 5: {
                GameController controller = (GameController) target;

                BGView bg_view = (BGView) controller.boardView;

                // Hides the action button and plays the shake sound, then posts a RollRunnable to
                // the board view with the engine's current side, the dice, and a new AppDispatcher
                // of code 13 holding the same controller and dice.
                bg_view.actionButton.setVisibility(View.GONE);

                AppDispatcher soundController = (AppDispatcher) controller.soundPlayer;

                soundController.playSound(soundController.loadSound(R.raw.sound_dice_shake));

                bg_view.post(new RollRunnable(bg_view, ((GameEngine) controller.game).side, (Dice) payload, new AppDispatcher(13, controller, payload, false)));
                break;
            }
            case 6: {
                GameDialog dlg = (GameDialog) payload;
                // The dialog is dismissed before the click is forwarded to the wrapped listener;
                // action 10 does the same.
                dlg.dismiss();

                View.OnClickListener cl = (View.OnClickListener) target;
                cl.onClick(view);
                break;
            }
            case 7: {
                GameDialog dlg = (GameDialog) payload;

                // The confirmed action is a ViewClickListener2 with code 29 that holds this
                // listener.
                DialogUtils.showConfirmation(dlg.getContext(), R.string.term_button_stats_reset, new ViewClickListener2(this, 29));
                break;
            }
            case 8: {
                GameDialog dlg = (GameDialog) payload;

                String categoryName = ((EditText) dlg.findViewById(R.id.message)).getText()
                        .toString();

                LocalizedStrings holder = (LocalizedStrings) target;

                // GameDialog.categoryName is static, shared state read here as the base category.
                String originalCategoryName = GameDialog.categoryName;
                GameState gameState = (GameState) holder.gameState;
                GameRecord gameRecord = (GameRecord) holder.record;
                // The old category must be taken before gameRecord.name is overwritten below,
                // because it is the key used to remove the record from its old list.
                String oldName = Helpers.categoryOf(gameRecord.name);

                // When g0_2.b is false for the base category, join3 combines the base, a backslash
                // and the typed name; if g0_2.b holds for the typed name, join2 combines the base
                // and a backslash instead.
                if (!g0_2.b(originalCategoryName)) {
                    if (!g0_2.b(categoryName)) {
                        categoryName = StringJoiner.join3(originalCategoryName, "\\", categoryName);

                    } else if (!g0_2.b(originalCategoryName)) {
                        categoryName = StringJoiner.join2(originalCategoryName, "\\");
                    } else {
                        categoryName = null;
                    }
                }

                // Null-safe comparison: when the new name equals the current one, including both
                // being null, nothing changes and the dialog is only dismissed.
                if (categoryName == null ? gameRecord.name != null : !categoryName.equals(gameRecord.name)) {
                    gameRecord.name = categoryName;

                    ByteCodec.putString(gameState.prefs, "SavedGamesLastCategoryKey2", originalCategoryName);

                    HashMap<String, List<GameRecord>> games = gameState.gamesByCategory;

                    // Removing the record from its old category list before reindexing keeps it
                    // from being listed under two categories.
                    if (!g0_2.b(oldName) && games.containsKey(oldName)) {
                        games.get(oldName).remove(gameRecord);
                    }

                    gameState.indexGame(gameRecord);

                    Spanned title = GameDialog.gameTitle(gameState, gameRecord);

                    Button b = (Button) holder.button;
                    b.setText(title);

                    // Saving happens only after the record is reindexed and its button title is
                    // refreshed.
                    gameState.saveSavedGames();
                }
                dlg.dismiss();

                break;
            }
            case 9: {
                Activity act = (Activity) payload;

                String postfix = act.getPackageName();

                // The store link is built from this app's own package name.
                String url = "https://play.google.com/store/apps/details?id=" + postfix;
                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse(url));

                act.startActivity(i);

                // The flag is stored as soon as the store page is launched, whether or not the
                // user goes on to rate the app.
                ByteCodec.putBoolean(((GameState) target).prefs, "IsAppRatedOrReviewed", true);

                break;
            }
            case 10: {
                GameDialog dlg = (GameDialog) payload;

                dlg.dismiss();

                View.OnClickListener cl = (View.OnClickListener) target;
                cl.onClick(view);

                break;
            }
            case 11: {
                // Same as action 2, but the dialog is a GameDialog.
                GameDialog dlg = (GameDialog) payload;

                String txt = ((EditText) dlg.findViewById(R.id.message)).getText().toString();
                ((StringCallback) target).onMessage(txt);
                dlg.dismiss();
                break;
            }
            default: {
                // Passes the dialog to the header map's onResult, dismisses it and clears the
                // static waitingDialog reference.
                HeaderMap headers = (HeaderMap) payload;

                Dialog dlg = (GameDialog) target;

                headers.onResult(dlg);
                dlg.dismiss();

                GameDialog.waitingDialog = null;

                break;
            }
        }
    }

    /**
     * Argument order is action, target, payload.
     */
    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    // Same as the three-argument form, with target and payload given in reverse order
    public ActionClickListener(int action, Object payload, Object target, boolean swapped) {
        this.action = action;
        this.payload = payload;
        this.target = target;
    }
}
