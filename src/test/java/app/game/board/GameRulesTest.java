package app.game.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ai.ComputerPlayer;
import app.dispatch.TaskHandler;
import app.zalnovio.ArrayBuilder;
import app.zalnovio.Dice;
import app.zalnovio.Move;
import app.zalnovio.ThreadStarter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /** White moves first with the given dice; black may be a computer player. */
    private static GameEngine start(SavedPosition position, ArrayBuilder black, Dice dice, boolean blackFirst) {
        GameEngine game = new GameEngine(position, new ArrayBuilder(0), black);
        game.currentMove = dice;
        game.startTurn(1, blackFirst ? 2 : 1);
        return game;
    }

    private static int[] white(SavedPosition position) {
        return (int[]) ((TaskHandler) position.state).target;
    }

    private static int[] black(SavedPosition position) {
        return (int[]) ((TaskHandler) position.fallback).target;
    }

    private static ArrayList<String> moves(ArrayList legal) {
        ArrayList<String> names = new ArrayList<>();
        for (Object move : legal) {
            names.add(((Move) move).from + "-" + ((Move) move).to);
        }
        return names;
    }

    /** From the start only the head moves, and only one checker may leave it in a turn. */
    @Test
    public void oneCheckerLeavesTheHeadPerTurn() {
        SavedPosition position = new SavedPosition(2);
        GameEngine game = start(position, new ArrayBuilder(0), new Dice(6, 5), false);
        assertEquals(Arrays.asList("23-17", "23-18"), moves(game.legalMoves));

        game.makeMove(23, 17);
        assertEquals(Arrays.asList("17-12"), moves(game.legalMoves));

        game.makeMove(17, 12);
        assertEquals(14, white(position)[23]);
        assertEquals(1, white(position)[12]);
        assertEquals(2, game.side);
    }

    /** A point held by the other side is closed, so the 6 cannot be played from the head. */
    @Test
    public void aPointHeldByTheOpponentIsClosed() {
        SavedPosition position = new SavedPosition(2);
        black(position)[11] = 14;
        black(position)[17] = 1;
        GameEngine game = start(position, new ArrayBuilder(0), new Dice(6, 5), false);
        assertEquals(Arrays.asList("23-18"), moves(game.legalMoves));
    }

    /** With all fifteen at home the dice bear checkers off, exact die or the farthest checker. */
    @Test
    public void bearingOffWithAllCheckersHome() {
        SavedPosition position = new SavedPosition(2);
        white(position)[23] = 0;
        white(position)[4] = 5;
        white(position)[2] = 5;
        white(position)[0] = 5;
        GameEngine game = start(position, new ArrayBuilder(0), new Dice(6, 3), false);
        assertTrue(moves(game.legalMoves).contains("4-24"));
        assertTrue(moves(game.legalMoves).contains("2-24"));

        game.makeMove(4, 24);
        assertEquals(1, white(position)[24]);
        assertEquals(4, white(position)[4]);
    }

    /** One checker outside the home keeps every checker on the board. */
    @Test
    public void noBearingOffWhileACheckerIsOutside() {
        SavedPosition position = new SavedPosition(2);
        white(position)[23] = 0;
        white(position)[6] = 1;
        white(position)[4] = 4;
        white(position)[2] = 5;
        white(position)[0] = 5;
        GameEngine game = start(position, new ArrayBuilder(0), new Dice(6, 6), false);
        assertFalse(game.legalMoves.isEmpty());
        assertFalse(moves(game.legalMoves).contains("4-24"));
        assertFalse(moves(game.legalMoves).contains("0-24"));
    }

    private static void computerPlaysItsRoll(int level) throws Exception {
        SavedPosition position = new SavedPosition(2);
        ComputerPlayer computer = new ComputerPlayer(level);
        ThreadStarter black = new ThreadStarter(computer);
        GameEngine game = new GameEngine(position, new ArrayBuilder(0), black);
        computer.game = game;
        game.currentMove = new Dice(6, 5);
        game.startTurn(1, 2);
        for (int i = 0; i < 100 && game.side == 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ComputerPlayer.MOVE_DELAY_MS));
        }
        // Black leaves its head (11) with one checker and plays 6 and 5 with it: 11-5-0 or 11-6-0.
        assertEquals(1, game.side);
        assertEquals(14, black(position)[11]);
        assertEquals(1, black(position)[0]);
        assertEquals(15, white(position)[23]);
    }

    @Test
    public void computerAtLevelOnePlaysALegalRoll() throws Exception {
        computerPlaysItsRoll(1);
    }

    @Test
    public void computerAtLevelEightPlaysALegalRoll() throws Exception {
        computerPlaysItsRoll(8);
    }

    /** A repeat of the last double moves to another face, even when the last one is the least doubled. */
    @Test
    public void aRepeatedDoubleMovesToAnotherFace() {
        app.zalnovio.GameState.reset();
        app.zalnovio.GameState.firstRollCounts.clear();
        for (int face = 1; face <= 5; face++) {
            app.zalnovio.DiceRoller.recordRoll(1, new Dice(face, face), false);
        }
        assertTrue(app.zalnovio.GameState.firstRollCounts.pickFace(6) != 6);
    }
}
