package app.ai;

import ads.TaggedWrapper2;

import android.os.Handler;
import android.os.Looper;

import app.game.board.GameEngine;
import app.util.MoveContext;
import app.zalnovio.Move;
import app.zalnovio.MoveList;
import app.zalnovio.MoveSequence;
import app.zalnovio.ThreadStarter;

import strategy.SimpleStrategy;

/**
 * The computer side. ThreadStarter runs it on a new thread each time the engine hands it the turn
 * (after the dice and after each of its moves while dice are left). It asks the strategy of its
 * level (TaggedWrapper2.createRenderer) for a play on a copy of the position and makes the first
 * move of that play through GameEngine.makeMove on the main thread, as a tap would.
 */
public final class ComputerPlayer implements Runnable {
    /** Pause before each move, so that the moves can be followed on the board. */
    public static final long MOVE_DELAY_MS = 600L;

    public volatile int difficulty;
    public GameEngine game;
    public final TaggedWrapper2 strategies = new TaggedWrapper2(8);

    public ComputerPlayer(int difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public void run() {
        final GameEngine engine = game;
        if (engine == null || engine.phase != 2 || engine.currentMove == null) {
            return;
        }
        MoveContext context = new MoveContext(SimpleStrategy.copy(engine.state), engine.history);
        MoveList play = (MoveList) strategies.createRenderer(difficulty, context, engine.currentMove.copy()).play();
        if (play == null || play.isEmpty()) {
            return;
        }
        final Move move = (Move) ((MoveSequence) play.get(0)).get(0);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The game may have moved on meanwhile (undo, new game, end of game).
                if (engine.phase == 2 && engine.currentPlayer instanceof ThreadStarter
                        && engine.canMoveTo(move.from, move.to)) {
                    engine.makeMove(move.from, move.to);
                }
            }
        }, MOVE_DELAY_MS);
    }
}
