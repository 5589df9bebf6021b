package elmelio.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import app.ai.ComputerPlayer;
import app.dispatch.TaskHandler;
import app.game.board.GameEngine;
import app.game.board.SavedPosition;
import app.holder2.AdEventListener;
import app.zalnovio.Dice;
import app.zalnovio.Move;
import app.zalnovio.MoveSequence;
import app.zalnovio.ThreadStarter;
import app.zalnovio.glue.AppDispatcher;

import elmelio.ui.zalnovio.BGView;

import game.rating.CounterStats;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import statistics.Codec;

/**
 * Plays the game from the board screen as a user does: the toolbar buttons, the new-game and
 * settings dialogs, and taps on the board; the main looper (and the computer's thread) run between
 * the taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayGameTest {
    private ActivityController<NardeAppActivity> screen;
    private NardeAppActivity activity;

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Opens the board screen as the app does: onCreate's signature check fails (the release key's
     * digests are not here), the screen finishes, and onCreate goes on as written.
     */
    private NardeAppActivity open() {
        screen = Robolectric.buildActivity(NardeAppActivity.class);
        screen.setup();
        activity = screen.get();
        assertTrue("the signature check fails and the screen finishes", activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        idle(500);
        return activity;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private GameEngine engine() {
        return (GameEngine) activity.game.game;
    }

    /** btnNewGame, then in the new-game dialog the single-player box and White or Black. */
    private void newGame(boolean againstComputer, boolean white) {
        activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("new-game dialog", dialog);
        ((CheckBox) dialog.findViewById(R.id.singlePlayerBox)).setChecked(againstComputer);
        dialog.findViewById(white ? R.id.dialogButtonSkinA : R.id.dialogButtonSkinB).performClick();
        settle();
    }

    /** btnSettings, the level seek bar, OK. */
    private void chooseLevel(int level) {
        activity.findViewById(R.id.btnSettings).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.difficultySeekBar)).setProgress(level - 1);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        idle(100);
    }

    /** A tap on a board point (0-23) or on the bear-off tray (24), where BGView draws it. */
    public static void tap(NardeAppActivity activity, int point) {
        BGView view = activity.boardView;
        int x;
        int y;
        if (point == 24) {
            x = view.viewWidth - view.edgeMargin / 2;
            y = view.viewHeight / 2;
        } else {
            int index = view.mapIndex(point);
            int column = index >= 12 ? index - 12 : 11 - index;
            x = view.borderPadding + column * view.pointWidth + view.pointWidth / 2 + (column >= 6 ? view.pointGap : 0);
            y = index >= 12 ? view.viewHeight / 4 : view.viewHeight * 3 / 4;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        idle(10);
    }

    /** A long move's next step, which GameController plays after 700 ms (ActivityTimer, real time). */
    private boolean longMoveLeft() {
        AdEventListener longMove = (AdEventListener) activity.game.pendingMove;
        if (longMove.secondary == null || ((MoveSequence) longMove.secondary).size() == 0) {
            return false;
        }
        Move next = (Move) ((MoveSequence) longMove.secondary).get(0);
        return engine().canMoveTo(next.from, next.to);
    }

    /** True while a player who moves by taps has dice to play. */
    private boolean awaitingTap() {
        GameEngine game = engine();
        return game.phase == 2 && !(game.currentPlayer instanceof ThreadStarter) && game.currentPlayer.forceCopy
                && game.legalMoves != null && !game.legalMoves.isEmpty() && !longMoveLeft();
    }

    /** Runs the looper, and lets the computer's thread think, until a tap is awaited or the game is over. */
    private void settle() {
        for (int i = 0; i < 3000; i++) {
            GameEngine game = engine();
            if (game != null && (game.phase == 4 || awaitingTap())) {
                idle(300);
                return;
            }
            if (game != null && (game.currentPlayer instanceof ThreadStarter || longMoveLeft())) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            idle(100);
        }
        fail("the game stalled: phase " + engine().phase + ", side " + engine().side + ", dice " + engine().currentMove);
    }

    /** The move a quick player takes: a checker off if it can, else the first legal move. */
    private Move choose() {
        ArrayList legal = engine().legalMoves;
        for (Object move : legal) {
            if (((Move) move).to == 24) {
                return (Move) move;
            }
        }
        return (Move) legal.get(0);
    }

    /** Plays one legal move by taps: the checker (unless already selected), then its target. */
    private Move playByTaps() {
        Move move = choose();
        int player = engine().side;
        ArrayList history = (ArrayList) engine().history.moves;
        int before = history.size();
        if (activity.game.selectedFrom != move.from) {
            tap(activity, move.from);
        }
        tap(activity, move.to);
        history = (ArrayList) engine().history.moves;
        Move played = history.size() > before ? (Move) history.get(before) : null;
        assertTrue("the tapped move was played", played != null && played.player == player
                && played.from == move.from && played.to == move.to);
        settle();
        return move;
    }

    /** Plays by taps, for whichever side awaits them, until the game ends; returns the moves made. */
    private int playToTheEnd() {
        int moves = 0;
        while (engine().phase != 4) {
            playByTaps();
            moves++;
            assertTrue("a game ends in fewer moves", moves < 1000);
        }
        idle(500);
        return moves;
    }

    private static int[] track(SavedPosition position, int side) {
        return (int[]) ((TaskHandler) (side == 1 ? position.state : position.fallback)).target;
    }

    private static int checkers(int[] track) {
        int total = 0;
        for (int i = 0; i <= 24; i++) {
            total += track[i];
        }
        return total;
    }

    /** The board view shows the engine's position: as many checkers on each point. */
    private void assertBoardShows(SavedPosition position) {
        BGView view = activity.boardView;
        for (int point = 0; point < 24; point++) {
            assertEquals("point " + point, track(position, 1)[point] + track(position, 2)[point],
                    view.pointStacks[view.mapIndex(point)].size());
        }
    }

    /** Sounds are played on their own thread (SoundEffectThread); waits briefly for it. */
    private static boolean played(int sound) {
        for (int i = 0; i < 50; i++) {
            if (shadowOf(AppDispatcher.soundPool).wasResourcePlayed(sound)) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /**
     * White against the computer: every turn by taps, the computer's by its thread, to the result:
     * the result dialog, the sound, the stored level stats and the dice balance.
     */
    @Test
    public void aWholeGameAgainstTheComputerEndsAndIsCounted() {
        open();
        chooseLevel(2);
        newGame(true, true);
        assertTrue(activity.game.singlePlayer);
        assertSame(ThreadStarter.class, activity.game.blackPlayer.getClass());

        playToTheEnd();

        SavedPosition board = (SavedPosition) activity.game.board;
        boolean whiteWon = track(board, 1)[24] == 15;
        int loserOff = track(board, whiteWon ? 2 : 1)[24];
        int score = loserOff == 0 ? 2 : 1;
        assertEquals(4, engine().phase);
        int sound = !whiteWon ? R.raw.sound_lost : score == 2 ? R.raw.sound_win : R.raw.sound_win2;
        assertTrue(played(sound));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        String message = ((android.widget.TextView) result.findViewById(R.id.message)).getText().toString();
        assertTrue(message, message.startsWith(activity.getString(whiteWon ? R.string.term_message_white_won : R.string.term_message_black_won)));

        // The result of the level is kept, and the dice balance counts the game.
        CounterStats level = Codec.parse(8, prefs().getString("StatsData", "")).entries.get(2);
        assertEquals(whiteWon ? 1 : 0, level.zeroCount);
        assertEquals(whiteWon ? 0 : 1, level.oneCount);
        assertEquals(whiteWon && score == 2 ? 1 : 0, level.sharedCount);
        assertTrue(prefs().getString("DiceBalanceHistoryKey6", "").startsWith("1;"));
    }

    /** With the box unticked both colours are moved by taps in turn, to the plain result. */
    @Test
    public void twoPlayersOnOneDevicePlayAWholeGame() {
        open();
        newGame(false, true);
        assertSame(app.zalnovio.ArrayBuilder.class, activity.game.blackPlayer.getClass());

        int sides = 0;
        int last = 0;
        while (engine().phase != 4) {
            if (engine().side != last) {
                sides++;
                last = engine().side;
            }
            playByTaps();
        }
        idle(500);
        assertTrue("both sides moved many turns", sides > 10);

        SavedPosition board = (SavedPosition) activity.game.board;
        assertTrue("one side has all 15 off", track(board, 1)[24] == 15 || track(board, 2)[24] == 15);
        // No computer: no result of a level and no win or lose sound.
        for (CounterStats level : Codec.parse(8, prefs().getString("StatsData", "")).getCounters()) {
            assertEquals(0, level.zeroCount + level.oneCount + level.twoCount);
        }
        assertTrue(!played(R.raw.sound_lost) && !played(R.raw.sound_win2));
    }

    /**
     * Against the computer, btnUndo takes back the checker the player moved this turn; the same
     * dice can be played again.
     */
    @Test
    public void undoTakesBackTheMoveOfThisTurn() {
        open();
        newGame(true, true);
        // Play the first move of a turn whose plays use two dice or more.
        while (!longestPlayHasTwoMoves()) {
            playByTaps();
        }
        SavedPosition board = (SavedPosition) activity.game.board;
        int side = engine().side;
        int[] before = track(board, side).clone();
        String dice = engine().currentMove.toString();
        ArrayList<String> legal = names(engine().legalMoves);
        int history = ((ArrayList) engine().history.moves).size();

        playByTaps();
        assertEquals(side, engine().side);
        assertTrue(!Arrays.equals(before, track(board, side)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnUndo).getVisibility());
        activity.findViewById(R.id.btnUndo).performClick();
        idle(300);
        assertTrue(Arrays.equals(before, track((SavedPosition) activity.game.board, side)));
        assertBoardShows((SavedPosition) activity.game.board);
        assertEquals(dice, engine().currentMove.toString());
        assertEquals(legal, names(engine().legalMoves));
        assertEquals(history, ((ArrayList) engine().history.moves).size());
        playByTaps();
        assertTrue(!Arrays.equals(before, track(board, side)));
    }

    private static ArrayList<String> names(ArrayList moves) {
        ArrayList<String> names = new ArrayList<>();
        for (Object move : moves) {
            names.add(((Move) move).from + "-" + ((Move) move).to);
        }
        Collections.sort(names);
        return names;
    }

    private boolean longestPlayHasTwoMoves() {
        for (Object play : engine().pendingMoves) {
            if (((MoveSequence) play).size() > 1) {
                return true;
            }
        }
        return false;
    }

    /** A game left by stopping the screen comes back when the screen starts again. */
    @Test
    public void aStoppedGameIsRestoredOnTheNextStart() {
        open();
        newGame(true, false);
        playByTaps();
        playByTaps();
        GameEngine left = engine();
        String position = left.state.toString();
        int dice = left.currentMove.total();
        String history = left.history.toString();
        int side = left.side;
        int mySide = activity.game.getCurrentPlayer().size;
        screen.pause().stop().destroy();
        assertEquals(position, prefs().getString("SavedGameBoardData", ""));

        open();
        settle();
        GameEngine back = engine();
        assertNotSame(left, back);
        assertEquals(position, back.state.toString());
        assertBoardShows((SavedPosition) activity.game.board);
        assertEquals(dice, back.currentMove.total());
        assertEquals(history, back.history.toString());
        assertEquals(side, back.side);
        assertEquals(mySide, activity.game.getCurrentPlayer().size);
        assertTrue(activity.game.blackPlayer instanceof ThreadStarter);
        assertEquals(activity.getString(R.string.term_toast_game_started), ShadowToast.getTextOfLatestToast());
        playByTaps();
    }

    /**
     * The computer plays its rolls at level 1; the settings change it to level 8 while
     * the game runs, and it goes on playing and handing the turn back.
     */
    @Test
    public void theComputerPlaysAtLevelOneThenAtLevelEightChosenInTheSettings() {
        open();
        chooseLevel(1);
        newGame(true, true);
        ComputerPlayer computer = (ComputerPlayer) activity.game.computerPlayer;
        assertEquals(1, computer.difficulty);
        computerTurns(2);

        chooseLevel(8);
        assertSame(computer, activity.game.computerPlayer);
        assertEquals(8, computer.difficulty);
        assertEquals(activity.getString(R.string.term_toast_difficulty_changed), ShadowToast.getTextOfLatestToast());
        computerTurns(2);

        // A new game keeps the level of the settings.
        newGame(true, true);
        assertNotSame(computer, activity.game.computerPlayer);
        assertEquals(8, ((ComputerPlayer) activity.game.computerPlayer).difficulty);
        computerTurns(1);
    }

    /** The human finishes its turns by taps; each computer turn uses its dice and hands the turn back. */
    private void computerTurns(int turns) {
        for (int t = 0; t < turns; t++) {
            int before = movesOf(2);
            while (movesOf(2) == before) {
                playByTaps();
            }
            // settle() has run the computer's whole turn: the turn is white's again.
            assertEquals("phase " + engine().phase + ", player " + engine().currentPlayer.getClass(), 1, engine().side);
            assertTrue(awaitingTap());
            SavedPosition board = (SavedPosition) activity.game.board;
            assertEquals(15, checkers(track(board, 2)));
            Move last = lastMoveOf(2);
            assertNotNull("the computer moved or passed", last);
        }
    }

    private int movesOf(int player) {
        int count = 0;
        for (Object move : (ArrayList) engine().history.moves) {
            if (((Move) move).player == player) {
                count++;
            }
        }
        return count;
    }

    private Move lastMoveOf(int player) {
        ArrayList moves = (ArrayList) engine().history.moves;
        for (int i = moves.size() - 1; i >= 0; i--) {
            if (((Move) moves.get(i)).player == player) {
                return (Move) moves.get(i);
            }
        }
        return null;
    }

    /** Saves a game for the next start: the human has white and is to move with the dice. */
    private static void saveGame(SavedPosition position, Dice dice) {
        prefs().edit()
                .putString("SavedGameBoardData", position.toString())
                .putString("SavedGameDiceData", dice.toString())
                .putBoolean("SavedGameIsSinglePlayer", true)
                .putBoolean("SavedGameBeginWhites", true)
                .putBoolean("SavedGameMyCheckersAreWhites", true)
                .putInt("DifficultyValue", 3)
                .commit();
    }

    /** Black holds both points the 6 and the 5 reach from the head: white passes, the computer plays. */
    @Test
    public void aRollWithNoLegalMoveIsPassedToTheOtherSide() {
        SavedPosition position = new SavedPosition(2);
        int[] black = track(position, 2);
        black[11] = 13;
        black[17] = 1;
        black[18] = 1;
        Dice dice = new Dice(6, 5);
        String passed = RuntimeEnvironment.getApplication().getString(R.string.term_toast_wpieces_passed)
                + " (" + dice.toNotation() + ")";
        saveGame(position, dice);
        open();
        assertTrue(ShadowToast.showedToast(passed));
        Move pass = (Move) ((ArrayList) engine().history.moves).get(0);
        assertTrue(pass.isPass && pass.player == 1);

        settle();
        assertEquals(1, engine().side);
        assertTrue(movesOf(2) > 0);
        assertEquals(15, track((SavedPosition) activity.game.board, 1)[23]);
    }

    /**
     * Mars: the last white checker comes off while black has none off, so the human wins double,
     * with the mars sound and the mars counted for the level (the result dialog is not shown).
     */
    @Test
    public void aWinWithNoCheckerOffForTheLoserScoresDouble() {
        SavedPosition position = new SavedPosition(2);
        int[] white = track(position, 1);
        white[23] = 0;
        white[0] = 1;
        white[24] = 14;
        saveGame(position, new Dice(2, 1));
        open();
        settle();
        assertEquals(1, engine().side);

        tap(activity, 0);
        tap(activity, 24);
        idle(1000);
        assertEquals(4, engine().phase);
        assertEquals(15, track((SavedPosition) activity.game.board, 1)[24]);
        assertEquals(0, track((SavedPosition) activity.game.board, 2)[24]);
        assertTrue(played(R.raw.sound_win));
        CounterStats level = Codec.parse(8, prefs().getString("StatsData", "")).entries.get(3);
        assertEquals(1, level.zeroCount);
        assertEquals(1, level.sharedCount);
    }
}
