/*
 * Runs one game of a backgammon-type board game with 24 points, 15 checkers per side and bearing
 * off to slot 24. It holds the position, the two players, the current dice, the legal moves for
 * those dice and the move history, and it drives the turn cycle. startTurn picks the side to move,
 * then either continues with dice already set or rolls through startAnimation. startMove takes a
 * roll, finds the legal moves, keeps copies for restoreBoard and calls passTurn when nothing is
 * legal. makeMove applies one move; when the dice are used up it switches sides, runs
 * checkGameOver and rolls again. startTurn must build moveContext before startMove, makeMove or
 * restoreBoard use it.
 */
package app.game.board;

import ads.AdMetadataParser;
import ads.TaggedWrapper;

import android.view.View;

import anim.Animation2;

import app.ads2.AdsConsentListener;
import app.ads2.AdsManager;

import app.zalnovio.ArrayBuilder;
import app.zalnovio.Dice;
import app.zalnovio.DiceHistogram;
import app.zalnovio.DiceRoller;
import app.zalnovio.Move;
import app.zalnovio.MoveGenerator;

import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.GameDialogFactory;

import app.bluetooth.BluetoothBaseActivity;

import app.dispatch.TaskHandler;

import app.game.GameController;
import app.game.MoveInfoUpdater;
import app.game.NardeGameController;
import app.game.OnlineGameController;

import app.task.AnimatorStarter;

import app.timer.ActivityTimer;

import app.util.MoveContext;

import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.material.datepicker.n_2;

import delayed.DelayedRoll;

import enums.Ordinals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import journal.StateCodec;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;

import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.GameState;

import elmelio.ui.games.CustomMessageDialog;

import rules.BoardRules;

import saves.Snapshot2;

/**
 * Game session: position, players, dice, legal moves and move history.
 */
public final class GameEngine {

    /**
     * Position being played. Its state track belongs to side 1 and its fallback track to side 2.
     * Its enabled flag is true while side 1 moves, and its source field holds the copy that
     * restoreBoard returns to.
     */
    public final AdMetadataParser state;
    /** Side to move: 1 or 2. */
    public int side;

    /**
     * Player holding side number playerOne.size, which startTurn sets; the constructor points its
     * contents back at this engine.
     */
    public app.zalnovio.ArrayBuilder playerOne;

    /**
     * The other player, whose size is always the opposite side number once startTurn has run.
     */
    public app.zalnovio.ArrayBuilder playerTwo;
    // Какой игрок ходит в данный момент
    public app.zalnovio.ArrayBuilder currentPlayer;
    /**
     * Dice of the turn in progress. makeMove consumes one value per move, and the cache field
     * keeps the copy taken in startMove.
     */
    public app.zalnovio.Dice currentMove;
    /**
     * Built by startTurn from the position and the history; it computes the valid and pending
     * moves for the remaining dice.
     */
    public app.util.MoveContext moveContext;
    // 2 while moves are being made, 4 once the game is over
    public int phase = 1;
    // 4 while the game goes on; 1, 2 and 3 end it (see checkGameOver)
    public int mode = 4;
    /**
     * Pip record for side 2. startMove adds each roll, and makeMove and passTurn add pips that go
     * unused; checkGameOver compares its weightedSum with whitePips.
     */
    public app.zalnovio.DiceHistogram blackPips = new app.zalnovio.DiceHistogram();
    /**
     * Pip record for side 1, kept the same way as blackPips.
     */
    public app.zalnovio.DiceHistogram whitePips = new app.zalnovio.DiceHistogram();
    /**
     * Controller that checkGameOver uses for scoring, sounds and the end dialog; when it is null,
     * the game ends with no UI work.
     */
    public app.game.GameController animator = null;
    /**
     * Controller told about moves and dice and used for highlights; when it is null,
     * startAnimation rolls nothing.
     */
    public app.game.GameController view = null;
    /** Moves that are legal with the current dice. */
    public ArrayList legalMoves = null;
    /**
     * Moves that are not yet selectable but become playable after other moves; recomputed together
     * with legalMoves.
     */
    public ArrayList pendingMoves = null;
    /**
     * Log of the moves made, including empty moves for passes; startMove stores a checkpoint copy
     * of it.
     */
    public StateCodec history = new StateCodec(18, (byte) 0);
    /**
     * Replaced by saveSnapshot and read by getSnapshot, both under the lock on this engine.
     */
    public Snapshot2 snapshot;
    // Dice of the last turn that had to be passed
    public Dice scratchMove = null;

    /**
     * Links both players back to this engine. phase 1 and mode 4 mean not yet started and not
     * over, so the move methods, which need phase 2, do nothing until startTurn.
     */
    public GameEngine(SavedPosition optionsObject, app.zalnovio.ArrayBuilder t_playerWhite,
                      app.zalnovio.ArrayBuilder t_playerBlack) {
        phase = 1;
        mode = 4;
        state = optionsObject;
        playerOne = t_playerWhite;
        playerOne.contents = this;
        playerTwo = t_playerBlack;
        playerTwo.contents = this;
    }

    /**
     * Начало ходов
     */
    public void startTurn(int firstPlayer, int secondPlayer) {
        // Equal arguments give playerOne the move; otherwise playerTwo moves. Example:
        // startTurn(2, 1) lets playerTwo move, sets playerOne.size to 2 and playerTwo.size to 1,
        // so side becomes 1.
        if (firstPlayer == secondPlayer) {
            currentPlayer = playerOne;
        } else {
            currentPlayer = playerTwo;
        }
        TaggedWrapper.now();

        playerOne.size = firstPlayer;
        // Any firstPlayer other than 2 leaves playerTwo with side 2, so the two sides always
        // differ.
        playerTwo.size = ((firstPlayer == 2) ? 1 : 2);
        side = currentPlayer.size;
        phase = 2;
        // Keeps the position's enabled flag in step with side, as switchPlayer does later.
        state.enabled = (side == 1);
        // Must come before startMove below, which reads moveContext for the legal moves.
        moveContext = new app.util.MoveContext(state, history);
        saveSnapshot();
        // Dice already rolled: continue with them instead of rolling again
        if (currentMove != null) {
            // The second argument is true only when both pip records report halfCount zero, and it
            // decides whether startMove adds this roll to a record.
            startMove(currentMove,
                    ((whitePips.halfCount() == 0) && (blackPips.halfCount() == 0)));
        } else {
            startAnimation();
        }
    }

    /**
     * Switch game playing
     */
    public void switchPlayer() {
        // Toggles side, player and the enabled flag together, so the three stay consistent; an
        // unexpected side value becomes 2.
        side = ((side == 2) ? 1 : 2);
        currentPlayer = ((currentPlayer == playerOne) ? playerTwo : playerOne);
        state.enabled = (side == 1);
    }

    /**
     * Определение завершения игры
     */
    public int checkGameOver() {
        // A failure while reading the tracks is only logged, and mode keeps its previous value.
        try {
            MoveContext context = moveContext;
            int size = ((ArrayList) history.moves).size();
            AdMetadataParser position = (AdMetadataParser) context.position;
            // 1 or 2: that side has borne off all 15 checkers, 3: move limit reached, 4: game goes on
            mode = ((int[]) ((TaskHandler) position.fallback).target)[24] >= 15 ? 2
                    : ((int[]) ((TaskHandler) position.state).target)[24] >= 15 ? 1 : size > 702 ? 3 : 4;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // phase is returned while play goes on, so callers see 2 during play and 4 once the game
        // has ended. makeMove relies on this when it compares the result with 4.
        int result = mode;
        if ((result != 3) && (result != 2) && (result != 1)) {
            return phase;
        }
        // From here on, hasMoveFrom and makeMove refuse, because both need phase 2.
        phase = 4;
        GameController animator = this.animator;
        if (animator != null) {
            OnlineGameController gameScreen = (OnlineGameController) animator.gameScreen;

            View boardView = (BGView) animator.boardView;
            int zalnovioSoundId = animator.unusedIndex;
            GameState settings = (NardeGameController) animator.settings;
            AdMetadataParser l_board = (SavedPosition) animator.board;

            int scoreGain = 1;
            // Double score when the loser has borne off nothing
            if (((((int[]) l_board.getActiveTrack().target)[24] == 15) &&
                    (((int[]) l_board.getInactiveTrack().target)[24] == 0)) ||
                    ((((int[]) l_board.getInactiveTrack().target)[24] == 15) &&
                            (((int[]) l_board.getActiveTrack().target)[24] == 0))) {
                scoreGain = 2;
            }
            // pendingRestore becomes true when the controller's player holds the side named by the
            // result and a human is involved; it later chooses between the win and the lost sound
            // and dialog.
            switch (Ordinals.of(result)) {
                case 0:
                    animator.pendingRestore = (animator.getCurrentPlayer().size == 1)
                            && animator.isHumanInvolved();
                    break;
                case 1:
                    animator.pendingRestore = (animator.getCurrentPlayer().size == 2)
                            && animator.isHumanInvolved();
                    break;
            }

            // A human loss turns the gain negative, for example 2 into -2, before it reaches
            // finishGame and MoveInfoUpdater.
            if (!animator.pendingRestore && animator.isHumanInvolved()) {
                scoreGain = -scoreGain;
            }
            // The pip difference is taken from the controller player's side: side 2 gets black
            // minus white with false, side 1 gets white minus black with true.
            if (animator.isHumanInvolved()) {
                if (animator.getCurrentPlayer().size == 2) {
                    settings.recordDiceRoll(
                            ((GameEngine) animator.game).blackPips.weightedSum() -
                                    ((GameEngine) animator.game).whitePips.weightedSum(), false);
                } else {
                    settings.recordDiceRoll(
                            ((GameEngine) animator.game).whitePips.weightedSum() -
                                    ((GameEngine) animator.game).blackPips.weightedSum(), true);
                }
            }
            // Stats are written only within a month after the given date
            try {
                TaggedWrapper ttd = TaggedWrapper.parseDate("2022.07.07");
                Date date = new Date(((Date) ttd.value).getTime());
                Calendar c = new GregorianCalendar();
                c.setTime(date);
                c.add(java.util.Calendar.MONTH, 1);
                long timestamp = c.getTimeInMillis();
                Date finishDate = new Date(timestamp);
                if (((Date) TaggedWrapper.today().value).getTime() <= finishDate.getTime()) {
                    n_2 diceBalance = settings.getDiceBalance();
                    // Stats are written only for values of diceBalance.c such as 10, 20 or 30, so
                    // 0 and 15 write nothing.
                    if (diceBalance.c >= 10 &&
                        diceBalance.c % 10 == 0) {
                        gameScreen.writeStats("d", diceBalance.toString());
                        gameScreen.writeStats("h", (String) diceBalance.g);
                        gameScreen.writeStats("s", settings.prefs.getInt("ChosenSkin", settings.skinIndex) + "," +
                                settings.getOnlineInfo().wins + "," +
                                settings.getOnlineInfo().losses + "," +
                                Math.round(settings.getOnlineInfo().rating) + "," +
                                settings.getOnlineInfo().computeScore());
                    }
                }
            } catch (Exception e) {}
            // Case 1 ends with the black-won message and case 0 with the white-won message. Any
            // other result skips both and goes straight to the refresh below.
            switch (Ordinals.of(result)) {
                case 1:
                    // ratingDelta is zeroed before finishGame and flushStats, so the value read
                    // back afterwards holds only what those calls set.
                    settings.getOnlineInfo().ratingDelta = 0.0f;
                    if (GameState.singlePlayerActive || animator.singlePlayer) {
                        boolean eligibility = animator.pendingRestore;
                        gameScreen.finishGame(scoreGain, animator.getDiceDifference(), false, eligibility);
                    }
                    settings.flushStats();
                    float flip = settings.getOnlineInfo().ratingDelta;
                    CustomMessageDialog.moveInfoUpdater = new MoveInfoUpdater(animator, scoreGain, flip);
                    if (animator.isHumanInvolved()) {
                        if (animator.pendingRestore) {
                            // pendingRestore is true here, so scoreGain is positive: a double win
                            // plays the sound at unusedIndex and a single win plays sound_win2.
                            if (scoreGain == 2) {
                                ((AppDispatcher) animator.soundPlayer).playSound(zalnovioSoundId);
                            } else {
                                ((AppDispatcher) animator.soundPlayer).playSound(
                                        ((AppDispatcher) animator.soundPlayer)
                                                .loadSound(R.raw.sound_win2));
                            }
                        } else {
                            ((AppDispatcher) animator.soundPlayer).playSound(
                                    ((AppDispatcher) animator.soundPlayer)
                                            .loadSound(R.raw.sound_lost));
                        }
                    }
                    // The dialog is posted on a loss. On a win it is posted only if
                    // showReviewDialog returns false, and that method is never called for a loss.
                    if ((!animator.pendingRestore) || (!animator.showReviewDialog())) {
                        NardeAppActivity gameRunActivity = ((NardeAppActivity) animator.context);
                        boardView.post(GameDialogFactory.createDialog(
                                gameRunActivity, (OnlineGameController) animator.gameScreen, (NardeGameController) animator.settings,
                                R.string.term_message_black_won, !animator.pendingRestore, new AdsConsentListener(AdsManager.getInstance())));
                    }
                    break;

                // Mirrors case 1 for side 1 winning, with the white-won message.
                case 0:
                    settings.getOnlineInfo().ratingDelta = 0.0f;
                    if (GameState.singlePlayerActive || animator.singlePlayer) {
                        boolean eligibility = animator.pendingRestore;
                        gameScreen.finishGame(scoreGain, animator.getDiceDifference(), false, eligibility);
                    }
                    settings.flushStats();
                    float flipWhite = settings.getOnlineInfo().ratingDelta;
                    CustomMessageDialog.moveInfoUpdater = new MoveInfoUpdater(animator, scoreGain, flipWhite);
                    if (animator.isHumanInvolved()) {
                        if (animator.pendingRestore) {
                            if (scoreGain == 2) {
                                ((AppDispatcher) animator.soundPlayer).playSound(zalnovioSoundId);
                            } else {
                                ((AppDispatcher) animator.soundPlayer).playSound(
                                        ((AppDispatcher) animator.soundPlayer)
                                                .loadSound(R.raw.sound_win2));
                            }
                        } else {
                            ((AppDispatcher) animator.soundPlayer).playSound(
                                    ((AppDispatcher) animator.soundPlayer)
                                            .loadSound(R.raw.sound_lost));
                        }
                    }
                    if ((!animator.pendingRestore) || (!animator.showReviewDialog())) {
                        NardeAppActivity gameRunActivity = ((NardeAppActivity) animator.context);
                        boardView.post(GameDialogFactory.createDialog(
                                gameRunActivity, (OnlineGameController) animator.gameScreen, (NardeGameController) animator.settings,
                                R.string.term_message_white_won, !animator.pendingRestore, new AdsConsentListener(AdsManager.getInstance())));
                    }
                    break;
            }
            // Runs after either ending and for the move-limit result, refreshing the activity and
            // resetting the game screen.
            NardeAppActivity gameActivity = (NardeAppActivity) animator.activity;
            if (gameActivity != null) {
                gameActivity.refreshView();
            }
            if (gameScreen != null) {
                gameScreen.resetState();
            }
        }

        return phase;
    }

    /**
     * Returns the legal move between the two points, or null if there is none.
     */
    public Move findMove(int srcColIdx, int tgtColIdx) {
        // Returns the first match in list order, or null when none exists; legalMoves must be
        // non-null here.
        for (Object mm : legalMoves) {
            Move m = (Move) mm;

            if ((m.from == srcColIdx) && (m.to == tgtColIdx)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Determines whether there is at least some current move with this column.
     */
    public boolean hasMoveFrom(int colIdx) {
        // False outside phase 2, or when no move list exists yet.
        if ((phase == 2) && (legalMoves != null)) {
            for (Object mm : legalMoves) {
                Move m = (Move) mm;

                if (m.from == colIdx) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determines whether a legal move leads from one point to the other.
     */
    public boolean canMoveTo(int fromColumn, int toColumn) {
        // Returns true only for a non-null move whose points both match; null entries are skipped.
        if ((phase == 2) || (legalMoves == null)) {
            if (legalMoves != null) {
                for (Object mm : legalMoves) {
                    Move m = (Move) mm;

                    if ((m != null) && (m.from == fromColumn) && (m.to == toColumn))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Makes the legal move between the two points, if there is one.
     */
    public void makeMove(int srcColumnToMove, int trgColumnToMove) {
        // Does nothing outside phase 2 or when no legal move joins the two points.
        if (phase == 2) {
            Move nextmove = findMove(srcColumnToMove, trgColumnToMove);

            if (nextmove != null) {
                int originalMove = nextmove.value;

                state.toString();
                MoveGenerator.applyMove((AdMetadataParser) moveContext.position, nextmove);
                // Uses up the die value the move was made with.
                currentMove.consume(originalMove);

                // Bearing off may use fewer pips than the die shows
                int usedPips;
                // For a move to 24, only bearOffPips count as used. Example: a 6 die where
                // bearOffPips gives 4 adds 2 unused pips to the moving side's total.
                if (nextmove.to != 24) {
                    usedPips = originalMove;
                } else {
                    boolean whiteTurn = (nextmove.player == 1);
                    usedPips = BoardRules.bearOffPips(nextmove.from, whiteTurn);
                }
                int unusedPips = originalMove - usedPips;
                if (side == 1) {
                    whitePips.total += unusedPips;
                } else {
                    blackPips.total += unusedPips;
                }
                // The move is logged before the snapshot, so the snapshot follows the log.
                history.push(nextmove);
                saveSnapshot();
                // With no dice left, the side changes and both lists are emptied, so nothing is
                // selectable until the next roll. The next side is rolled for only while
                // checkGameOver returns phase 2, not 4.
                if (currentMove.total() == 0) {
                    switchPlayer();

                    legalMoves = new ArrayList();
                    pendingMoves = new ArrayList();

                    if (view != null) {
                        view.onMoveMade(nextmove);
                    }

                    if (checkGameOver() != 4) {
                        startAnimation();
                        return;
                    }
                } else {
                    // With dice left, the moves are recomputed for the remaining values. The
                    // current player is sealed unless the game has ended or passTurn finds nothing
                    // to play and passes the rest.
                    legalMoves = moveContext.getValidMoves(currentMove);
                    pendingMoves = moveContext.getPendingMoves(currentMove);
                    if (view != null) {
                        view.onMoveMade(nextmove);
                    }
                    if (checkGameOver() != 4 && !passTurn()) {
                        currentPlayer.seal();
                    }
                }
            }
        }
    }

    /**
     * Records playerOne's side number as the turn, under the same lock that getSnapshot takes.
     */
    public void saveSnapshot() {
        synchronized (this) {
            snapshot = new Snapshot2();

            state.toString();
            if (currentMove != null) {
                currentMove.toString();
            }
            snapshot.turn = playerOne.size;
            if (history != null) {
                history.toString();
            }
        }
    }

    /**
     * Restores the dice, the position and the history saved when the dice were taken.
     */
    public void restoreBoard() {
        // Needs startMove to have run; the dice values come back from the cache, which is kept, so
        // undo can be repeated.
        Dice move = currentMove;
        Dice saved = (Dice) move.cache;
        if (saved != null) {
            move.doubles = saved.doubles;
            move.first = saved.first;
            move.second = saved.second;
            move.third = saved.third;
            move.fourth = saved.fourth;
        }

        AdMetadataParser position = state;
        AdMetadataParser backup = (AdMetadataParser) position.source;
        // After the live tracks are set back to the backup, a new copy becomes the backup, so
        // moves made after the undo cannot change it.
        if (backup != null) {
            position.enabled = backup.enabled;
            position.state = (TaskHandler) backup.state;
            position.fallback = (TaskHandler) backup.fallback;
            position.source = null;
            AdMetadataParser copy = new AdMetadataParser(2);
            copy.enabled = position.enabled;
            copy.state = ((TaskHandler) position.state).copy();
            copy.fallback = ((TaskHandler) position.fallback).copy();
            position.source = copy;
        }

        history.undo();

        // The legal and pending moves are recomputed only after the dice, the position and the
        // history have been restored.
        legalMoves = moveContext.getValidMoves(currentMove);
        pendingMoves = moveContext.getPendingMoves(currentMove);

        GameController view = this.view;
        if (view != null) {
            BGView boardView = (BGView) view.boardView;
            // A failure while redrawing is only logged, and the restored state stays in place.
            try {
                AppDispatcher sounds = (AppDispatcher) view.soundPlayer;
                sounds.playSound(sounds.loadSound(R.raw.sound_figure_shift));
                boardView.applyPosition(((GameEngine) view.game).state);
                GameEngine game = (GameEngine) view.game;
                boardView.showDice(game.currentMove, game.side);
                view.selectedFrom = -1; view.refreshHighlights();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Snapshot2 getSnapshot() {
        synchronized (this) {
            return snapshot;
        }
    }

    /**
     * Rolls new dice for the side to move and hands them to the view,
     * directly or after a delay in the remote game modes.
     */
    public void startAnimation() {
        GameController view = this.view;
        if (view != null) {
            GameState settings = (NardeGameController) view.settings;
            OnlineGameController gameScreen = (OnlineGameController) view.gameScreen;
            // Nothing happens without a view, while the dice are rolled by hand (algorithm 5,
            // offline), or in the remote modes on the opponent's turn: its device rolls and sends
            // the dice (code 13).
            boolean remote = GameState.singlePlayerActive || GameState.singlePlayerPending;
            if (remote ? currentPlayer == view.getCurrentPlayer() : settings.getRandomAlgorithm() != 5) {
                GameEngine game = (GameEngine) view.game;
                AdMetadataParser position = game.state;
                // True when the side to move has all checkers home; it is passed to
                // DiceRoller.roll.
                boolean homeReady = BoardRules.hasAllHome(
                        (game.side == 1) ? (TaskHandler) position.state : (TaskHandler) position.fallback);
                int level;
                // singlePlayerActive always rolls with level 3, and other modes use the chosen
                // algorithm.
                if (GameState.singlePlayerActive) {
                    DiceHistogram histogram = app.zalnovio.GameState.firstHistory;
                    level = 3;
                } else {
                    level = settings.getRandomAlgorithm();
                }
                Dice rolledMove = DiceRoller.roll(level, ((GameEngine) view.game).side, homeReady);
                // singlePlayerActive hands the dice over after 1000 ms through DelayedRoll code
                // 13, and only while the screen is in a game. singlePlayerPending sends them after
                // 200 ms and shows them at once, only while connected. Other modes show them at
                // once.
                if (GameState.singlePlayerActive) {
                    if (gameScreen.isInGame()) {
                        ActivityTimer.create((NardeAppActivity) view.context, 1000L,
                                new DelayedRoll(13, view, rolledMove, false));
                    }
                } else if (GameState.singlePlayerPending) {
                    BluetoothBaseActivity bluetooth = gameScreen.connection;
                    if (bluetooth.isConnected()) {
                        ActivityTimer.create(bluetooth, 200L,
                                new Animation2(gameScreen, rolledMove.first, rolledMove.second));
                        view.onDiceRolled(rolledMove);
                    }
                } else {
                    view.onDiceRolled(rolledMove);
                }
            }
        }
    }

    /**
     * <p>If the side to move has no legal move, its turn is passed.
     * Returns whether the turn was passed.</p>
     */
    public boolean passTurn() {
        // Only a null or empty move list passes the turn; any legal move returns false at once.
        if ((legalMoves != null) && (legalMoves.size() != 0)) {
            return false;
        }
        // Every die value still unused counts as unused pips for the passing side, whatever
        // total() reports.
        scratchMove = currentMove;
        int remaining = scratchMove.total();
        int passingSide = side;
        if (passingSide == 1) {
            whitePips.total += remaining;
        } else {
            blackPips.total += remaining;
        }

        // An empty move records the pass in the history
        Move passMakeMove = new Move();
        passMakeMove.player = passingSide;
        history.push(passMakeMove);

        // The side switches before the snapshot, so the snapshot holds the new side.
        switchPlayer();
        saveSnapshot();
        if (view != null) {
            ArrayBuilder messagePlayer = null;

            // The player that passed is the one that is not current after the switch; its dice are
            // disabled and named in the toast.
            if (currentPlayer == playerOne) {
                messagePlayer = playerTwo;
            } else if (currentPlayer == playerTwo) {
                messagePlayer = playerOne;
            }

            GameState ls = (NardeGameController) view.settings;
            view.selectedFrom = -1; view.refreshHighlights();
            ((AppDispatcher) view.soundPlayer).playSound(
                    ((AppDispatcher) view.soundPlayer)
                            .loadSound(R.raw.sound_drop));
            BGView l_boardView = (BGView) view.boardView;
            l_boardView.disableDice(messagePlayer.size);
            String ms;

            if (messagePlayer.size == 1) {
                ms = ls.resources
                        .getString(R.string.term_toast_wpieces_passed)
                        + " ("
                        + ((GameEngine) view.game).scratchMove.toNotation()
                        + ")";
            } else {
                ms = ls.resources
                        .getString(R.string.term_toast_bpieces_passed)
                        + " ("
                        + ((GameEngine) view.game).scratchMove.toNotation()
                        + ")";
            }
            if (ms != null) {
                l_boardView.post(new AnimatorStarter(1, l_boardView, ms));
            }
        }

        // Rolls for the side that now moves. Through startMove, that roll can pass again.
        startAnimation();

        return true;
    }

    /**
     * Takes the rolled dice, finds the legal moves and saves the state for undo.
     */
    public void startMove(Dice dice, boolean pipsAdded) {
        currentMove = dice;
        AdMetadataParser position = state;

        // The roll is added to the moving side's pip record only when pipsAdded is set, together
        // with whether that side has all checkers home.
        if (pipsAdded) {
            boolean l_isFlag = BoardRules.hasAllHome(
                    (side == 1) ?
                            (TaskHandler) position.state : (TaskHandler) position.fallback);
            if (side == 1) {
                whitePips.addRoll(
                        currentMove.first, currentMove.second, l_isFlag);
            } else {
                blackPips.addRoll(
                        currentMove.first, currentMove.second, l_isFlag);
            }
        }

        legalMoves = moveContext.getValidMoves(currentMove);
        // Fill pending legal moves. View should mark columns which are not
        // selectable (move to column) now but will be movable after proper moves
        // in selected column are executed.
        pendingMoves = moveContext.getPendingMoves(currentMove);

        // Keep copies of the dice, the position and the history for undo
        Dice move = currentMove;
        move.cache = null;
        move.cache = move.copy();

        // The backup holds copies of both tracks, so applyMove on the live tracks leaves it
        // unchanged for restoreBoard.
        position.source = null;
        AdMetadataParser backup = new AdMetadataParser(2);
        backup.enabled = position.enabled;
        backup.state = ((TaskHandler) position.state).copy();
        backup.fallback = ((TaskHandler) position.fallback).copy();
        position.source = backup;

        StateCodec codec = history;
        // The history is written to a string and turned into a new codec that is stored as its
        // checkpoint; g0_2.b(saved) decides whether a fresh empty codec is used instead. A parse
        // failure is rethrown unchecked, so the highlights and passTurn below do not run.
        codec.checkpoint = null;
        String saved = codec.toString();
        StateCodec checkpoint;
        try {
            checkpoint = g0_2.b(saved) ? new StateCodec(18, (byte) 0) : StateCodec.parse(saved);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        codec.checkpoint = checkpoint;

        // The selection is cleared only when the view's game already has dice.
        if (view != null) {
            GameEngine game = (GameEngine) view.game;
            if (game != null && game.currentMove != null) {
                view.selectedFrom = -1; view.refreshHighlights();
            }
        }

        // The turn passes when there is no legal move; otherwise the current player is sealed.
        if (!passTurn()) {
            currentPlayer.seal();
        }
    }

}
