/*
 * Handles menu choices, matched by the title's string resource (index is not used). Expert mode
 * toggles the counter display, "my game position" goes through a possible interstitial ad before
 * its callback, and save, load and recommend go to the presenter, a dialog or the share action.
 * The load branch builds a dialog that lists saved games grouped under category labels, followed
 * by games without a category. It also acts as a permission result listener, with the same grant
 * and deny handling as BtPermissionCallback.
 */
package app.bluetooth;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads2.AdsManager;
import app.workdb.DelegatingCallback;
import app.zalnovio.glue.GameBaseFragment;

import common.Helpers;

import ads.ActionClickListener;
import ads.ViewClickListener2;

import display.DensityUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import menu.MenuListener;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.narde.util.TaggedHandler;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.settings.GameDialog;

import result.ActivityResultListener;

public final class NardeMenuHandler implements ActivityResultListener, MenuListener {
    public final NardeAppActivity activity;

    public NardeMenuHandler(NardeAppActivity nardeAppActivity) {
        this.activity = nardeAppActivity;
    }

    @Override
    public void onMenuItemSelected(int index, int titleResId) {
        if (titleResId == R.string.term_menu_expert_mode) {
            // Flips the current setting: shown counters are hidden, hidden ones are shown.
            if (((GameBaseFragment) this.activity).game.isShowCounters()) {
                ((GameBaseFragment) this.activity).game.setShowCounters(false);
                return;
            } else {
                ((GameBaseFragment) this.activity).game.setShowCounters(true);
                return;
            }
        }
        if (titleResId == R.string.term_menu_my_game_position) {
            AdsManager adsManager = AdsManager.getInstance();
            DelegatingCallback callback = new DelegatingCallback(this, 19);
            // When no interstitial is shown, the callback runs right away.
            if (!adsManager.showInterstitial(true, callback)) {
                callback.onResult(null);
            }
            return;
        }
        if (titleResId == R.string.term_menu_save_game) {
            this.activity.presenter.storeGame();
            return;
        }
        if (titleResId == R.string.term_menu_load_game) {
            GameState gameState = ((GameBaseFragment) this.activity).game;
            // This handler is attached to every game entry and runs when one is chosen.
            TaggedHandler loadAction = new TaggedHandler(11, this.activity, this.activity, false);
            List savedGames = gameState.getSavedGames();
            GameDialog dialog = new GameDialog(this.activity, R.layout.load_board_game_dialog, R.drawable.back_toolbar_transparent, 8);
            LinearLayout panel = (LinearLayout) dialog.findViewById(R.id.LoadGamePanel);
            // With no saved games, the panel gets one padded text row with the "no games" message
            // and no labels.
            if (savedGames.size() == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                TextView emptyView = new TextView(this.activity);
                emptyView.setLayoutParams(params);
                emptyView.setTextColor(-12053741);
                emptyView.setBackgroundColor(570425344);
                // 3 dp is converted to pixels so the padding scales with screen density.
                int padding = (int) DensityUtils.dpToPx(this.activity, 3.0F);
                emptyView.setPadding(padding, padding, padding, padding);
                emptyView.setText(R.string.term_choose_game_no_games);
                panel.addView(emptyView);
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) gameState.gamesByCategory.entrySet()) {
                    // Categories whose list is null or empty get no label.
                    if (entry.getValue() != null && ((List) entry.getValue()).size() > 0) {
                        GameDialog.addLabel(this.activity, panel, (String) entry.getKey());
                        for (GameRecord record : (List<GameRecord>) entry.getValue()) {
                            GameDialog.addGameEntry(this.activity, this.activity, gameState, savedGames, record, dialog, panel, loadAction);
                        }
                    }
                }
                // Games without a category are listed last.
                GameDialog.addLabel(this.activity, panel, gameState.resources.getString(R.string.term_menu_no_category));
                // Records for which categoryOf returns a value are skipped; only null-category
                // records follow this label, which is added even when there are none.
                for (GameRecord record : (List<GameRecord>) savedGames) {
                    if (Helpers.categoryOf(record.name) != null) {
                        continue;
                    }
                    GameDialog.addGameEntry(this.activity, this.activity, gameState, savedGames, record, dialog, panel, loadAction);
                }
            }
            CheckBox worldCupsBox = (CheckBox) dialog.findViewById(R.id.chShowWorldCups);
            ((TextView) dialog.findViewById(R.id.title))
                    .setText(gameState.resources.getString(R.string.term_choose_game_header) + " (" + savedGames.size() + ")");
            ((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new ViewClickListener2(dialog, 28));
            ((Button) dialog.findViewById(R.id.dialogButtonReset)).setOnClickListener(new ActionClickListener(7, dialog, gameState, false));
            dialog.show();
            return;
        }
        if (titleResId == R.string.term_menu_recommend_friend) {
            this.activity.btnShare_Click(null);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BluetoothBaseActivity bluetoothActivity = this.activity;
        if (booleanValue) {
            bluetoothActivity.startDiscoverable();
        } else {
            bluetoothActivity.bluetoothService = null;
            Toast.makeText(bluetoothActivity, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    }
}
