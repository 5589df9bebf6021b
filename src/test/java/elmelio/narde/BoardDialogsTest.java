/*
 * Drives NardeAppActivity's board screen under Robolectric through its buttons, menus and dialogs
 * as a user would, then checks stored preferences, toasts, started intents and controller state.
 * Most tests begin with start(), which builds the activity, clears the finishing flag left by the
 * failed signature check and runs the main looper. Each click or tap is followed by idle() so that
 * posted work has run before the next assertion. The open dialog is always the latest one
 * ShadowDialog recorded, and its buttons are found by a recursive search on their text. Several
 * tests seed the "Preferences" file before start() so the screen reads those values when it is
 * created.
 */
package elmelio.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.game.GameController;
import app.game.NardeGameController;
import app.game.board.GameEngine;
import app.zalnovio.Dice;
import app.zalnovio.Move;
import elmelio.games.services.firebase.AvatarReviewActivity;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.zalnovio.Skin;

/**
 * The board screen's dialogs and menus, each opened from its button as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardDialogsTest {

    /**
     * This is the private file the tests seed before start() and read back after a dialog stores
     * its choices.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Moves the main looper's clock on by one second and runs every task due by then. Delayed
        // posts such as dialog shows and toasts therefore land before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static NardeAppActivity start() {
        // setup() takes the activity through create, start and resume in one call.
        NardeAppActivity activity = Robolectric.buildActivity(NardeAppActivity.class).setup().get();
        // Under the test runner the signature check fails and onCreate finishes the activity. This
        // assertion pins that path.
        assertTrue("the signature check fails and the screen finishes", activity.isFinishing());
        // Clears the finishing flag so that later isFinishing checks, as in the back-key test, see
        // only what the test itself caused.
        shadowOf(activity).resetIsFinishing();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Fails when no dialog was ever shown or when the latest one has been dismissed. This keeps a
     * stale dialog from being tapped.
     */
    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog open", dialog);
        assertTrue("dialog not showing", dialog.isShowing());
        return dialog;
    }

    /**
     * Walks the tree depth first, adding every Button in child order. It returns the same list so
     * callers can iterate the result directly.
     */
    private static List<Button> buttons(View view, List<Button> into) {
        if (view instanceof Button) {
            into.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                buttons(group.getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Returns the first button whose text matches exactly. A miss fails at once, with the missing
     * label in the message.
     */
    private static Button buttonText(View root, String text) {
        for (Button b : buttons(root, new ArrayList<>())) {
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button '" + text + "'");
    }

    /**
     * Unlike buttonText, this searches the dialog's whole decor view and returns null on a miss,
     * so each tap helper can fail with its own message.
     */
    private static Button button(Dialog dialog, String text) {
        for (Button b : buttons(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    /** Taps the dialog's button with the text of string id, then runs the looper. */
    private static void tap(Dialog dialog, int stringId) {
        // The label is resolved from the app's resources, so the match follows whatever text the
        // current locale gives the button.
        String text = RuntimeEnvironment.getApplication().getString(stringId);
        Button b = button(dialog, text);
        assertNotNull("no button '" + text + "'", b);
        b.performClick();
        idle();
    }

    private static void tap(Dialog dialog, String text) {
        Button b = button(dialog, text);
        assertNotNull("no button '" + text + "'", b);
        b.performClick();
        idle();
    }

    /**
     * Casts the activity to GameBaseFragment to reach its game field, the controller that holds
     * the skins, saved games, categories and prefs.
     */
    private static NardeGameController settings(NardeAppActivity activity) {
        return ((app.zalnovio.glue.GameBaseFragment) activity).game;
    }

    /**
     * Appends the text of every TextView in the tree, each prefixed by '|'. A grid row with cells
     * 3 and 2 therefore reads "|3|2|" and can be matched together with its neighbour.
     */
    private static StringBuilder texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    /** Throws the dice of the side to move, as the roll button does. */
    private static void roll(NardeAppActivity activity) {
        View roll = activity.findViewById(R.id.btnRoll);
        // The button is clicked only when it is visible. The looper is idled either way, so a call
        // during a turn with no roll button does nothing but let the queue settle.
        if (roll.getVisibility() == View.VISIBLE) {
            roll.performClick();
        }
        idle();
    }

    /** A position string less its first field (the side to move). */
    private static String checkers(String position) {
        // For "1;abc" this gives "abc". With no ';' indexOf returns -1 and the whole string comes
        // back.
        return position.substring(position.indexOf(';') + 1);
    }

    private static Intent nextStarted() {
        // Pops the next recorded activity start from the application, so successive calls see
        // successive intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // ---- Settings and skins (btnSettings) ----

    @Test
    public void settingsOkStoresThePrefsAndRedrawsTheBoardInTheChosenSkin() {
        NardeAppActivity activity = start();
        NardeGameController state = settings(activity);
        click(activity, R.id.btnSettings);
        Dialog dialog = shown();

        CheckBox sounds = dialog.findViewById(R.id.playSoundsBox);
        assertEquals(View.VISIBLE, sounds.getVisibility());
        assertTrue(sounds.isChecked());
        // The box starts checked, so one click turns sounds off. After OK, PlaySounds must then
        // read false.
        sounds.performClick();
        SeekBar level = dialog.findViewById(R.id.difficultySeekBar);
        // Progress 6 is stored as DifficultyValue 7 below, so the stored level is the bar position
        // plus one.
        level.setProgress(6);
        CheckBox bigger = dialog.findViewById(R.id.boxShowBiggerFigures);
        assertEquals(View.VISIBLE, bigger.getVisibility());
        boolean wide = elmelio.ui.zalnovio.BGView.useWideScale;
        // The current scale flag is read first and the box is set to its opposite, so a change is
        // seen whichever scale the test started with.
        bigger.setChecked(!wide);
        CheckBox immersive = dialog.findViewById(R.id.immersiveModeBox);
        assertEquals(View.VISIBLE, immersive.getVisibility());
        immersive.setChecked(false);

        // The skin preview starts at the chosen skin (11 of 14) and steps to the next one.
        ImageButton preview = dialog.findViewById(R.id.btnChangeImageSkin);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Next steps from the eleventh skin to the twelfth. The list is zero-based, so
        // skins.get(11) holds the resource the preview must now show.
        dialog.findViewById(R.id.btnChangeSkinNext).performClick();
        Skin twelfth = (Skin) state.skins.get(11);
        assertEquals(twelfth.index, shadowOf(preview.getDrawable()).getCreatedFromResId());

        // OK closes the dialog, and the idle lets its posted work run before the stored values are
        // read.
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertFalse(prefs().getBoolean("PlaySounds", true));
        assertEquals(7, prefs().getInt("DifficultyValue", 0));
        // ChosenSkin is stored one-based: 12 for the list index 11 shown above.
        assertEquals(12, prefs().getInt("ChosenSkin", 0));
        // Dispatcher kind 20: the computer plays at the new level, the figures are resized and
        // the window leaves immersive mode.
        assertEquals(activity.getString(R.string.term_toast_difficulty_changed), ShadowToast.getTextOfLatestToast());
        assertEquals(!wide, elmelio.ui.zalnovio.BGView.useWideScale);
        assertFalse(prefs().getBoolean("KEY_IMMERSIVE_MODE", true));
        assertFalse(util.BoardRules.fullScreen);
        // The twelfth skin is expected to use the skin_dwood_full drawable.
        assertEquals(R.drawable.skin_dwood_full, state.getSkin().index);
        // Dispatcher kind 20 reskinned the board.
        assertTrue(activity.boardView.boardTheme == state.getSkin());
    }

    @Test
    public void skinPreviewWrapsFromTheFirstSkinToTheLastAndBack() {
        // Seeding the first skin lets a single Prev show the wrap-around to the last one.
        prefs().edit().putInt("ChosenSkin", 1).commit();
        NardeAppActivity activity = start();
        NardeGameController state = settings(activity);
        click(activity, R.id.btnSettings);
        Dialog dialog = shown();
        ImageButton preview = dialog.findViewById(R.id.btnChangeImageSkin);

        dialog.findViewById(R.id.btnChangeSkinPrev).performClick();
        // Prev from offset 1 wraps to 14, the last of the fourteen skins, which is list index 13.
        assertEquals(14, state.skinOffset);
        assertEquals(((Skin) state.skins.get(13)).index, shadowOf(preview.getDrawable()).getCreatedFromResId());
        // Tapping the preview itself steps forward, so from 14 it wraps back to 1.
        preview.performClick();
        assertEquals(1, state.skinOffset);
        assertEquals(R.drawable.skin_red_2, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    // ---- Statistics (btnDice, the menu's stats item, reset) ----

    @Test
    public void diceButtonShowsTheDiceTablesUnderTheRandomAlgorithmChosenInSettings() {
        NardeAppActivity activity = start();
        roll(activity);
        // The settings' random box steps the algorithm from Default (0) to Standard (1).
        click(activity, R.id.btnSettings);
        Dialog settings = shown();
        // One click of the random box moves the algorithm one step, from 0 to 1. OK then stores it
        // under RandomAlgorithmKey.
        settings.findViewById(R.id.randomBox).performClick();
        settings.findViewById(R.id.dialogButtonOK).performClick();
        idle();
        assertEquals(1, prefs().getInt("RandomAlgorithmKey", 0));

        click(activity, R.id.btnDice);
        Dialog dialog = shown();
        String caption = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        // The caption opens with the algorithm's name in brackets and ends with a zero percentage
        // and a zero change.
        assertTrue(caption, caption.startsWith("[Standard], "));
        assertTrue(caption, caption.endsWith(" 0%(+0)"));
        // Debut, points and dice tables (and the balance chart): paged with Next.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogButtonNext).getVisibility());
    }

    @Test
    public void statsMenuItemShowsThePerLevelTable() {
        // Level 3: two games, both won.
        prefs().edit().putString("StatsData", "3 2 2 0 0 0 0 0").commit();
        // Drops the cached stats so that the seeded StatsData string is what the activity shows.
        GameState.stats = null;
        NardeAppActivity activity = start();
        NardeGameController state = settings(activity);
        click(activity, R.id.btnMenu);
        // The menu item is found by its label. The stats dialog it opens then becomes the latest
        // one shown.
        tap(shown(), R.string.term_menu_stats);
        Dialog stats = shown();
        assertEquals(activity.getString(R.string.term_bg_games_dice_history),
                ((TextView) stats.findViewById(R.id.message)).getText().toString());
        // The second page is the per-level table: won / lost per level.
        stats.findViewById(R.id.dialogButtonNext).performClick();
        String table = texts(stats.findViewById(R.id.gridStatsDetails), new StringBuilder()).toString();
        assertTrue(table, table.contains(activity.getString(R.string.term_stats_won)));
        // The seeded level-3 entry of two games shows as adjacent grid cells 3 and 2.
        assertTrue(table, table.contains("|3|2|"));

        // Reset, confirmed, clears the stored stats.
        assertTrue(stats.findViewById(R.id.btnReset).isShown());
        stats.findViewById(R.id.btnReset).performClick();
        idle();
        // Reset asks for confirmation first. Yes closes the stats dialog and rewrites StatsData as
        // zeroed entries from level 1 upward.
        tap(shown(), R.string.term_button_yes);
        assertFalse(stats.isShowing());
        assertTrue(prefs().getString("StatsData", "").startsWith("1 0 0 0 0 0 0 0;2 0 0 0 0 0 0 0;3 0 0 0 0 0 0 0;"));
    }

    // ---- The VIP menu: save, load, expert mode, recommend ----

    @Test
    public void vipMenuSavesTheGameAndLoadPlaysItAgain() throws Exception {
        // Two players on the device: no computer move changes the board between the steps.
        prefs().edit().putBoolean("IsSinglePlayer", false).commit();
        NardeAppActivity activity = start();
        roll(activity);
        // A first roll of doubles may leave nothing to play after one die: start again.
        while (((GameEngine) activity.game.game).currentMove.doubles) {
            activity.presenter.newGame(true);
            idle();
            roll(activity);
        }
        // Saved with one die played: the used die is stored as a 0.
        playOneDie(activity);
        // The board's text after one die has been played. The save must keep exactly this, and the
        // load must bring it back.
        String saved = activity.presenter.board.toString();

        // Calls the VIP handler directly with a null view, in place of a tap on the button.
        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_save_game);
        List games = settings(activity).getSavedGames();
        assertEquals(1, games.size());
        // The record keeps the position text in firstPlayerName, so it must equal the board text
        // taken before the save.
        assertEquals(saved, ((GameRecord) games.get(0)).firstPlayerName);
        assertEquals(activity.getString(R.string.term_toast_game_stored), ShadowToast.getTextOfLatestToast());

        // A new game replaces the board and the toast log is reset, so the load's own toast and
        // position are what get checked next.
        activity.presenter.newGame(true);
        idle();
        ShadowToast.reset();

        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_load_game);
        Dialog list = shown();
        // The list title ends with the number of saved games in brackets, here one.
        assertTrue(((TextView) list.findViewById(R.id.title)).getText().toString().endsWith(" (1)"));
        // The newest game's row opens expanded with its actions.
        tap(list, R.string.term_menu_load_game);
        // Loading closes the list and puts the saved position back on the board.
        assertFalse(list.isShowing());
        assertEquals(saved, activity.presenter.board.toString());
        assertEquals(activity.getString(R.string.term_toast_game_started), ShadowToast.getTextOfLatestToast());
        // Playing the other die shows that the loaded game still accepts moves from where it was
        // saved.
        playOneDie(activity);
    }

    /** Taps a legal move of one die's length, checker then target, and sees it played. */
    private static void playOneDie(NardeAppActivity activity) {
        GameEngine engine = (GameEngine) activity.game.game;
        Dice dice = engine.currentMove;
        Move move = null;
        // Keeps the last legal move whose value equals either die's face, so that move uses a
        // single die.
        for (Object legal : engine.legalMoves) {
            int value = ((Move) legal).value;
            if (value == dice.first || value == dice.second) {
                move = (Move) legal;
            }
        }
        assertNotNull("a legal move for one die of " + dice, move);
        // The history length before the taps. It must grow by exactly one once both taps have been
        // handled.
        int played = ((List) engine.history.moves).size();
        // The taps go through PlayGameTest.tap with board point numbers: first the checker's
        // point, then its target.
        PlayGameTest.tap(activity, move.from);
        PlayGameTest.tap(activity, move.to);
        idle();
        assertEquals(played + 1, ((List) engine.history.moves).size());
    }

    @Test
    public void expertModeFromTheDeveloperVipMenuShowsThePipCounters() throws Exception {
        NardeAppActivity activity = start();
        // Sets DEV through the controller's own prefs before the VIP menu is opened. With it set,
        // the menu that opens is the developer one the test name refers to.
        settings(activity).prefs.edit().putBoolean("DEV", true).commit();
        assertFalse(settings(activity).isShowCounters());

        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_expert_mode);
        assertTrue(settings(activity).isShowCounters());
        // A new game makes the board redraw, which fills the overlay text with the counters.
        activity.presenter.newGame(true);
        idle();
        assertFalse(activity.boardView.overlayText.toString().isEmpty());

        activity.btnVIP_Click(null);
        idle();
        // The same item taken again turns the counters back off.
        tap(shown(), R.string.term_menu_expert_mode);
        assertFalse(settings(activity).isShowCounters());
    }

    @Test
    public void loadListResetAllClearsTheSavedGames() {
        NardeAppActivity activity = start();
        roll(activity);
        // Storing twice gives two records, so the reset has more than one game to clear.
        activity.presenter.storeGame();
        activity.presenter.storeGame();
        idle();
        assertEquals(2, settings(activity).getSavedGames().size());

        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_load_game);
        Dialog list = shown();
        // Reset asks for confirmation, and the Yes below empties the saved list.
        list.findViewById(R.id.dialogButtonReset).performClick();
        idle();
        tap(shown(), R.string.term_button_yes);
        assertEquals(0, settings(activity).getSavedGames().size());
    }

    /**
     * Opens the load list, whose newest row is open, and renames that game "Long" in the category
     * "Openings", created from the spinner on the way; gives the list.
     */
    private static Dialog renameNewestIntoANewCategory(NardeAppActivity activity) {
        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_load_game);
        Dialog list = shown();
        tap(list, R.string.term_message_set_title);
        Dialog rename = shown();
        ((android.widget.Spinner) rename.findViewById(R.id.spinnerCategory)).setSelection(1);
        // Picking spinner row 1 opens an input dialog for a new category, which is now the latest
        // dialog shown.
        idle();
        Dialog input = shown();
        ((TextView) input.findViewById(R.id.message)).setText("Openings");
        // Button A confirms the new category name, and the rename dialog stays open behind it.
        input.findViewById(R.id.dialogButtonA).performClick();
        idle();
        // The new category is listed and selected in the open dialog.
        ((TextView) rename.findViewById(R.id.message)).setText("Long");
        // Confirming stores the name as category and title joined by a backslash, Openings\Long.
        rename.findViewById(R.id.dialogButtonA).performClick();
        idle();
        return list;
    }

    @Test
    public void savedGameIsRenamedIntoANewCategoryAndDeletingItDropsTheCategory() {
        NardeAppActivity activity = start();
        NardeGameController state = settings(activity);
        roll(activity);
        activity.presenter.storeGame();
        activity.presenter.storeGame();
        // Saved games are listed newest first, so index 0 is the record the helper renames.
        GameRecord first = (GameRecord) state.getSavedGames().get(0);

        Dialog list = renameNewestIntoANewCategory(activity);
        assertTrue(state.getCategories().contains("Openings"));
        assertEquals("Openings\\Long", first.name);

        list.findViewById(R.id.dialogButtonCancel).performClick();
        idle();
        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_load_game);
        list = shown();
        // The category's name appears as its own text in the reopened list.
        assertTrue(texts(list.getWindow().getDecorView(), new StringBuilder()).toString().contains("|Openings|"));
        List<Button> all = buttons(list.getWindow().getDecorView(), new ArrayList<>());
        String removeText = activity.getString(R.string.term_button_remove);
        // Counts the Remove buttons to show that only the expanded row carries its actions.
        int removes = 0;
        for (Button b : all) {
            if (removeText.contentEquals(b.getText())) removes++;
        }
        assertEquals(1, removes);
        // The open row is the newest game, now in "Openings": removing it empties the category.
        tap(list, R.string.term_button_remove);
        // Removing the only game in a category also drops that category.
        assertEquals(1, state.getSavedGames().size());
        assertFalse(state.getSavedGames().contains(first));
        assertFalse(state.getCategories().contains("Openings"));
    }

    @Test
    public void renameConfirmedUnchangedLeavesTheCategoryOrderAlone() {
        NardeAppActivity activity = start();
        NardeGameController state = settings(activity);
        roll(activity);
        activity.presenter.storeGame();
        activity.presenter.storeGame();
        GameRecord newest = (GameRecord) state.getSavedGames().get(0);
        GameRecord older = (GameRecord) state.getSavedGames().get(1);

        Dialog list = renameNewestIntoANewCategory(activity);
        // The older game joins the category ahead of the newest one.
        older.name = "Openings\\Short";
        // indexGame files the edited record under its category, ahead of the newest game already
        // there.
        state.indexGame(older);
        List openings = (List) state.gamesByCategory.get("Openings");
        assertEquals(older, openings.get(0));

        // The newest game's rename is confirmed without any change.
        tap(list, R.string.term_message_set_title);
        // Confirms the rename dialog with its fields left as they were filled.
        shown().findViewById(R.id.dialogButtonA).performClick();
        idle();
        assertEquals("Openings\\Long", newest.name);
        // After an unchanged rename, the older game is still first and the category holds no
        // duplicate entry.
        assertEquals(older, openings.get(0));
        assertEquals(2, openings.size());
    }

    @Test
    public void rulesAndRecommendLeaveForTheBrowserAndTheShareSheet() {
        NardeAppActivity activity = start();
        click(activity, R.id.btnMenu);
        // The rules item starts a VIEW intent whose data is the app_rules string.
        tap(shown(), R.string.term_info_game_rules);
        Intent rules = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rules.getAction());
        assertEquals(activity.getString(R.string.app_rules), rules.getDataString());

        roll(activity);
        activity.btnVIP_Click(null);
        idle();
        // Recommend wraps a plain-text send in a chooser, and its text carries a store link with
        // this app's package id.
        tap(shown(), R.string.term_menu_recommend_friend);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
    }

    // ---- Compose a position ----

    @Test
    public void composedPositionIsPlayedOnTheBoardOnResume() throws Exception {
        // Two players on the device, so no computer move alters the composed position before it is
        // compared.
        prefs().edit().putBoolean("IsSinglePlayer", false).commit();
        // The controller is kept so the board can be paused, stopped and brought back around the
        // editor.
        ActivityController<NardeAppActivity> board = Robolectric.buildActivity(NardeAppActivity.class).setup();
        NardeAppActivity activity = board.get();
        assertTrue(activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        idle();
        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_my_game_position);
        Intent open = nextStarted();
        assertEquals(NardeComposeActivity.class.getName(), open.getComponent().getClassName());

        // The board is paused and stopped, as it would be while the editor is in front.
        board.pause().stop();
        NardeComposeActivity compose = Robolectric.buildActivity(NardeComposeActivity.class, open).setup().get();
        idle();
        ads.RemoteConfig editor = compose.controller;
        String start = editor.secondEntry.toString();
        // Two taps move one checker: from the head (point 23) to point 20.
        editor.onValue(23);
        editor.onValue(20);
        String placed = editor.secondEntry.toString();
        assertFalse(start.equals(placed));
        // Each edit is written at once under ComposedGameLastPosition.
        assertEquals(placed, settings(activity).prefs.getString("ComposedGameLastPosition", ""));
        // Flip turns the composed position over, and the flipped text is the one the board must
        // end up with.
        compose.onClickFlip(null);
        String flipped = editor.secondEntry.toString();
        // Start stores the position under ComposedGamePosition and finishes the editor.
        compose.onClickStart(null);
        assertTrue(compose.isFinishing());
        assertFalse(settings(activity).prefs.getString("ComposedGamePosition", "").isEmpty());

        // Restarting and resuming the board is what makes it pick up and play the stored position.
        board.restart().start().resume();
        idle();
        // Start picks the side to move at random; the checkers are the composed ones.
        assertEquals(checkers(flipped), checkers(activity.presenter.board.toString()));
        // Played once: the stored position is cleared.
        assertEquals("", settings(activity).prefs.getString("ComposedGamePosition", "x"));
    }

    @Test
    public void composeRefreshGoesBackToTheStartingPosition() {
        NardeAppActivity activity = start();
        // Built with no intent, so the editor begins from its own starting position.
        NardeComposeActivity compose = Robolectric.buildActivity(NardeComposeActivity.class).setup().get();
        ads.RemoteConfig editor = compose.controller;
        String start = editor.secondEntry.toString();
        editor.onValue(23);
        editor.onValue(20);
        // Refresh brings back the starting text and undoes the move just made.
        compose.onClickRefresh(null);
        assertEquals(start, editor.secondEntry.toString());
    }

    // ---- Review and share ----

    @Test
    public void reviewPromptIsDueAfterTheFourthLaunchOnlyOnce() {
        // With LounchingCount seeded to 3, this launch counts to 4, the launch at which the prompt
        // is due.
        prefs().edit().putInt("LounchingCount", 3).commit();
        NardeAppActivity activity = start();
        GameController presenter = activity.presenter;
        // The stars dialog is shown once the looper runs.
        assertTrue(presenter.showReviewDialog());
        assertEquals(4, prefs().getInt("LounchingCount", 0));
        idle();
        // Five stars bring the review button, which opens the app's store listing.
        Dialog stars = shown();
        // The five-star tap stores KEY_STARS as 5 straight away.
        stars.findViewById(R.id.star5).performClick();
        assertEquals(5, prefs().getInt("KEY_STARS", 0));
        stars.findViewById(R.id.btnLeaveReview).performClick();
        // Leave review opens a link that ends with this app's id query.
        assertTrue(nextStarted().getDataString().endsWith("?id=elmelio.narde"));
        assertTrue(prefs().getBoolean("IsAppRatedOrReviewed", false));
        // The flag is cleared: no second prompt.
        assertFalse(presenter.showReviewDialog());
    }

    // ---- Developer menu ----

    @Test
    public void developerMenuManageAvatarsOpensTheAvatarReviewer() {
        NardeAppActivity activity = start();
        settings(activity).prefs.edit().putBoolean("DEV", true).commit();
        // With DEV set, the developer handler is called directly, and its menu offers the avatar
        // item.
        activity.btnDeveloper_Click(null);
        idle();
        tap(shown(), R.string.term_menu_manage_avatars);
        Intent open = nextStarted();
        assertEquals(AvatarReviewActivity.class.getName(), open.getComponent().getClassName());

        AvatarReviewActivity review = Robolectric.buildActivity(AvatarReviewActivity.class, open).setup().get();
        TextView status = review.findViewById(R.id.txtMessage);
        View content = review.findViewById(android.R.id.content);
        // Next from the start shows the first of three avatars, and Prev from there wraps around
        // to the third.
        buttonText(content, "Next").performClick();
        assertEquals("Loaded : 1/3", status.getText().toString());
        buttonText(content, "Prev").performClick();
        assertEquals("Loaded : 3/3", status.getText().toString());
    }

    // ---- Saved-game row: export and share ----

    /** Stores the game in play and opens the load list on it; returns the stored record. */
    private static GameRecord storeAndOpenTheLoadList() {
        NardeAppActivity activity = start();
        roll(activity);
        // Stores the game in play. The new record is taken from the head of the list, where the
        // newest game sits.
        activity.presenter.storeGame();
        GameRecord record = (GameRecord) settings(activity).getSavedGames().get(0);
        activity.btnVIP_Click(null);
        idle();
        tap(shown(), R.string.term_menu_load_game);
        return record;
    }

    @Test
    public void savedGameExportOpensThePositionEditorOnThatGame() {
        GameRecord record = storeAndOpenTheLoadList();
        // The PDN button starts the position editor with this game in its intent.
        tap(shown(), "PDN");
        Intent open = nextStarted();
        NardeComposeActivity compose = Robolectric.buildActivity(NardeComposeActivity.class, open).setup().get();
        // The editor's text must equal the position kept in the record's firstPlayerName.
        assertEquals(record.firstPlayerName, compose.controller.secondEntry.toString());
    }

    @Test
    public void savedGameShareSendsItsPositionText() {
        GameRecord record = storeAndOpenTheLoadList();
        tap(shown(), R.string.term_button_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share sends the stored position text itself as EXTRA_TEXT.
        assertEquals(record.firstPlayerName, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- Back key ----

    @Test
    public void backKeyDuringAGameIsHeldForTheConfirmation() {
        NardeAppActivity activity = start();
        roll(activity);
        assertTrue(activity.presenter.isPlaying());
        // A true return means the activity took the back key instead of letting it finish the
        // screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        // The screen stays open until the confirmation is answered.
        assertFalse(activity.isFinishing());
        // The confirmation's Yes leaves the screen.
        tap(shown(), R.string.term_button_yes);
        assertTrue(activity.isFinishing());
    }
}
