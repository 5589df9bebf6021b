/*
 * Runs the game's main screen. onCreate builds one NardeGameController of settings, published as
 * super.game and GameState.instance, and then wires it into an OnlineGameController, a
 * GameSessionController client, a repeating TimerState, a GameController that owns the board view
 * and sounds, and the avatar helper, in that order, since each later object takes references to
 * the earlier ones. The toolbar click handlers read these shared objects to open the stats,
 * settings, share and menu dialogs, to undo a move, and to try interstitial providers before play
 * starts. refreshView recomputes every toolbar button's visibility from the online, connection and
 * unlock flags, and it runs after anything that changes them. onPause and onStop leave the online
 * game or write the running game to SharedPreferences, and onResume loads a composed position
 * once.
 */
package elmelio.narde;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.f0_2;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.material.datepicker.n_2;
import com.yandex.mobile.ads.common.MobileAds;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

import ads.InterstitialManager;
import ads.YandexAdsManager;
import avatars.Animation2;
import app.bluetooth.BluetoothBaseActivity;
import app.bluetooth.NardeMenuHandler;
import base.PlayCallback;
import app.dispatch.TaskHandler;
import codec.ByteCodec;
import config.BlockList;
import config.Serializer;
import consent.PrivacyStatus;
import ads.AdMetadataParser;
import core.ResultHandler;
import ads.SessionHolder;
import ads.ActionClickListener;
import ads.TaggedWrapper;
import ads.HeaderMap;
import database.RemoteNode;
import elmelio.ui.settings.GameDialog;
import app.zalnovio.ArrayBuilder;
import app.zalnovio.Dice;
import app.dispatch2.Dispatcher;
import util.BoardRules;
import app.game.board.GameEngine;
import app.game.MenuButtonListener;
import app.game.GameController;
import app.game.NardeGameController;
import app.game.OnlineGameController;
import app.game.BoardSkins;
import elmelio.narde.util.TaggedHandler;
import app.holder2.AdEventListener;
import journal.StateCodec;
import lifecycle.LifecycleTracker;
import listeners.AdsInitListener;
import menus.DialogCloseListener;
import menus.MenuDialog;
import app.ads2.AdsManager;
import app.ads2.BillingManager;
import app.ads2.AdsConsentListener;
import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.CueTimeline;
import app.zalnovio.glue.DeferredAction;
import app.zalnovio.glue.NameFilter;
import app.zalnovio.glue.GameSessionController;
import app.zalnovio.glue.OnlineGameDialog;
import app.zalnovio.glue.GameDialogClickListener;
import online.UndoNotice;
import dice.DiceRoll;
import game.rating.PlayerRating;
import model.GamePosition;
import app.timer.ResultCallback;
import logging.Logger2;
import app.util.DispatchRunnable;
import tasks.TaggedTask;
import online.GameSession;
import app.timer.ActivityTimer;
import app.timer.ElapsedClock;
import app.timer.RatingConstants;
import app.timer.TimerState;
import app.timer.TimerTickTask;
import display.DensityUtils;

import elmelio.games.services.GameAvatarView;
import elmelio.ui.zalnovio.BGDiceDraw;
import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.BoardOptions;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.BlindModeClickListener;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.games.LevelSeekBarListener;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.games.SkinCycleListener;

/**
 * Uses super.game, presenter, onlineController, signInHelper, serverKey and the permission
 * launcher fields without declaring them here. super.game, the NardeGameController settings, is a
 * different field from this.game, the GameController, and the code uses both names side by side.
 */
public class NardeAppActivity extends BluetoothBaseActivity {
    /**
     * onCreate attaches one MenuButtonListener to these by looping over indices 0 to 13. That
     * literal bound equals the 14 entries here, so an id appended to the array gets no listener
     * unless the bound grows too.
     */
    public static final int[] buttonIds = new int[]{
        R.id.btnNewGame,
        R.id.btnRematch,
        R.id.btnSurrender,
        R.id.btnProposeDraw,
        R.id.btnChat,
        R.id.btnUndo,
        R.id.btnSettings,
        R.id.btnReview,
        R.id.btnMenu,
        R.id.btnDice,
        R.id.btnShare,
        R.id.btnVIP,
        R.id.btnDisconnect,
        R.id.btnShowToolbar
    };
    /**
     * The move-handling controller created in onCreate. The same object is stored in presenter and
     * in onlineController.game and localGame, and its field game holds the GameEngine that the
     * click handlers cast and inspect.
     */
    public GameController game;
    /**
     * Found through R.id.gameBoard in onCreate, which sets its moveListener to the controller and
     * sets its typeface, action button and point counts before the first game starts.
     */
    public BGView boardView;
    public int menuState;
    /**
     * Starts true. btnUndo_Click clears it when an online undo is refused for a locked app, and
     * refreshView then hides the undo button while the app stays locked and online play is active.
     */
    public boolean undoAllowed;
    /**
     * Set in onPause and read in onStop. A false value there makes onStop roll the board, dice and
     * history back to their saved copies before writing them to preferences.
     */
    public boolean paused;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so all four
     * launchers are registered here in the constructor. The third launcher is not kept; the others
     * go to the scan, connect and advertise fields.
     */
    public NardeAppActivity() {
        scanPermissionRequest = registerForActivityResult(new f0_2(2), new HeaderMap(this, 14));
        connectPermissionRequest = registerForActivityResult(new f0_2(2), new NardeMenuHandler(this));
        registerForActivityResult(new f0_2(2), new ResultHandler(this, 13));
        advertisePermissionRequest = registerForActivityResult(new f0_2(2), new PlayCallback(this));
        menuState = 0;
        undoAllowed = true;
        paused = false;
    }

    /**
     * Builds three tables (debut, point and dice stats) from a TaggedHandler over the settings and
     * the current GameEngine, plus a one-line description of the random algorithm, own colour,
     * online role and luck, and shows them in the stats dialog. Nothing is shown when the debut
     * table is null. Any exception, including a failed cast, is only logged under the tag STATS.
     */
    public void btnDice_Click(View view) {
        try {
            TaggedHandler tagged = new TaggedHandler(14, super.game, (GameEngine) this.game.game);
            GamePosition[] dices = {tagged.buildDebutStats(), tagged.buildPointStats(), tagged.buildDiceStats()};

            String msg = "";
            // In online play the role suffix comes from the OnlineGameController's session. msg
            // starts with a comma and no space, while luckText below starts with a comma and a
            // space.
            if (GameState.singlePlayerActive) {
                if (!((OnlineGameController) this.game.gameScreen).database.isServer)
                    msg = "," + super.game.resources.getString(R.string.term_button_client);
                else
                    msg = "," + super.game.resources.getString(R.string.term_button_server);
            }

            n_2 diceBalance = super.game.getDiceBalance();
            // luck is e divided by c, or 0 when c is 0 or less, which avoids a division by zero.
            // For e = 3 and c = 4, luck is 0.75 and prints as 75%, and the value in parentheses is
            // e - c + e = 2, formatted by RatingConstants.formatPair with "-".
            float luck = diceBalance.c > 0 ? (float) diceBalance.e / diceBalance.c : 0.0F;
            String luckText = ", " +
                    super.game.resources.getString(R.string.term_bg_luck) + " " +
                    Math.round(luck * 100.0F) + "%(" +
                    RatingConstants.formatPair(diceBalance.e - diceBalance.c + diceBalance.e, "-") + ")";
            if (dices[0] != null) {
                String title;
                // Algorithm codes 1 to 5 each get their own label; any other code falls to
                // "[Default]".
                switch (super.game.getRandomAlgorithm()) {
                    case 1: {
                        title = "[Standard]";
                        break;
                    }
                    case 2: {
                        title = "[Mersenne]";
                        break;
                    }
                    case 3: {
                        title = "[Balanced Mersenne]";
                        break;
                    }
                    case 4: {
                        title = "[Freedom]";
                        break;
                    }
                    case 5: {
                        title = "[Manual]";
                        break;
                    }
                    default: {
                        title = "[Default]";
                        break;
                    }
                }
                String gameDesc = title + ", ";

                // A side size of 1 is treated as white, here and in onStop's
                // SavedGameMyCheckersAreWhites; any other value reads as black.
                if (((ArrayBuilder) this.game.whitePlayer).size == 1)
                    gameDesc = gameDesc + super.game.resources.getString(R.string.term_new_game_white);
                else
                    gameDesc = gameDesc + super.game.resources.getString(R.string.term_new_game_black);

                gameDesc += msg;
                gameDesc += luckText;

                // The last flag is false for this per-game view, while btnStats_Click passes true.
                // The fourth argument comes from handleQuery for the own side's code.
                GameDialog.showStatsDialog(this, super.game, gameDesc, dices, tagged.handleQuery(((ArrayBuilder) this.game.whitePlayer).size), false);
            }
        } catch (Exception ex) {
            Log.e("STATS", "Stats", ex);
        }
    }

    /**
     * Shows the small show-toolbar button and makes the inner toolbar INVISIBLE, which keeps its
     * layout space; btnShowToolbar_Click reverses both.
     */
    public void btnHideToolbar_Click(View view) {
        findViewById(R.id.btnShowToolbar).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarInnerContainer).setVisibility(View.INVISIBLE);

        // While the toolbar is hidden the avatars are shown, but each one only if it already holds
        // a drawable, so an avatar without an image stays hidden. Both lookups cast the helper's
        // activity to NardeAppActivity.
        if (Animation2.isEnabled()) {
            Animation2 avatars = Animation2.instance;
            GameAvatarView avatarTop = (GameAvatarView) ((NardeAppActivity) avatars.activity).findViewById(avatars.avatarTopId);
            if (avatarTop.getDrawable() != null)
                avatarTop.setVisibility(View.VISIBLE);
            GameAvatarView avatarBottom = (GameAvatarView) ((NardeAppActivity) avatars.activity).findViewById(avatars.avatarBottomId);
            if (avatarBottom.getDrawable() != null)
                avatarBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ad providers are tried in order: AdsManager first, then InterstitialManager, then Yandex.
     * Each path ends in callback.onResult(null) when no ad is shown, so starting play never
     * depends on an ad.
     */
    public void btnPlay_Click(View view) {
        // Nothing is shown in these three blocks. Each provider is only asked to load when its
        // activity is set and its own flags allow it.
        InterstitialManager interstitials = InterstitialManager.getInstance();
        if (interstitials.activity != null && !interstitials.state.isAppUnlocked() && interstitials.autoLoad) {
            interstitials.load(interstitials.activity, interstitials.adId);
        }
        YandexAdsManager yandexAds = YandexAdsManager.getInstance();
        if (yandexAds.activity != null && yandexAds.isAvailable() && yandexAds.autoLoad) {
            yandexAds.load(yandexAds.activity, null);
        }
        AdsManager adsManager = AdsManager.getInstance();
        // AdsManager loads only when the app isn't unlocked and both released and threadChecks are
        // set, with its context cast to Activity.
        if (!((GameState) adsManager.settings).isAppUnlocked() && adsManager.released) {
            Activity activity = (Activity) adsManager.context;
            if (activity != null && adsManager.threadChecks) {
                adsManager.loadInterstitial(activity, (String) adsManager.adUnitId, (String) adsManager.queue);
            }
        }

        // The same PlayCallback goes to whichever provider shows an ad, and it is called directly
        // with null on every path where no ad is shown.
        PlayCallback callback = new PlayCallback(this);
        AdsManager.getInstance();
        // When AdsManager holds an interstitial, the method returns here whatever showInterstitial
        // reports. The other two providers are not tried, even when that show fails.
        if ((zzblb) AdsManager.getInstance().interstitial != null) {
            if (!AdsManager.getInstance().showInterstitial(false, callback)) {
                callback.onResult(null);
            }
            return;
        }

        // An ad is shown at most once every 480000 ms (8 minutes)
        InterstitialManager loadedInterstitials = InterstitialManager.getInstance();
        // The outer test picks this provider. The inner test repeats the loaded checks and adds
        // the unlock state, the cooldown, a click today, and the time since the last full-screen
        // ad. For example, with 300000 ms since the last full ad, play starts at once without an
        // ad.
        if (loadedInterstitials.ad != null && loadedInterstitials.loaded) {
            InterstitialManager manager = InterstitialManager.getInstance();
            GameState adState = manager.state;
            if (adState.isAppUnlocked() || manager.ad == null || !manager.loaded || !GameState.isAdCooldownOver(manager.activity, 480000L)
                    || adState.isAdClickedToday() || adState.getTimeSinceFullAd() < 480000L) {
                callback.onResult(null);
                return;
            }
            // Here the callback is not called directly; it is stored on the manager before show()
            // runs.
            manager.callback = callback;
            manager.ad.show();
            return;
        }

        // Yandex is the last provider and has no ad-clicked-today check. saveAdTimes is called
        // only on the path that goes on to show its ad.
        YandexAdsManager yandex = YandexAdsManager.getInstance();
        Activity yandexActivity = yandex.activity;
        if (!yandex.isAvailable() || yandex.ad == null || !GameState.isAdCooldownOver(yandex.activity, 480000L)
                || yandex.state.getTimeSinceFullAd() < 480000L) {
            callback.onResult(null);
            return;
        }
        yandex.state.saveAdTimes();
        yandex.callback = callback;
        yandex.ad.show(yandexActivity);
    }

    /**
     * Builds the settings dialog from one of two layouts, attaches listeners, then loads each
     * checkbox from preferences and decides its visibility. Many boxes get their saved value and
     * are then hidden with GONE, so the value is still there for anything that reads the dialog.
     * With the flags as onCreate leaves them, the immersive, random, bigger-figures, long-moves,
     * highlight-cells and difficulty rows are shown and the skin buttons are hidden.
     */
    public void btnSettings_Click(View v) {
        NardeGameController state = super.game;
        Dispatcher changeSkin = new Dispatcher(this, 20);

        final MessageDialog dlg = new MessageDialog(this, 0);
        // FEATURE_NO_TITLE is requested before setContentView in both branches. The horizontal
        // layout is used when checkersWhite is set.
        if (GameState.checkersWhite) {
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dlg.setContentView(R.layout.game_settings_dialog_hor);
            dlg.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box_18);
        }
        else {
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dlg.setContentView(R.layout.game_settings_dialog);
            dlg.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
        }

        // The listeners on the parental-control and TalkBack boxes are attached here. Code further
        // down decides the visibility and checked state of those same boxes.
        CheckBox box = (CheckBox) dlg.findViewById(R.id.parentalControlBox);
        box.setOnClickListener(new BlindModeClickListener(box, this, state, dlg));

        box = (CheckBox) dlg.findViewById(R.id.boxTalkBack);
        box.setOnClickListener(new BlindModeClickListener(box, state, this));
        Button btn = (Button) dlg.findViewById(R.id.dialogButtonOK);
        btn.setOnClickListener(new GameDialogClickListener(state, dlg, this, changeSkin, 2));

        box = (CheckBox) dlg.findViewById(R.id.boxDarkCells);
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.immersiveModeBox);
        // Reads KEY_IMMERSIVE_MODE from the same "Preferences" file that super.game.prefs opens,
        // with BlockList.immersiveDefault, set true in onCreate, as the fallback.
        if (GameState.escaped) {
            box.setChecked(getSharedPreferences("Preferences", MODE_PRIVATE).getBoolean("KEY_IMMERSIVE_MODE", BlockList.immersiveDefault));
        } else {
            box.setVisibility(View.GONE);
        }

        // The random box is always shown checked. The static MessageDialog.randomness is set to
        // the current algorithm before the label is built, and the listener gets the box and the
        // settings.
        box = (CheckBox) dlg.findViewById(R.id.randomBox);
        if (GameState.adsEnabled) {
            box.setVisibility(View.VISIBLE);
            box.setChecked(true);
            MessageDialog.randomness = state.getRandomAlgorithm();
            box.setText(MessageDialog.describeRandomness(state));
            box.setOnClickListener(new ActionClickListener(4, box, state, false));
        }
        else
            box.setVisibility(View.GONE);

        // chooseRulesBox is the only box fetched with a null check. Every other id is cast and
        // used directly, so both layouts must contain them or this method throws.
        View chooseRules = dlg.findViewById(R.id.chooseRulesBox);
        if (chooseRules != null)
            ((CheckBox) dlg.findViewById(R.id.chooseRulesBox)).setVisibility(View.GONE);
        ((CheckBox) dlg.findViewById(R.id.parentalControlBox)).setVisibility(View.GONE);
        ((CheckBox) dlg.findViewById(R.id.boxMandatoryJumps)).setVisibility(View.GONE);

        // From here on, hidden boxes still get their saved values. The defaults passed to
        // getBoolean, such as true for AutoDiceKey and LongMovesKey, are what a fresh install
        // shows.
        box = (CheckBox) dlg.findViewById(R.id.numbersBox);
        box.setChecked(state.prefs.getBoolean("BoardNumbersKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.historyBox);
        box.setChecked(state.prefs.getBoolean("MovesHistoryKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.boxShowBiggerFigures);
        // The default for ShowBiggerFigures is hintsEnabled, the same default onCreate uses for
        // BGView.useWideScale, so both agree before the key is first written.
        box.setChecked(state.prefs.getBoolean("ShowBiggerFigures", state.hintsEnabled));
        if (!state.animating)
            box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.boxFlipHorizontally);
        box.setChecked(getSharedPreferences("Preferences", MODE_PRIVATE).getBoolean("FlipBoardHorizontally", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.boxFlipVertically);
        box.setChecked(state.prefs.getBoolean("FlipBoardVerticallyKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.autoDiceBox);
        box.setChecked(state.prefs.getBoolean("AutoDiceKey", true));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.longMovesBox);
        box.setChecked(state.prefs.getBoolean("LongMovesKey", true));
        if (!state.reviewShown)
            box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.quickMovesBox);
        box.setChecked(state.prefs.getBoolean("QuickMovesKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.boxTalkBack);
        box.setChecked(state.prefs.getBoolean("TalkBackKey2", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.maxCapturingBox);
        box.setChecked(state.prefs.getBoolean("MaxCapturingKey", true));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.doublingCubeBox);
        box.setChecked(state.prefs.getBoolean("DoublingCubeKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.playSoundsBox);
        box.setChecked(state.prefs.getBoolean("PlaySounds", true));

        box = (CheckBox) dlg.findViewById(R.id.highlightCellsBox);
        box.setChecked(state.prefs.getBoolean("HighlightCells", true));
        // The highlight-cells row depends on soundOn.
        if (!state.soundOn)
            box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.highlightHome);
        box.setChecked(state.prefs.getBoolean("HighlightHome", false));
        box.setVisibility(View.GONE);

        CheckBox singlePlayerBox = (CheckBox) dlg.findViewById(R.id.isSinglePlayerBox);
        singlePlayerBox.setChecked(state.prefs.getBoolean("IsSinglePlayer", true));

        box = (CheckBox) dlg.findViewById(R.id.showBoardFrameBox);
        box.setChecked(state.prefs.getBoolean("ShowBoardFrame", true));
        box.setVisibility(View.GONE);

        // The single-player box is hidden while inGame is set, and onCreate sets it true.
        if (state.inGame)
            singlePlayerBox.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.markLastMoveBox);
        box.setChecked(state.prefs.getBoolean("UseMarkLastMove", true));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.showAttackedPiecesBox);
        box.setChecked(state.prefs.getBoolean("UseShowAttackedPiecesKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.enableHintBox);
        box.setChecked(state.prefs.getBoolean("EnableHintKey", false));
        box.setVisibility(View.GONE);

        box = (CheckBox) dlg.findViewById(R.id.enableUndoBox);
        // Checked means undo is enabled, so the box shows the inverse of DisableUndoMove, the same
        // key refreshView reads.
        box.setChecked(!state.prefs.getBoolean("DisableUndoMove", false));
        box.setVisibility(View.GONE);

        SeekBar seekBar = (SeekBar) dlg.findViewById(R.id.difficultySeekBar);
        // Without premium the whole difficulty group is hidden. The description uses INVISIBLE, so
        // it keeps its space, while the other parts use GONE.
        if (!state.premium) {
            dlg.findViewById(R.id.difficultyDesc).setVisibility(View.INVISIBLE);
            dlg.findViewById(R.id.difficultySeekBar).setVisibility(View.GONE);

            dlg.findViewById(R.id.difficultyMinValue).setVisibility(View.GONE);
            dlg.findViewById(R.id.difficultyMaxValue).setVisibility(View.GONE);

            dlg.findViewById(R.id.difficultyLevel).setVisibility(View.GONE);
        } else {
            // The bar counts from statsStartDay. With onCreate's start 1 and end 8, and
            // getDifficulty() returning 4, the bar has max 7 and progress 3, and the label reads
            // level 4 (4 + 1 - 1).
            seekBar.setMax(state.statsEndDay - state.statsStartDay);
            seekBar.setProgress(state.getDifficulty() - state.statsStartDay);

            TextView txtLevel = (TextView) dlg.findViewById(R.id.difficultyLevel);
            String levelText = state.resources.getString(R.string.term_stats_level).toLowerCase() +
                    " " + (state.getDifficulty() + 1 - state.statsStartDay);
            txtLevel.setText(levelText);

            // The bar's content description repeats the label, so accessibility services announce
            // the level.
            seekBar.setContentDescription(levelText);

            seekBar.setOnSeekBarChangeListener(new LevelSeekBarListener(state, this, dlg, txtLevel, seekBar));
        }

        // The board-size controls are always hidden in this dialog.
        TextView txtSize = (TextView) dlg.findViewById(R.id.boardSizeDesc);
        SeekBar seekBarSize = (SeekBar) dlg.findViewById(R.id.boardSizeSeekBar);
        TextView txtMinSize = (TextView) dlg.findViewById(R.id.boardSizeMinValue);
        TextView txtMaxSize = (TextView) dlg.findViewById(R.id.boardSizeMaxValue);
        txtSize.setVisibility(View.GONE);
        seekBarSize.setVisibility(View.GONE);
        txtMinSize.setVisibility(View.GONE);
        txtMaxSize.setVisibility(View.GONE);

        ImageButton imgBtn = (ImageButton) dlg.findViewById(R.id.btnChangeImageSkin);
        ImageButton imgBtn1 = (ImageButton) dlg.findViewById(R.id.btnChangeSkinPrev);
        ImageButton imgBtn2 = (ImageButton) dlg.findViewById(R.id.btnChangeSkinNext);

        // The skin buttons appear only when changed is set. The centre and next buttons share the
        // listener built with 0, the previous button uses the one built with 1, and the centre
        // image is the pending skin's drawable id.
        if (state.changed) {
            SkinCycleListener listener = new SkinCycleListener(state, imgBtn, 0);
            SkinCycleListener listener2 = new SkinCycleListener(state, imgBtn, 1);

            imgBtn.setVisibility(View.VISIBLE);
            imgBtn.setImageResource(state.getPendingSkin().index);
            imgBtn.setOnClickListener(listener);
            imgBtn1.setVisibility(View.VISIBLE);
            imgBtn1.setOnClickListener(listener2);
            imgBtn2.setVisibility(View.VISIBLE);
            imgBtn2.setOnClickListener(listener);
        } else {
            imgBtn.setVisibility(View.GONE);
            imgBtn1.setVisibility(View.GONE);
            imgBtn2.setVisibility(View.GONE);
        }

        dlg.show();
    }

    /**
     * Shares a plain-text message through the system chooser: an invitation line, a Play Store
     * link built from this package name, and the debut stats appended through their string form.
     * It returns without sharing when no GameEngine exists, and any exception is only printed.
     */
    public void btnShare_Click(View v) {
        try {
            final GameEngine gameState = (GameEngine) this.game.game;
            if (gameState == null) return;
            final GamePosition gameStats = new TaggedHandler(14, super.game, gameState).buildDebutStats();
            String shareBody = super.game.resources.getString(R.string.term_text_try_app) + "\n" +
                    "\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n";
            // The Moves and Stats labels carry no values of their own; only gameStats, appended
            // after them, adds content.
            shareBody = shareBody + "Moves: \nStats: \n" + gameStats;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, super.game.resources.getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            this.startActivity(Intent.createChooser(sharingIntent, super.game.resources.getString(R.string.term_menu_recommend_friend)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reverses btnHideToolbar_Click: the inner toolbar returns, and both avatars are removed with
     * GONE whether or not they hold a drawable.
     */
    public void btnShowToolbar_Click(View v) {
        findViewById(R.id.btnShowToolbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.toolbarInnerContainer).setVisibility(View.VISIBLE);

        if (Animation2.isEnabled()) {
            Animation2 avatars = Animation2.instance;
            ((GameAvatarView) ((NardeAppActivity) avatars.activity).findViewById(avatars.avatarTopId)).setVisibility(View.GONE);
            ((GameAvatarView) ((NardeAppActivity) avatars.activity).findViewById(avatars.avatarBottomId)).setVisibility(View.GONE);
        }
    }

    /**
     * Shows overall statistics: the game stats table and the settings' stats table, titled with
     * the dice-history string and followed by the dice history list, with the last flag true,
     * unlike btnDice_Click. Exceptions are logged under STATS.
     */
    @Override
    public void btnStats_Click(View v) {
        try {
            GamePosition[] strings = {
                    new TaggedHandler(14, super.game, (GameEngine) this.game.game).buildGameStats(),
                    GameDialog.buildStatsTable(super.game)
            };
            super.game.getDiceBalance();
            NardeGameController state = super.game;
            String title = state.resources.getString(R.string.term_bg_games_dice_history);
            ArrayList history = super.game.getDiceBalance().e();
            // A 0 is inserted at index 0, which shifts every entry of the list returned by e() one
            // place right.
            history.add(0, Integer.valueOf(0));
            GameDialog.showStatsDialog(this, state, title, strings, history, true);
        } catch (Exception ex) {
            Log.e("STATS", "Common Stats", ex);
        }
    }

    /**
     * Undoes a move only while the engine is in phase 2 and its history holds at least one move.
     * opponent is true when the last move's player code equals the current player's size code.
     */
    public void btnUndo_Click(View v) {
        try {
            GameEngine engine = (GameEngine) this.game.game;
            if (engine.phase == 2 && ((ArrayList) engine.history.moves).size() != 0) {
                final boolean opponent = ((GameEngine) this.game.game).history.lastMove().player == this.game.getCurrentPlayer().size;
                // Off-line, && binds tighter than ||, so the board is restored when forceCopy and
                // opponent are both true, or whenever the controller isn't in single-player mode.
                if (GameState.singlePlayerActive) {
                    // Online with forceCopy set, a locked app gets the UndoNotice, undo is
                    // disabled, and refreshView hides the button. An unlocked app restores the
                    // board and sends header 17 plus the last move to the server, but only when
                    // opponent is true. Online with forceCopy clear, nothing happens.
                    if (this.game.getCurrentPlayer().forceCopy) {
                        if (!super.game.isAppUnlocked()) {
                            g0_2.Q(this, new UndoNotice(1));
                            this.undoAllowed = false;
                            this.refreshView();
                            return;
                        }
                        if (opponent) {
                            ((GameEngine) this.game.game).restoreBoard();
                            // The move text is read after restoreBoard, so the server gets
                            // whatever history.lastMove() returns once the board is restored.
                            String undoState = ((GameEngine) this.game.game).history.lastMove().toString();
                            this.onlineController.sendToServer((ByteCodec.header(17) + undoState).getBytes());
                            return;
                        }
                    }
                } else if (this.game.getCurrentPlayer().forceCopy && opponent || !this.game.singlePlayer) {
                    ((GameEngine) this.game.game).restoreBoard();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the extra menu only outside an online game in progress. The first item is expert mode
     * when the DEV preference is set, and the recommend item otherwise. With no items the method
     * returns before the handler and close button are wired, so nothing opens.
     */
    public void btnVIP_Click(View v) {
        MenuDialog dlg = new MenuDialog(this);

        if (!GameState.singlePlayerActive || !this.onlineController.isInGame()) {
            if (super.game.prefs.getBoolean("DEV", false))
                dlg.addItem(R.string.term_menu_expert_mode, false);
            else
                dlg.addItem(R.string.term_menu_recommend_friend, false);

            dlg.addItem(R.string.term_menu_my_game_position, false);
            dlg.addItem(R.string.term_menu_save_game, false);
            dlg.addItem(R.string.term_menu_load_game, false);
        }

        if (dlg.itemCount == 0)
            return;

        dlg.handler = new NardeMenuHandler(this);
        Button btnClose = (Button) dlg.findViewById(R.id.dialogButtonCancel);
        btnClose.setOnClickListener(new DialogCloseListener(dlg, 1));
        dlg.show();
    }

    /**
     * Opens the main menu unless singlePlayerPending is set. The help button is shown and wired,
     * then the items depend on state. Online in a game there are up to seven online items, with
     * games history only when signed in. Otherwise the VIP, unlock-code and privacy items appear
     * only for a locked app, and history and chat only when signed in. Selections go to an
     * AppDispatcher built with code 10.
     */
    @Override
    public final void openMenu() {
        if (!GameState.singlePlayerPending) {
            MenuDialog dlg = new MenuDialog(this);
            MenuButtonListener helpListener = new MenuButtonListener(this, 1);
            ImageButton imgBtn = (ImageButton) dlg.findViewById(R.id.btnMenuHelp);
            imgBtn.setOnClickListener(helpListener);
            imgBtn.setVisibility(View.VISIBLE);

            // The developer item needs both the DEV preference and sign-in, and it comes before
            // either branch's items.
            if (super.game.prefs.getBoolean("DEV", false) && this.onlineController.activity.checkSignIn()) {
                dlg.addItem(R.string.term_setting_developer, false);
            }

            if (GameState.singlePlayerActive && this.onlineController.isInGame()) {
                dlg.columns = 4;
                if (this.onlineController.activity.checkSignIn())
                    dlg.addItem(R.string.term_menu_games_history, false);
                dlg.addItem(R.string.term_online_about_me, false);
                dlg.addItem(R.string.term_online_about_opponent, false);
                dlg.addItem(R.string.term_menu_turn_off_timer, false);
                dlg.addItem(R.string.term_button_chat, false);
                dlg.addItem(R.string.term_button_settings, false);
                dlg.addItem(R.string.term_menu_expert_mode, false);
            } else {
                dlg.columns = 4;
                if (!super.game.isAppUnlocked()) {
                    dlg.addItem(R.string.term_menu_vip, false);
                }

                if (this.onlineController.activity.checkSignIn()) {
                    dlg.addItem(R.string.term_menu_games_history, false);
                    dlg.addItem(R.string.term_button_chat, false);
                }
                dlg.addItem(R.string.term_info_game_rules, false);
                dlg.addItem(R.string.term_menu_stats, false);
                dlg.addItem(R.string.term_button_settings, false);
                dlg.addItem(R.string.term_menu_recommend_friend, false);

                if (!super.game.isAppUnlocked())
                    dlg.addItem(R.string.term_message_enter_unlock_code, false);
                if (!super.game.isAppUnlocked()) {
                    zzl consentInfo = (zzl) AdsConsentListener.INSTANCE.owner;
                    // The privacy-options item appears only when the consent object exists and
                    // reports REQUIRED; a null owner skips it.
                    if (consentInfo != null && consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyStatus.REQUIRED) {
                        dlg.addItem(R.string.term_button_privacy_options, false);
                    }
                }
            }

            // The handler and close button are wired, and the dialog shown, only when some item
            // was added.
            if (dlg.itemCount != 0) {
                dlg.handler = new AppDispatcher(10, this, this, false);
                Button btnClose = (Button) dlg.findViewById(R.id.dialogButtonCancel);
                btnClose.setOnClickListener(new DialogCloseListener(dlg, 1));
                dlg.show();
            }
        }
    }

    /**
     * Recomputes each toolbar button's visibility from the current flags. It reads this.game,
     * presenter and onlineController, so it can only run after onCreate has assigned them. The
     * draw, review, dice, share and VIP buttons are not changed here.
     */
    @Override
    public final void refreshView() {
        View btnNewGame = findViewById(R.id.btnNewGame);
        // New game is hidden while connected through the base activity, and while an online game
        // is being played; otherwise it shows.
        if (this.isConnected())
            btnNewGame.setVisibility(View.GONE);
        else if (GameState.singlePlayerActive && this.presenter.isPlaying() && this.onlineController.isInGame())
            btnNewGame.setVisibility(View.GONE);
        else
            btnNewGame.setVisibility(View.VISIBLE);

        View btnUndo = findViewById(R.id.btnUndo);
        GameEngine engine = (GameEngine) this.game.game;
        // notEngaged is true when there is no engine or its phase isn't 2. Undo shows only when
        // DisableUndoMove is off, singlePlayerPending is off, the engine is in phase 2, and undo
        // isn't blocked. It is blocked only for a locked app during online play after undoAllowed
        // was cleared.
        boolean notEngaged = !(engine != null && engine.phase == 2);
        boolean undoBlocked;
        if (!super.game.isAppUnlocked()) {
            undoBlocked = GameState.singlePlayerActive && !this.undoAllowed;
        } else {
            undoBlocked = false;
        }
        boolean pending = GameState.singlePlayerPending;
        if (!super.game.prefs.getBoolean("DisableUndoMove", false) && !pending && !notEngaged && !undoBlocked)
            btnUndo.setVisibility(View.VISIBLE);
        else
            btnUndo.setVisibility(View.GONE);

        View btnSurrender = findViewById(R.id.btnSurrender);
        // Surrender and rematch are complements on isPlaying. During play surrender shows, and
        // between games rematch shows, in both cases only when connected or online in a game.
        if (this.isConnected() && this.presenter.isPlaying())
            btnSurrender.setVisibility(View.VISIBLE);
        else if (GameState.singlePlayerActive && this.presenter.isPlaying() && this.onlineController.isInGame())
            btnSurrender.setVisibility(View.VISIBLE);
        else
            btnSurrender.setVisibility(View.GONE);

        View btnRematch = findViewById(R.id.btnRematch);
        if (this.isConnected() && !this.presenter.isPlaying())
            btnRematch.setVisibility(View.VISIBLE);
        else if (GameState.singlePlayerActive && !this.presenter.isPlaying() && this.onlineController.isInGame())
            btnRematch.setVisibility(View.VISIBLE);
        else
            btnRematch.setVisibility(View.GONE);

        View btnChat = findViewById(R.id.btnChat);
        // Chat shows while singlePlayerPending is set, or online in a game when IsChatEnabledKey,
        // which defaults to true, is on.
        if (GameState.singlePlayerPending)
            btnChat.setVisibility(View.VISIBLE);
        else if (GameState.singlePlayerActive && super.game.prefs.getBoolean("IsChatEnabledKey", true) && this.onlineController.isInGame())
            btnChat.setVisibility(View.VISIBLE);
        else
            btnChat.setVisibility(View.GONE);

        View btnSettings = findViewById(R.id.btnSettings);
        // Settings shows only when neither online flag is set, and the menu button hides only
        // while singlePlayerPending is set.
        if (!GameState.singlePlayerActive && !GameState.singlePlayerPending)
            btnSettings.setVisibility(View.VISIBLE);
        else
            btnSettings.setVisibility(View.GONE);

        View btnMenu = findViewById(R.id.btnMenu);
        if (GameState.singlePlayerPending)
            btnMenu.setVisibility(View.GONE);
        else
            btnMenu.setVisibility(View.VISIBLE);

        View btnDisconnect = findViewById(R.id.btnDisconnect);
        if (this.isConnected())
            btnDisconnect.setVisibility(View.VISIBLE);
        else
            btnDisconnect.setVisibility(View.GONE);
    }

    /**
     * Sets up the window, builds and fills the shared settings, then creates the online, session,
     * timer and game controllers in dependency order, starts or resumes a game, and wires the
     * toolbar. Last, it schedules dialogs, billing, ads and any escape penalty. super.game is
     * assigned only partway through, so the steps before it use the local settings variable.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // finish() only asks for the activity to close; onCreate still runs to its end after it.
        if (!this.verifySignature(expectedSignature) && !this.verifySignature(fallbackSignature)) {
            Toast.makeText(this, "You app signature is changed, you should reinstall the app from the market!", Toast.LENGTH_LONG).show();
            this.finish();
        }

        // FEATURE_NO_TITLE must be requested before setContentView, which runs
        // after super.onCreate below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The screen stays on for the whole time this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Immersive mode is set here and applied again in onResume and when the window regains
        // focus, since the system can bring the bars back in between.
        BoardRules.immersive = true;
        BoardRules.applyImmersive(getWindow());
        Logger2.prepare(this);
        Logger2.attach(this);
        this.getApplication().registerActivityLifecycleCallbacks(new LifecycleTracker());

        // Assigned before super.onCreate, so the value is already set while the base class runs
        // its onCreate.
        serverKey = getString(R.string.default_web_client_id);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The new settings object is published to GameState.instance before its system services
        // and preferences are assigned, then filled field by field. Several of these fields are
        // assigned again further down, and the later value wins.
        NardeGameController settings = new NardeGameController();
        settings.prefs = null;
        settings.resources = null;
        settings.audioManager = null;
        settings.connectivityManager = null;
        settings.launchCount = -1;
        settings.diceBalance = null;
        GameState.instance = settings;

        settings.audioManager = (AudioManager) getSystemService("audio");
        settings.accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
        settings.connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        settings.prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
        settings.resources = getResources();
        settings.newGameAllowed = false;
        settings.onlineEnabled = false;
        settings.statsStartDay = 1;
        settings.statsEndDay = 7;
        settings.difficulty = 3;
        settings.soundOn = true;
        settings.inGame = false;
        settings.changed = false;
        settings.skinIndex = 1;
        settings.skins = new ArrayList<>();
        settings.skinOffset = 0;
        settings.tutorialShown = true;
        settings.canRateApp = false;
        settings.animating = false;
        settings.hintsEnabled = true;
        settings.diceEnabled = false;
        settings.reviewShown = false;
        settings.premium = true;
        // Runs only after prefs and resources above are in place. ranked takes the unlock state at
        // this moment and is not updated here if that state changes later.
        settings.getOnlineInfo().ranked = settings.isAppUnlocked();
        settings.chatEnabled = true;
        settings.shareEnabled = true;
        settings.remoteConfig = null;
        settings.gamesByCategory = new HashMap<>();
        settings.savedGamesKey = "SavedGames2";
        settings.gameHistory = null;
        settings.dialogFlags = null;
        settings.savedGames = null;
        settings.categories = null;
        settings.currentGame = null;

        // Half the number of days since 2019.06.21, offset by 3247
        int playerCountBase = 0;
        try {
            TaggedWrapper start = TaggedWrapper.parseDate("2019.06.21");
            // Integer division drops fractions twice: 101 whole days gives 101 / 2 = 50, and the
            // result becomes 50 + 3247 = 3297. If parsing fails, the base stays 0 and the result
            // is 3247.
            playerCountBase = (int) ((((Date) TaggedWrapper.today().value).getTime() - ((Date) start.value).getTime()) / 86400000L) / 2;
        } catch (ParseException ex) {
        }
        playerCountBase += 3247;
        PlayerRating.playerCountBase = playerCountBase;
        RatingConstants.baseRating = 1000;
        GameState.checkersWhite = true;

        // These assignments override the earlier defaults: the stats range becomes 1 to 8,
        // difficulty becomes 4, and tutorialShown, inGame, onlineEnabled and newGameAllowed change
        // as set here.
        settings.statsStartDay = 1;
        settings.difficulty = 4;
        settings.statsEndDay = 8;
        settings.tutorialShown = false;
        settings.soundOn = true;
        settings.inGame = true;
        settings.onlineEnabled = true;
        settings.newGameAllowed = true;

        // Fourteen skins are added in this order through addPendingMove. skinIndex 11 is the
        // default, matching the ChosenSkin default below.
        BoardSkins skin1 = new BoardSkins();
        skin1.index = R.drawable.skin_red_2;
        settings.addPendingMove(skin1);
        BoardSkins skin2 = new BoardSkins();
        skin2.index = R.drawable.skin_blue_2;
        settings.addPendingMove(skin2);
        BoardSkins skin3 = new BoardSkins();
        skin3.index = R.drawable.skin_gray_2;
        settings.addPendingMove(skin3);
        BoardSkins skin4 = new BoardSkins();
        skin4.index = R.drawable.skin_green_2;
        settings.addPendingMove(skin4);
        BoardSkins skin5 = new BoardSkins();
        skin5.index = R.drawable.skin_wood;
        settings.addPendingMove(skin5);
        BoardSkins skin6 = new BoardSkins();
        skin6.index = R.drawable.skin_lwood;
        settings.addPendingMove(skin6);
        BoardSkins skin7 = new BoardSkins();
        skin7.index = R.drawable.skin_lwood_2;
        settings.addPendingMove(skin7);
        BoardSkins skin8 = new BoardSkins();
        skin8.index = R.drawable.h_2;
        settings.addPendingMove(skin8);
        BoardSkins skin9 = new BoardSkins();
        skin9.index = R.drawable.skin_mermaid;
        settings.addPendingMove(skin9);
        BoardSkins skin10 = new BoardSkins();
        skin10.index = R.drawable.skin_bmarble;
        settings.addPendingMove(skin10);
        BoardSkins skin11 = new BoardSkins();
        skin11.index = R.drawable.skin_lwood_full;
        settings.addPendingMove(skin11);
        BoardSkins skin12 = new BoardSkins();
        skin12.index = R.drawable.skin_dwood_full;
        settings.addPendingMove(skin12);
        BoardSkins skin13 = new BoardSkins();
        skin13.index = R.drawable.skin_brown_wood_full;
        settings.addPendingMove(skin13);
        BoardSkins skin14 = new BoardSkins();
        skin14.index = R.drawable.skin_bahamas;
        settings.addPendingMove(skin14);
        settings.skinIndex = 11;

        // A stored ChosenSkin larger than the skin count is clamped to the count and written back
        // with commit. With 14 skins, a stored 20 becomes 14, while 14 itself is kept.
        if (settings.prefs.getInt("ChosenSkin", 11) > settings.skins.size()) {
            int size = settings.skins.size();
            settings.prefs.edit().putInt("ChosenSkin", size).commit();
        }

        BGDiceDraw.DiceResources = NardeGameController.DICE_FACES;
        settings.diceEnabled = true;
        settings.reviewShown = true;
        GameState.adsEnabled = true;

        settings.chatEnabled = false;
        settings.shareEnabled = false;
        BoardOptions.legacyMode = false;
        settings.animating = true;
        settings.canRateApp = true;
        OnlineGameDialog.invitesEnabled = false;

        // noDelay is false only for accounts with 250 or more online games when neither DEV nor
        // SPEC is set; 249 games, or either flag, leaves it true. DEV is read here before the
        // reset near the end of onCreate, so it holds the value stored before this launch.
        if (!settings.prefs.getBoolean("DEV", false) && !settings.prefs.getBoolean("SPEC", false)
                && settings.getOnlineInfo().totalGames() >= 250) {
            Serializer.noDelay = false;
        } else {
            Serializer.noDelay = true;
        }

        GameState.escaped = true;
        OnlineGameDialog.ratingsEnabled = true;
        BlockList.immersiveDefault = true;
        Serializer.chatServerEnabled = true;
        Serializer.chatEnabled = true;
        Serializer.pausedTimerServer = true;
        Serializer.protocolVersion = 2;
        Serializer.offlineAllowed = true;
        Serializer.inAppMessages = true;
        // The names are appended to the static NameFilter list before isBlockedName checks the
        // player's label below.
        ArrayList exactNames = NameFilter.exactNames;
        exactNames.add("player1@mail.example");
        exactNames.add("player2@mail.example");
        exactNames.add("player3@mail.example");
        exactNames.add("player4@mail.example");

        PlayerRating rating = settings.getOnlineInfo();
        // A player whose label is blocked can't go online, and onlineEnabled also needs a
        // configured sign-in helper further down.
        if (rating != null && NameFilter.isBlockedName(rating.label)) {
            settings.onlineEnabled = false;
        }

        // From here on the code reads super.game, which is the same object as settings and
        // GameState.instance.
        super.game = settings;
        settings.onlineEnabled = settings.onlineEnabled && signInHelper != null && signInHelper.isConfigured();

        TextView txtTimeout = (TextView) findViewById(R.id.txtTimemout);
        boardView = (BGView) findViewById(R.id.gameBoard);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "csmb.ttf");
        Button btnRoll = (Button) findViewById(R.id.btnRoll);
        Button btnDouble = (Button) findViewById(R.id.btnDouble);
        boardView.typeface = typeFace;
        // A static flag, so every BGView reads it. It takes the same preference and default as the
        // settings dialog's bigger-figures box.
        BGView.useWideScale = super.game.prefs.getBoolean("ShowBiggerFigures", super.game.hintsEnabled);
        boardView.actionButton = btnRoll;
        boardView.initBoard();
        boardView.setPointCount(23, 11);
        boardView.setPointCount(11, 11);
        boardView.setPointCount(0, 5);
        boardView.setPointCount(12, 5);

        super.game.prefs.getBoolean("AutologinKey", false);

        NardeGameController onlineSettings = super.game;
        // The game id is the package name's first character followed by "narde-v5", so a package
        // name starting with e gives "enarde-v5". It replaces "test-v1" below, because a
        // concatenated string is never null.
        String configName = getPackageName().charAt(0) + "narde-v5";
        // Every field of the online controller is set explicitly. The references back to this
        // activity and to the settings are set last, after its session buffer, tick handler and
        // chat list exist.
        OnlineGameController online = new OnlineGameController();
        online.database = null;
        online.gameStarted = true;
        online.gameController = null;
        online.activity = null;
        online.opponent = null;
        online.opponentIdentity = null;
        online.game = null;
        online.localGame = null;
        // The session buffer starts with a 10000-byte initial capacity, and ByteArrayOutputStream
        // grows past it as needed.
        AdMetadataParser buffer = new AdMetadataParser(4);
        buffer.source = "";
        buffer.state = new ByteArrayOutputStream(10000);
        buffer.fallback = null;
        buffer.enabled = false;
        online.gameSession = buffer;
        online.cachedIdentity = null;
        online.gameId = null;
        online.rematchOffered = false;
        online.rematchRequested = false;
        online.privateRoom = false;
        online.awaitingReply = false;
        online.drawOffered = false;
        online.drawProposed = false;
        ArrayList outgoing = new ArrayList<>();
        online.pendingMoves = outgoing;
        online.gameUi = null;
        online.matchTimer = null;
        // new Handler() binds to the calling thread's looper, the main thread here, and is paired
        // with the TaggedTask inside tickHandler.
        TaggedTask tickTask = new TaggedTask(online, 25);
        AppDispatcher tickHandler = new AppDispatcher(18, (byte) 0);
        tickHandler.primary = new Handler();
        tickHandler.secondary = tickTask;
        online.timeoutHandler = tickHandler;
        online.moveHistory = new ArrayList<>();
        // The chat lines of the game (code 2 in both directions); nothing else creates the list.
        CueTimeline chat = new CueTimeline();
        chat.cues = new ArrayList<>();
        online.chatHandler = chat;
        online.pendingMoves = new ArrayList<>();
        online.moveInProgress = false;
        online.activity = this;
        online.gameController = onlineSettings;

        // The session client starts disconnected, with no socket or streams. Its panel is the
        // online controller and its clock is a fresh ElapsedClock.
        GameSessionController client = new GameSessionController();
        client.connected = false;
        client.activity = null;
        client.socket = null;
        client.input = null;
        client.output = null;
        client.clock = new ElapsedClock();
        client.panel = online;
        // The move time, now and after a level change, is 40000 ms, which is 40 seconds.
        client.currentLevel = 40000;
        client.nextLevel = 40000;
        client.activity = this;
        online.gameUi = client;

        // parent is the timer itself. The started flag guards the schedule call. java.util.Timer
        // runs TimerTickTask on its own background thread, first at once and then 4000 ms after
        // each run, so the task runs off the main thread.
        TimerState timer = new TimerState();
        timer.activity = this;
        timer.parent = timer;
        online.matchTimer = timer;
        timer.delayMillis = 4000L;
        timer.callback = new HeaderMap(online, 14);
        if (!timer.started) {
            timer.started = true;
            (timer.timer = new Timer()).schedule(new TimerTickTask(timer, 2), 0L, timer.delayMillis);
        }

        // database was set to null above and nothing in between sets it, so a new GameSession is
        // always created here. It is a client (isServer false) with version 1, and its gameId is
        // configName.
        if (online.database == null) {
            GameSession config = new GameSession();
            config.gameId = "test-v1";
            config.gameRecord = null;
            config.isServer = false;
            config.version = 1;
            if (configName != null) {
                config.gameId = configName;
            }
            online.database = config;
        }
        // The session and this activity are linked back to the online controller. maxRetries and
        // retryDelay are statics shared by every OnlineGameController.
        online.database.board = online;
        online.connection = this;
        OnlineGameController.maxRetries = 10;
        OnlineGameController.retryDelay = 3;
        onlineController = online;

        BGView view = boardView;
        NardeGameController gameSettings = super.game;
        GameController controller = new GameController();
        controller.activity = null;
        new Random();
        controller.animationPending = false;
        controller.board = null;
        controller.gameScreen = null;
        controller.timerText = null;
        AdEventListener animationState = new AdEventListener(19, false);
        animationState.primary = null;
        animationState.secondary = null;
        controller.pendingMove = animationState;
        controller.singlePlayer = true;
        controller.lastPlayer = 0;
        controller.selectedFrom = -1;
        AppDispatcher sounds = new AppDispatcher(15, (byte) 0);
        sounds.primary = this;
        sounds.secondary = gameSettings;
        // Usage 14 and content type 4 are AudioAttributes.USAGE_GAME and
        // CONTENT_TYPE_SONIFICATION, and the pool plays at most two sounds at once.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
        // soundPool and soundIds are statics, so both must exist before the loadSound calls below,
        // and a second onCreate replaces both.
        AppDispatcher.soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(2).build();
        AppDispatcher.soundIds = new HashMap<>();
        sounds.loadSound(R.raw.sound_new);
        sounds.loadSound(R.raw.sound_connect);
        sounds.loadSound(R.raw.sound_upgrade);
        sounds.loadSound(R.raw.sound_break);
        sounds.loadSound(R.raw.sound_drop);
        sounds.loadSound(R.raw.sound_paper_shift);
        sounds.loadSound(R.raw.sound_draw);
        sounds.loadSound(R.raw.sound_win2);
        sounds.loadSound(R.raw.sound_lost);
        sounds.loadSound(R.raw.sound_wooden_figure);
        sounds.loadSound(R.raw.sound_wooden_figure_2);
        sounds.loadSound(R.raw.sound_slice);
        sounds.loadSound(R.raw.sound_heartbeat);
        sounds.loadSound(R.raw.sound_tick);
        sounds.loadSound(R.raw.sound_dice_shake);
        sounds.loadSound(R.raw.sound_new_level);
        sounds.loadSound(R.raw.sound_figure_shift);
        sounds.loadSound(R.raw.sound_chat);
        sounds.loadSound(R.raw.sound_timeout);
        controller.soundPlayer = sounds;
        controller.settings = gameSettings;
        controller.context = this;
        controller.boardView = view;
        controller.dialogActivity = this;
        // Touch input on the board reaches the controller through moveListener.
        view.moveListener = controller;
        controller.gameScreen = online;
        controller.activity = this;
        controller.timerText = txtTimeout;
        // The win sound's id is kept from the load return value. The other loads are reached
        // through AppDispatcher.soundIds.
        controller.unusedIndex = sounds.loadSound(R.raw.sound_win);
        // this.game and presenter are the same object, so onPause's null check on presenter also
        // covers its later read of this.game.
        this.game = controller;
        this.presenter = controller;
        OnlineGameController sessionController = onlineController;
        sessionController.localGame = controller;
        sessionController.game = controller;

        // A single Animation2 instance is published as a static, so the toolbar handlers can find
        // both avatar views through its activity.
        Animation2 avatars = new Animation2(2, (byte) 0);
        Animation2.instance = avatars;
        avatars.activity = this;
        avatars.avatarTopId = R.id.avatarTop;
        avatars.avatarBottomId = R.id.avatarBottom;

        // With autologin on, no local game is started here.
        // newGame(false) resumes the saved game, or starts a fresh one when none is saved.
        if (!super.game.prefs.getBoolean("AutologinKey", false)) {
            try {
                // A failing newGame is only printed, and setup continues.
                this.presenter.newGame(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The hardware volume keys control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        for (int i = 0; i < 14; i++)
            findViewById(buttonIds[i]).setOnClickListener(new MenuButtonListener(this, 0));
        // The first refreshView runs only here, after this.game, presenter and onlineController
        // are assigned, since it dereferences all three.
        this.refreshView();
        View container = findViewById(R.id.toolbarContainer);
        // The toolbar is one eighteenth of the screen width, but never less than 42 dp. On a
        // 1080-pixel screen at density 2.625, 42 dp is 110 px and 1080 / 18 = 60, so the layout
        // width is left untouched; at 2400 px, 133 px is written.
        int minWidth = (int) DensityUtils.dpToPx(container.getContext(), 42.0F);
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int newWidth = Math.max(size.x / 18, minWidth);
        if (minWidth != newWidth)
            container.getLayoutParams().width = newWidth;

        // DEV is cleared on every launch, so the DEV checks in the menus see true only if it is
        // set again during the session.
        ByteCodec.putBoolean(super.game.prefs, "DEV", false);
        // Series stats are shown again at most every 4 days
        if (super.game.getDiceBalance().c > 5) {
            GameState statsState = super.game;
            // On the first check only the timestamp is stored and no dialog opens. Later, once the
            // interval has passed, the time is stored again and DeferredAction 1 runs 700 ms later
            // on this thread's looper.
            long lastStats = statsState.prefs.getLong("InfoStats", 0L);
            if (lastStats == 0L) {
                statsState.prefs.edit().putLong("InfoStats", ((Date) TaggedWrapper.now().value).getTime()).commit();
            }
            else {
                Date last = new Date(lastStats);
                final TaggedWrapper current = TaggedWrapper.now();
                Date next = new Date(4 * 86400000L + last.getTime());
                if (((Date) current.value).getTime() > next.getTime()) {
                    statsState.prefs.edit().putLong("InfoStats", ((Date) TaggedWrapper.now().value).getTime()).commit();
                    new Handler().postDelayed(new DeferredAction(this, 1), 700L);
                }
            }
        }

        // The fairness dialog is scheduled once: when isDialogShown reports true, its flag is set
        // false before posting, so later launches skip it.
        if (super.game.getDiceBalance().c > 5 && super.game.isDialogShown("showFairnessDialog")) {
            super.game.setDialogShown("showFairnessDialog", false);
            final Handler statsHandler = new Handler(Looper.getMainLooper());
            statsHandler.postDelayed(new DeferredAction(this, 0), 700L);
        }

        // Billing, the share prompt and all the ad SDKs are set up only while the app isn't
        // unlocked.
        if (!super.game.isAppUnlocked()) {
            BillingManager billing = BillingManager.getInstance();
            NardeGameController billingSettings = super.game;
            // BillingManager's fields are set before the client is built, and the manager itself
            // is the purchases listener passed to setListener.
            billing.holder = new DiceRoll(this, 18);
            billing.settings = billingSettings;
            billing.activity = this;
            billing.skuId = "ad_free";
            // Pending purchases must be enabled on the builder before build(). The connection
            // result is handled by the AdEventListener callback.
            BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(billing).build();
            billingClient.startConnection(new AdEventListener(8, billing, billingClient));

            final int appStatus = super.game.getDiceBalance().c;

            // The share prompt fires when c is at least 5 and c + 5 is a multiple of 7, that is at
            // 9, 16, 23 and so on. It is skipped once IsAppSharedKey is set or when isDialogShown
            // reports false, and it opens 300 ms later.
            if (appStatus >= 5 && ((appStatus + 5) % 7 == 0) && !super.game.prefs.getBoolean("IsAppSharedKey", false)
                    && super.game.isDialogShown("showShareDialog")) {
                super.game.setDialogShown("showShareDialog", true);
                new Handler().postDelayed(new DispatchRunnable(21, this, this), 300L);
            }

            // InterstitialManager preloads here only once today is past a fixed threshold, built
            // from a constant date plus a constant millisecond offset. The deprecated Date
            // constructor reads that date in the device's local time zone.
            Date startDate = new Date(126, 0, 22);
            long today = ((Date) TaggedWrapper.today().value).getTime();
            long threshold = startDate.getTime() + 889032704;
            if (today > new Date(threshold).getTime()) {
                InterstitialManager.getInstance().load(this, 1207549);
            }

            // Yandex gets its activity before any load, and btnPlay_Click's preload also checks
            // that it is set.
            YandexAdsManager.getInstance().activity = this;
            long currentms = ((Date) TaggedWrapper.now().value).getTime();
            getSharedPreferences("Preferences", MODE_PRIVATE).edit().putLong("KEY_ADMOB_SKD_LOAD_TIME", currentms).commit();
            // The consent flags are set before MobileAds.initialize, and the Yandex load follows
            // the start of initialization.
            MobileAds.setUserConsent(true);
            MobileAds.setLocationConsent(false);
            MobileAds.initialize(this, new AdsInitListener(9));
            YandexAdsManager.getInstance().load(this, "R-M-000000-2");

            String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
            String INTERSTITIAL_AD_UNIT_ID_BEFORE_GAME = "ca-app-pub-0000000000000000/0000000002";

            // AdsManager is initialized with this activity before its first interstitial load,
            // which takes two unit ids.
            AdsManager.getInstance().initialize(this);
            AdsManager.getInstance().loadInterstitial(this, INTERSTITIAL_AD_UNIT_ID, INTERSTITIAL_AD_UNIT_ID_BEFORE_GAME);
        }

        // Penalty for leaving an online game
        GameState escapeState = super.game;
        // When EscapeGameKey is set, the player gets one more loss, a penalty lowered by 2 and a
        // bonus raised by 1, and a zero result is applied at the current rating. The flag is
        // cleared before the history record and both saves, so the penalty is applied once.
        if (escapeState.prefs.getBoolean("EscapeGameKey", false)) {
            PlayerRating pr = escapeState.getOnlineInfo();
            pr.losses++;
            pr.penalty -= 2;
            pr.bonus++;
            pr.applyResult(pr.rating, true, 0.0F, 0);

            escapeState.setEscapeGame(false);
            // The history record marks the escape: its label is the bracketed escape text, its
            // value 0, its mode -2 and its secondCount -1.
            DailyGameRecord rec = new DailyGameRecord();
            rec.label = "[" + escapeState.resources.getString(R.string.term_message_escape) + "]";
            rec.value = 0.0F;
            rec.mode = -2;
            rec.playerName = escapeState.getOnlineInfo().tag;
            rec.playedOn = ((Date) TaggedWrapper.now().value).getTime();
            rec.secondCount = -1;
            escapeState.getHistory().add(rec);
            escapeState.saveOnlineInfo();
            escapeState.saveHistory();

            // The toast is skipped only on API level 25.
            if (Build.VERSION.SDK_INT != 25)
                Toast.makeText(this, "Online game escape is applied. Don't cheat!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Ends the billing connection only if a client exists and is ready, then lets the base class
     * finish destroying.
     */
    @Override
    public final void onDestroy() {
        BillingManager billing = BillingManager.getInstance();
        BillingClient client = billing.billingClient;
        if (client != null && client.isReady()) {
            billing.billingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Marks the activity paused. A game in progress (engine phase 2) keeps its online session;
     * otherwise the online game is left and the toolbar refreshed.
     */
    @Override
    public final void onPause() {
        this.paused = true;
        super.onPause();
        if (this.presenter != null) {
            GameEngine engine = (GameEngine) this.game.game;
            if (engine != null && engine.phase == 2) {
                return;
            }
        }
        OnlineGameController online = this.onlineController;
        if (online != null) {
            online.leaveGame(false);
            this.refreshView();
        }
    }

    /**
     * Reapplies immersive mode and refreshes the toolbar, then loads a composed position once. It
     * comes from currentGame if that is set, and otherwise is deserialized from
     * ComposedGamePosition unless g0_2.b accepts the stored string.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BoardRules.applyImmersive(this.getWindow());
        this.refreshView();

        GameState settings = super.game;
        GameRecord composed;
        if (settings.currentGame == null) {
            String gameData = settings.prefs.getString("ComposedGamePosition", "");
            if (g0_2.b(gameData)) {
                composed = null;
            } else {
                try {
                    // A failed deserialize is printed and leaves currentGame null, so composed
                    // stays null and nothing is scheduled.
                    settings.currentGame = (GameRecord) serial.Serializer.deserialize(gameData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                composed = settings.currentGame;
            }
        } else {
            composed = settings.currentGame;
        }

        // Both the in-memory copy and the preference are cleared before the position is posted 500
        // ms later, so the next resume doesn't load it again.
        if (composed != null) {
            GameState current = super.game;
            current.currentGame = null;
            current.prefs.edit().putString("ComposedGamePosition", "").commit();
            new Handler(Looper.getMainLooper()).postDelayed(new TaggedHandler(10, this, composed, false), 500L);
        }
    }

    /**
     * Flushes stats, then either saves the running game to preferences or clears the saved board
     * and leaves the online game, and finally reattaches a remote listener. The labelled block
     * lets the save path skip the clearing code with break.
     */
    @Override
    public final void onStop() {
        super.onStop();
        super.game.flushStats();
        GameController controller = this.game;

        saveGame: {
            if (controller != null) {
                GameEngine engine = (GameEngine) controller.game;
                // A game is saved only in phase 2 with current dice, and only when currentPlayer,
                // read under the engine's lock, isn't null.
                if (engine != null && engine.phase == 2 && engine.currentMove != null) {
                    ArrayBuilder act;
                    synchronized (engine) {
                        act = engine.currentPlayer;
                    }
                    if (act != null) {
                        // When paused is false, the board and dice are put back to their snapshots
                        // and the last history entry is undone, so the saved state is what the
                        // snapshots held.
                        if (!paused) {
                            // Roll the board and the dice back to their last saved copies
                            AdMetadataParser board = ((GameEngine) this.game.game).state;
                            AdMetadataParser savedBoard = (AdMetadataParser) board.source;
                            if (savedBoard != null) {
                                // The live board takes the snapshot's objects, and a fresh
                                // snapshot is made from copy() of them, so the live board and the
                                // new snapshot no longer share TaskHandler objects.
                                board.enabled = savedBoard.enabled;
                                board.state = (TaskHandler) savedBoard.state;
                                board.fallback = (TaskHandler) savedBoard.fallback;
                                board.source = null;
                                AdMetadataParser copy = new AdMetadataParser(2);
                                copy.enabled = board.enabled;
                                copy.state = ((TaskHandler) board.state).copy();
                                copy.fallback = ((TaskHandler) board.fallback).copy();
                                board.source = copy;
                            }
                            GameEngine current = (GameEngine) this.game.game;
                            Dice dice = current.currentMove;
                            Dice savedDice = (Dice) dice.cache;
                            // With no cached dice the current dice stay as they are, but
                            // history.undo() still runs.
                            if (savedDice != null) {
                                dice.first = savedDice.first;
                                dice.second = savedDice.second;
                                dice.third = savedDice.third;
                                dice.fourth = savedDice.fourth;
                                dice.doubles = savedDice.doubles;
                            }
                            current.history.undo();
                        }
                        ArrayBuilder sst = ((GameEngine) this.game.game).currentPlayer;

                        // Each part of the game goes to its own key, and the extended history is
                        // written only when it exists. The checker colour uses the same rule as
                        // btnDice_Click, where size 1 means white.
                        ByteCodec.putBoolean(super.game.prefs, "SavedGameIsSinglePlayer", this.game.singlePlayer);
                        ByteCodec.putString(super.game.prefs, "SavedGameBoardData", ((GameEngine) this.game.game).state.toString());
                        ByteCodec.putString(super.game.prefs, "SavedGameDiceData", ((GameEngine) this.game.game).currentMove.toString());
                        ByteCodec.putString(super.game.prefs, "SavedGameDiceWhiteHistoryKey", ((GameEngine) this.game.game).whitePips.toString());
                        ByteCodec.putString(super.game.prefs, "SavedGameDiceBlackHistoryKey", ((GameEngine) this.game.game).blackPips.toString());

                        final StateCodec history = ((GameEngine) this.game.game).history;
                        if (history != null) {
                            ByteCodec.putString(super.game.prefs, "ExtentedSavedGameHistory", history.toString());
                        }

                        ByteCodec.putBoolean(super.game.prefs, "SavedGameBeginWhites", ((GameEngine) this.game.game).state.enabled);
                        ByteCodec.putBoolean(super.game.prefs, "SavedGameMyCheckersAreWhites", sst.size == 1);
                        break saveGame;
                    }
                }
            }
            // Reached when there is no game in progress to save: the saved board data is
            // overwritten and any online session is left.
            ByteCodec.putString(super.game.prefs, "SavedGameBoardData", "");
            OnlineGameController online = this.onlineController;
            if (online != null) {
                online.leaveGame(false);
                this.refreshView();
            }
        }

        OnlineGameController session = this.onlineController;
        if (session != null) {
            // When the remote record has a pending context but no value listener, one
            // TaggedHandler watcher is created, stored and added to the RemoteNode. The stored
            // field keeps later stops from adding a second watcher.
            SessionHolder sh = session.database.gameRecord;
            if (sh != null) {
                Object listener = sh.pendingContext;
                if (listener != null && (TaggedHandler) sh.valueListener == null) {
                    TaggedHandler watcher = new TaggedHandler(sh, listener);
                    sh.valueListener = watcher;
                    ((RemoteNode) sh.reference).addListener(watcher);
                }
            }
            // Any waiting dialog is dismissed whenever an online controller exists.
            GameDialog.dismissWaitingDialog();
        }
    }

    /**
     * Focus returns after dialogs and other windows close, and immersive mode is applied again
     * then so the system bars hide.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BoardRules.applyImmersive(this.getWindow());
        }
    }
}
