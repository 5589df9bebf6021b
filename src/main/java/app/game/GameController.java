/*
 * Runs a two-sided dice board game on Android. It builds a GameEngine with local, computer or
 * online players and turns taps on board points (onValue) into selections and moves. It also keeps
 * the BGView in step through onDiceRolled, onMoveMade and highlightMoves. Each new engine gets
 * this object as its animator and view, and stopGame clears both before the next engine is built,
 * so a replaced engine no longer reaches this controller. Shared state is selectedFrom (the chosen
 * origin point, -1 for none), pendingMove (the unplayed rest of a multi-step move) and the player
 * objects, all held in untyped fields that each method casts. storeGame saves games to a list and
 * loadGame rebuilds them, while newGame(false) restores the game kept in preferences.
 */
package app.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.ActionClickListener;
import ads.GameMessage;

import app.ai.ComputerPlayer;
import app.ai.DiceRollAnimation;
import app.zalnovio.ArrayBuilder;
import app.zalnovio.Dice;
import app.zalnovio.DiceHistogram;
import app.zalnovio.DiceRoller;
import app.zalnovio.Move;
import app.zalnovio.MoveSequence;
import app.zalnovio.ThreadStarter;
import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.OnlineGameDialog;
import config.BlockList;
import config.Serializer;
import app.dispatch.TaskHandler;
import app.dispatch2.Dispatcher;
import app.game.board.GameEngine;
import app.game.board.SavedPosition;
import app.holder2.AdEventListener;
import app.task.AnimatorStarter;
import app.timer.ActivityTimer;
import app.timer.RandomUtil;
import codec.ByteCodec;
import app.workdb.DelegatingCallback;

import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.material.datepicker.n_2;

import java.util.ArrayList;
import java.util.Iterator;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.BGDiceDraw;
import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.DiceSet;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.zalnovio.IntCallback;
import elmelio.ui.zalnovio.PositionInfo;
import elmelio.ui.zalnovio.PieceBoardView;
import elmelio.ui.zalnovio.RollRunnable;
import elmelio.ui.settings.GameDialog;

import journal.StateCodec;

import rules.BoardRules;

public final class GameController implements IntCallback {
    /**
     * Cast to OnlineGameController wherever it is used: it holds the connection, sends moves to
     * the peer and is given the rematch listener in online games.
     */
    public Object gameScreen;
    public Object board;
    /**
     * Set only when a computer side is built; its game field is pointed at each newly created
     * engine.
     */
    public Object computerPlayer;
    /**
     * Always a fresh ArrayBuilder(0) after newGame or loadGame; getCurrentPlayer still checks its
     * type before choosing it.
     */
    public Object whitePlayer;
    public Object settings;
    public Object context;
    public Object boardView;
    public Object dialogActivity;
    /**
     * Either a plain ArrayBuilder, a ThreadStarter wrapping the ComputerPlayer, or an
     * OnlineMoveListener, depending on the game mode chosen in newGame.
     */
    public Object blackPlayer;
    public Object activity;
    public Object soundPlayer;
    public Object game;
    /**
     * Player of the previous move seen by onMoveMade; a change of player clears the view's
     * continuedTurn flag.
     */
    public int lastPlayer;
    public boolean singlePlayer;
    public Object timerText;
    public int unusedIndex;
    /**
     * When true, onValue handles the tap directly instead of trying to start the dice roll
     * animation; startDiceAnimation sets it back to false.
     */
    public boolean animationPending;
    public boolean pendingRestore;
    /**
     * Origin point chosen by the user, or -1 when nothing is selected.
     */
    public int selectedFrom;
    /**
     * AdEventListener whose primary holds the engine and whose secondary holds the steps of a long
     * move that are still to be played.
     */
    public Object pendingMove;

    @Override
    public void onValue(int value) {
        BGView bGView = (BGView) boardView;
        NardeGameController nardeGameController = (NardeGameController) settings;
        OnlineGameController onlineController = (OnlineGameController) gameScreen;

        try {
            ((NardeAppActivity) context).btnHideToolbar_Click(null);
            GameEngine currentGame = (GameEngine) game;
            int phase;

            // With no game, or in phase 4 (set by stopGame) or phase 1, the view and toolbar are
            // refreshed. The method does not return here, so the tap is still processed below
            // unless a connection is open.
            if (currentGame == null || (phase = currentGame.phase) == 4 || phase == 1) {
                ((NardeAppActivity) context).refreshView();
                ((NardeAppActivity) context).btnShowToolbar_Click(null);

                // A live online connection ends the tap here, so no online dialog appears over a
                // running match.
                if (onlineController.connection.isConnected()) {
                    return;
                }

                Context ctx = (NardeAppActivity) context;
                boolean immersiveDefault = BlockList.immersiveDefault;

                // The online dialog appears only when immersive mode is off. The default for a
                // missing preference comes from BlockList.immersiveDefault.
                if (!ctx.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("KEY_IMMERSIVE_MODE", immersiveDefault)) {
                    showOnlineDialog();
                }
            }

            // If startDiceAnimation succeeds, the tap only triggers the roll animation and is not
            // treated as a move. A pending animation flag skips that attempt entirely.
            if (animationPending || !startDiceAnimation()) {
                // Tapping -1 drops the selection and redraws only the origin markers.
                if (value == -1) {
                    selectedFrom = -1;
                    refreshHighlights();
                    return;
                }

                if (getCurrentPlayer() != null) {
                    // The local side is not the engine's current player in a game with a human
                    // side, so the tap is refused with a drop sound and a toast.
                    if (getCurrentPlayer() != null
                            && ((GameEngine) game).currentPlayer != getCurrentPlayer() && isHumanInvolved() && isPlaying()) {
                        ((AppDispatcher) soundPlayer).playSound(((AppDispatcher) soundPlayer).loadSound(R.raw.sound_drop));
                        Toast.makeText((NardeAppActivity) context, R.string.term_toast_not_your_turn, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // With exactly one legal move, the selection is forced to its origin, so any
                    // tap can complete it. Otherwise, tapping the selected point a second time
                    // deselects it.
                    if (((GameEngine) game).legalMoves.size() == 1) {
                        selectedFrom = ((Move) ((GameEngine) game).legalMoves.get(0)).from;
                    } else if (selectedFrom == value) {
                        selectedFrom = -1;
                        refreshHighlights();
                        return;
                    }

                    // Nothing is selected yet, so a tap on a point with a legal move selects it
                    // and shows its targets; a tap on any other point does nothing.
                    if (selectedFrom == -1) {
                        if (((GameEngine) game).hasMoveFrom(value)) {
                            selectedFrom = value;
                            highlightMoves(value);
                            return;
                        }
                    } else {
                        // Long moves let the user tap the final point of a multi-step sequence.
                        // The first step is played now and the rest is parked in pendingMove, for
                        // example 5→8 then 8→12 when the user taps 12 from 5: tryMove plays 5→8
                        // and secondary keeps [8→12] for onMoveMade to schedule.
                        if (nardeGameController.prefs.getBoolean("LongMovesKey", true) && findMoveSequence(selectedFrom, value) != null) {
                            bGView.hideDoublers(true);
                            bGView.deactivateAll(true);
                            MoveSequence pendingMoves = findMoveSequence(selectedFrom, value);
                            AdEventListener pendingMove = (AdEventListener) this.pendingMove;
                            pendingMove.primary = (GameEngine) game;
                            // The first move comes from the found sequence itself, while secondary
                            // receives the copy() result with its first element removed.
                            pendingMove.secondary = pendingMoves.copy();
                            Move firstMove = (Move) pendingMoves.get(0);
                            ((MoveSequence) pendingMove.secondary).remove(0);
                            tryMove(firstMove);
                            return;
                        }

                        // Plain single-step move from the selected point to the tapped one.
                        if (((GameEngine) game).canMoveTo(selectedFrom, value)) {
                            bGView.hideDoublers(true);
                            bGView.deactivateAll(true);

                            // The move text goes to the peer before it is applied locally. Which
                            // call is used, sendMove or GameMessage type 3, depends on which
                            // online flag is set.
                            if (GameState.singlePlayerActive) {
                                onlineController.sendMove(((GameEngine) game).findMove(selectedFrom, value).toString());
                            } else if (GameState.singlePlayerPending) {
                                String algebraicMove = ((GameEngine) game).findMove(selectedFrom, value).toString();
                                onlineController.sendMessage(new GameMessage(3, algebraicMove));
                            }

                            // The side is read before makeMove so the online UI can detect a side
                            // change afterwards.
                            boolean savedGameWasWhite = isWhiteSide();
                            GameEngine theGame = (GameEngine) this.game;
                            // forceCopy is cleared before the move; showTimer reads this flag to
                            // pick the red warning face and tick sound.
                            theGame.currentPlayer.forceCopy = false;
                            theGame.makeMove(selectedFrom, value);

                            // The online UI is refreshed after every move, or only when the side
                            // to play changed, depending on Serializer.updateOnSideChangeOnly.
                            if (GameState.singlePlayerActive) {
                                if (!Serializer.updateOnSideChangeOnly) {
                                    onlineController.gameUi.update();
                                } else if (savedGameWasWhite != onlineController.game.isWhiteSide()) {
                                    onlineController.gameUi.update();
                                }
                            }
                            selectedFrom = -1;
                            return;
                        }

                        // Tapping a different point that has a legal move switches the selection
                        // there; a tap on a point with no move keeps the current selection.
                        if (((GameEngine) game).hasMoveFrom(value)) {
                            selectedFrom = value;
                            highlightMoves(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while handling the tap is printed and swallowed, so the tap
            // simply has no further effect.
            e.printStackTrace();
        }
    }

    /**
     * Calls newGame(false), which builds the game from the preferences data, unless g0_2.b returns
     * true for both the saved board string and the saved dice string; in that case nothing is
     * done.
     */
    public void restoreSavedGame() {
        NardeGameController nardeGameController = (NardeGameController) settings;

        try {
            boolean s = false;

            if (g0_2.b(nardeGameController.prefs.getString("SavedGameBoardData", "")) && g0_2.b(nardeGameController.prefs.getString("SavedGameDiceData", ""))) {
                s = true;
            }

            if (!s) {
                newGame(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first queued sequence that starts at from and ends at toIndex, and only during
     * phase 2. For example, with sequences [3→7, 7→10] and [3→6], the pair (3, 10) finds the first
     * one, while (3, 7) finds neither and gives null.
     */
    public MoveSequence findMoveSequence(int from, int toIndex) {
        if (game == null) return null;
        if (((GameEngine) game).phase == 2) {
            ArrayList pendingMoves = ((GameEngine) game).pendingMoves;
            Iterator iter = pendingMoves.iterator();

            while (iter.hasNext()) {
                MoveSequence nextMoves = (MoveSequence) iter.next();

                if (((Move) nextMoves.get(0)).from == from && ((Move) nextMoves.get(nextMoves.size() - 1)).to == toIndex) {
                    return nextMoves;
                }
            }
        }

        return null;
    }

    /**
     * Returns before touching the view when settings or the view are missing. Otherwise the
     * overlay shows g0_2.y of the board when counters are enabled, and an empty string when they
     * are not.
     */
    public void updateOverlayText() {
        PieceBoardView bGView = (BGView) boardView;
        NardeGameController nardeGameController = (NardeGameController) settings;
        
        if (nardeGameController == null || bGView == null) {
            return;
        }
        
        if (nardeGameController.isShowCounters()) {
            bGView.overlayText = g0_2.y((SavedPosition) board);
        } else {
            bGView.overlayText = "";
        }
    }

    /**
     * Prepends the current game to the saved list, except during an active online game. loadGame
     * reads the reused GameRecord fields back with the same meaning: firstPlayerName holds the
     * position, animationsEnabled holds current player size == 1, vibrationEnabled holds white
     * size == 1, soundEffectsEnabled records whether a computer side exists, and extraNote holds
     * the dice.
     */
    public void storeGame() {
        NardeGameController nardeGameController = (NardeGameController) settings;
        
        if (game == null) return;
        
        // An active online game ends here, before any record is built, so nothing is stored.
        if (GameState.singlePlayerActive) {
            return;
        }
        
        GameRecord gameRecord = new GameRecord();
        gameRecord.firstPlayerName = ((SavedPosition) board).toString();
        GameEngine theGame = (GameEngine) this.game;
        gameRecord.animationsEnabled = theGame.currentPlayer.size == 1;
        ArrayBuilder white = (ArrayBuilder) whitePlayer;
        gameRecord.vibrationEnabled = white.size == 1;
        ArrayBuilder black = (ArrayBuilder) blackPlayer;

        // The computer-controlled side, if any
        ThreadStarter computer = null;
        // A computer side is looked for only when black exists, with white checked first. For
        // example, a ThreadStarter black with a plain white gives soundEffectsEnabled = true.
        if (black != null) {
            if (white instanceof ThreadStarter) {
                computer = (ThreadStarter) white;
            } else if (black instanceof ThreadStarter) {
                computer = (ThreadStarter) black;
            }
        }
                
        gameRecord.soundEffectsEnabled = computer != null;
        gameRecord.extraNote = theGame.currentMove.toString();

        // The new record is inserted at index 0, so the list runs newest first, and then the list
        // is saved.
        nardeGameController.getSavedGames().add(0, gameRecord);
        nardeGameController.saveSavedGames();
        
        Toast.makeText((NardeAppActivity) context, R.string.term_toast_game_stored, Toast.LENGTH_LONG).show();
    }

    /**
     * Marks move targets and movable origins for point i, or origins only when i is negative. It
     * then posts a redraw.
     */
    public void highlightMoves(int i) {
        NardeGameController nardeGameController = (NardeGameController) settings;
        BGView bGView = (BGView) boardView;
        if ((GameEngine) game == null) {
            return;
        }

        updateOverlayText();

        // With cell highlighting on, targets of the selected point are activated, and then the
        // origin points of queued sequences are marked.
        if (nardeGameController.prefs.getBoolean("HighlightCells", true)) {
            bGView.hideDoublers(false);

            if (i >= 0) {
                // With long moves, every step of each sequence starting at i adds its destination,
                // so intermediate points are lit as well as final ones.
                if (nardeGameController.prefs.getBoolean("LongMovesKey", true)) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList pendingMoves = ((GameEngine) game).pendingMoves;
                    Iterator iter = pendingMoves.iterator();

                    while (iter.hasNext()) {
                        MoveSequence copy = (MoveSequence) iter.next();

                        if (((Move) copy.get(0)).from == i) {
                            Iterator iter2 = copy.iterator();

                            while(iter2.hasNext()) {
                                arrayList.add(Integer.valueOf(((Move) iter2.next()).to));
                            }
                        }
                    }

                    Iterator iter3 = arrayList.iterator();

                    while (iter3.hasNext()) {
                        Integer num = (Integer) iter3.next();
                        // Point 24 stands for bearing off
                        if (num.intValue() == 24) {
                            // Point 24 has no piece view; a bearing-off target instead shows the
                            // doubler for the player of the first legal move.
                            bGView.showDoubler(((Move) ((GameEngine) game).legalMoves.get(0)).player);
                        } else {
                            bGView.pieceViews[bGView.mapIndex(num)].activate(false);
                        }
                    }
                } else {
                    // Without long moves, only single legal moves from i are used, and a move to
                    // 24 shows the doubler for that move's player.
                    ArrayList arrayList2 = ((GameEngine) game).legalMoves;
                    Iterator iterator2 = arrayList2.iterator();

                    while (iterator2.hasNext()) {
                        Move move = (Move) iterator2.next();

                        if (move.from == i && move.to == 24) {
                            bGView.showDoubler(move.player);
                        } else if (move.from == i) {
                            bGView.pieceViews[bGView.mapIndex(move.to)].activate(false);
                        }
                    }
                }
            }

            bGView.deactivateAll(false);
            ArrayList pendingMoves2 = ((GameEngine) game).pendingMoves;

            if (pendingMoves2 != null) {
                Iterator iter4 = pendingMoves2.iterator();

                while (iter4.hasNext()) {
                    MoveSequence moves2 = (MoveSequence) iter4.next();

                    // Origins are marked for every sequence when i is negative, or only for
                    // sequences that start at i.
                    if (i < 0 || i == ((Move) moves2.get(0)).from) {
                        bGView.deactivatePoint(((Move) moves2.get(0)).from, ((Move) moves2.get(0)).player);
                    }
                }
            }
        } else {
            // With cell highlighting off, only the selected origin is marked, and nothing is
            // marked when i is negative.
            bGView.deactivateAll(false);

            if (i >= 0) {
                ArrayList pendingMoves3 = ((GameEngine) game).pendingMoves;

                if (pendingMoves3 != null) {
                    Iterator iter5 = pendingMoves3.iterator();

                    while (iter5.hasNext()) {
                        MoveSequence moves3 = (MoveSequence) iter5.next();

                        if (i == ((Move) moves3.get(0)).from) {
                            bGView.deactivatePoint(((Move) moves3.get(0)).from, ((Move) moves3.get(0)).player);
                        }
                    }
                }
            }
        }

        // postInvalidate requests a redraw that also works when this method runs off the UI
        // thread.
        bGView.postInvalidate();
    }

    public void showOnlineDialog() {
        OnlineGameDialog.showOnlineGameDialog((NardeAppActivity) context, (NardeGameController) settings, (OnlineGameController) gameScreen);
    }

    /**
     * Rebuilds a game from a record written by storeGame. A true flag maps to side 1 and false to
     * side 2. White is always a local player, and black is the computer when soundEffectsEnabled
     * is set.
     */
    public void loadGame(GameRecord gameRecord) throws Exception {
        BGView bGView = (BGView) boardView;
        // A true vibrationEnabled flag (white size 1 when stored) gives side 1 and false gives
        // side 2; animationsEnabled picks the starting side the same way.
        int mySide = gameRecord.vibrationEnabled ? 1 : 2;
        int startSide = gameRecord.animationsEnabled ? 1 : 2;
        this.board = new SavedPosition(gameRecord.firstPlayerName);
        this.singlePlayer = gameRecord.soundEffectsEnabled;
        this.whitePlayer = new ArrayBuilder(0);
        if (this.singlePlayer) {
            this.computerPlayer = new ComputerPlayer(((NardeGameController) this.settings).getDifficulty());
            this.blackPlayer = new ThreadStarter((ComputerPlayer) this.computerPlayer);
        } else {
            this.blackPlayer = new ArrayBuilder(0);
        }

        // stopGame runs before the new engine is created, so the previous engine is put in phase 4
        // and detached from this controller first.
        stopGame();
        GameEngine theGame = new GameEngine((SavedPosition) this.board, (ArrayBuilder) this.whitePlayer, (ArrayBuilder) this.blackPlayer);
        this.game = theGame;
        // The new engine reports back to this controller through both animator and view.
        theGame.animator = this;
        theGame.view = this;
        
        if (computerPlayer != null) {
            ((ComputerPlayer) this.computerPlayer).game = theGame;
        }

        // The board orientation follows the stored side: side 1 puts white on top, and side 2
        // rotates the view.
        bGView.setWhiteOnTop(mySide == 1);
        bGView.setRotated(mySide == 2);
        
        bGView.applyPosition((SavedPosition) this.board);
        // Indexes 1 and 2 show pip counts computed from the position's state and fallback parts.
        bGView.setDiceValue(1, BoardRules.countPips((TaskHandler) ((SavedPosition) board).state));
        bGView.setDiceValue(2, BoardRules.countPips((TaskHandler) ((SavedPosition) board).fallback));
        
        ((GameEngine) game).history = new StateCodec(18, (byte) 0);
        // A loaded game starts with a fresh StateCodec(18, 0) history, and the stored dice come
        // from extraNote.
        String extraNote = gameRecord.extraNote;
        ((GameEngine) game).currentMove = Dice.parse(extraNote);
        
        ((GameEngine) game).startTurn(mySide, startSide);
        bGView.showDice(((GameEngine) game).currentMove, startSide);
        
        updateOverlayText();
        
        // Initial origin markers appear when the local player has forceCopy set or when no
        // computer side exists.
        if (getCurrentPlayer().forceCopy || !singlePlayer) {
            highlightMoves(-1);
        }
        if (activity != null) {
            ((NardeAppActivity) activity).refreshView();
        }
        
        Toast.makeText((NardeAppActivity) context, R.string.term_toast_game_started, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a new game when forceNew is true or the g0_2.b check on the saved board passes;
     * otherwise it restores the game from preferences. It then wires the players, engine and view
     * and shows the dice.
     */
    public void newGame(boolean forceNew) throws Exception {
        BGView bGView = (BGView) boardView;
        NardeGameController nardeGameController = (NardeGameController) settings;
        // The local side comes from the MyCheckersAreWhites preference: 1 when true, 2 when false.
        int mySide = nardeGameController.prefs.getBoolean("MyCheckersAreWhites", true) ? 1 : 2;
        boolean whiteBegins = RandomUtil.random.nextBoolean();
        ArrayList beginHistory = PointStack.history;
        
        // Avoid the same side starting three games in a row
        if (beginHistory.size() > 1 && 
            ((Boolean) ByteCodec.fromEnd(1, beginHistory)).booleanValue() == whiteBegins &&
            ((Boolean) ByteCodec.fromEnd(2, beginHistory)).booleanValue() == whiteBegins) {
            // For example, history [.., true, true] with a new roll of true flips the start to
            // black; at least two earlier entries are needed before this check applies.
            whiteBegins ^= true;
        }

        // The start side is recorded after any flip, so the next game's check sees the side that
        // actually started.
        beginHistory.add(Boolean.valueOf(whiteBegins));
        int startSide = whiteBegins ? 1 : 2;
        // freshGame decides between a new position with the IsSinglePlayer preference and the
        // saved board with SavedGameIsSinglePlayer.
        boolean freshGame = forceNew || g0_2.b(nardeGameController.prefs.getString("SavedGameBoardData", ""));

        if (freshGame) {
            this.board = new SavedPosition(2);
            this.singlePlayer = nardeGameController.prefs.getBoolean("IsSinglePlayer", true);
        } else {
            String savedGameBoardData = nardeGameController.prefs.getString("SavedGameBoardData", "");
            this.board = new SavedPosition(savedGameBoardData);
            this.singlePlayer = nardeGameController.prefs.getBoolean("SavedGameIsSinglePlayer", true);
        }

        this.whitePlayer = new ArrayBuilder(0);

        // Offline, black is either a computer wrapped in a ThreadStarter or a second local
        // ArrayBuilder.
        if (!GameState.singlePlayerActive && !GameState.singlePlayerPending) {
            if (singlePlayer) {
                int difficultyLevel = nardeGameController.getDifficulty();
                this.computerPlayer = new ComputerPlayer(difficultyLevel);
                this.blackPlayer = new ThreadStarter((ComputerPlayer) this.computerPlayer);
            } else {
                this.blackPlayer = new ArrayBuilder(0);
            }
        } else {
            // In either online mode, black is an OnlineMoveListener owned by the online
            // controller. It is installed as the rematch listener and the controller's
            // moveListener is cleared.
            OnlineGameController onlineController = (OnlineGameController) gameScreen;
            OnlineMoveListener onlineMoveListener = new OnlineMoveListener(0);
            onlineMoveListener.owner = onlineController;
            onlineController.moveListener = null;
            onlineController.rematchListener = onlineMoveListener;
            this.blackPlayer = onlineMoveListener;
        }

        app.zalnovio.GameState.reset();
        n_2 diceBalance = nardeGameController.getDiceBalance();
        int balance = diceBalance.e;
        // balanceDelta is 2·e − c of the dice balance; for example e = 10 and c = 12 give 8, which
        // is above 5, so histories are prepared for the side opposite mySide.
        int balanceDelta = balance - diceBalance.c + balance;

        // This adjustment applies only when isHumanInvolved is true and the random algorithm is
        // not 4, and only when the delta is beyond ±5.
        if (isHumanInvolved() && nardeGameController.getRandomAlgorithm() != 4) {
            if (balanceDelta > 5) {
                DiceRoller.prepareHistories(mySide == 2 ? 1 : 2);
            } else if (balanceDelta < -5) {
                DiceRoller.prepareHistories(mySide);
            }
        }
        
        // The old engine is stopped after the new players exist but before the new engine is
        // built, so it stops calling back into this controller.
        stopGame();

        GameEngine theGame = new GameEngine((SavedPosition) this.board, (ArrayBuilder) this.whitePlayer, (ArrayBuilder) this.blackPlayer);
        this.game = theGame;
        theGame.animator = this;
        theGame.view = this;
        if (computerPlayer != null) {
            ((ComputerPlayer) this.computerPlayer).game = theGame;
        }

        bGView.setWhiteOnTop(mySide == 1);
        bGView.setRotated(mySide == 2);
        bGView.applyPosition((SavedPosition) this.board);
        
        bGView.setDiceValue(1, BoardRules.countPips((TaskHandler) ((SavedPosition) board).state));
        bGView.setDiceValue(2, BoardRules.countPips((TaskHandler) ((SavedPosition) board).fallback));
        
        // A fresh offline game starts with the random start side, while a fresh online game always
        // starts with side 1.
        if (freshGame) {
            if (!GameState.singlePlayerActive && !GameState.singlePlayerPending) {
                ((GameEngine) this.game).startTurn(mySide, startSide);
            } else {
                ((GameEngine) this.game).startTurn(mySide, 1);
            }
        } else {
            // A restored game reloads its history and both dice histograms only when g0_2.b is
            // false for the stored string; otherwise the engine keeps its own.
            String savedValue = nardeGameController.prefs.getString("ExtentedSavedGameHistory", "");
            if (!g0_2.b(savedValue)) {
                ((GameEngine) this.game).history = StateCodec.parse(savedValue);
            }

            savedValue = nardeGameController.prefs.getString("SavedGameDiceWhiteHistoryKey", "");
            if (!g0_2.b(savedValue)) {
                ((GameEngine) this.game).whitePips = DiceHistogram.fromString(savedValue);
            }

            savedValue = nardeGameController.prefs.getString("SavedGameDiceBlackHistoryKey", "");
            if (!g0_2.b(savedValue)) {
                ((GameEngine) this.game).blackPips = DiceHistogram.fromString(savedValue);
            }
            
            // The stored dice and the saved sides start the turn, independent of the mySide and
            // startSide computed above.
            savedValue = nardeGameController.prefs.getString("SavedGameDiceData", "");
            ((GameEngine) this.game).currentMove = Dice.parse(savedValue);
            ((GameEngine) this.game).startTurn(
                    nardeGameController.prefs.getBoolean("SavedGameMyCheckersAreWhites", true) ? 1 : 2,
                    nardeGameController.prefs.getBoolean("SavedGameBeginWhites", true) ? 1 : 2);
            Dice dice = ((GameEngine) this.game).currentMove;
            // The panel hidden is the top one when the starting side's dice would sit there given
            // the rotation, else the bottom one; the starting side's own dice set is then filled
            // and shown.
            int beginSide = nardeGameController.prefs.getBoolean("SavedGameBeginWhites", true) ? 1 : 2;
            
            (beginSide == 2 && !bGView.rotated || beginSide == 1 && bGView.rotated ? bGView.topDicePanel : bGView.bottomDicePanel).hide();

            DiceSet diceSet = bGView.selectDice(beginSide);
            
            int value1 = dice.first;
            int value2 = dice.second;
            int value3 = dice.third;
            int value4 = dice.fourth;
            
            BGDiceDraw die4 = diceSet.dieFour;
            BGDiceDraw die3 = diceSet.dieThree;
            
            diceSet.dieOne.setValue(value1);
            diceSet.dieTwo.setValue(value2);
            diceSet.show();
            
            // Doubles show the two extra dice that are still unused
            if (value1 == value2) {
                die3.setValue(value1);
                die4.setValue(value2);
                
                // The third and fourth dice are shown only while their stored values are positive,
                // so dice already used before saving stay hidden.
                if (value3 > 0) {
                    die3.show();
                } else {
                    die3.hide();
                }
                
                if (value4 > 0) {
                    die4.show();
                } else {
                    die4.hide();
                }
            } else {
                die3.hide();
                die4.hide();
            }
        }
        
        updateOverlayText();
        
        // Origin markers appear when the local player has forceCopy set, or in an offline game
        // without a computer side.
        if (getCurrentPlayer().forceCopy || !singlePlayer && !GameState.singlePlayerActive && !GameState.singlePlayerPending) {
            highlightMoves(-1);
        }
        
        if (activity != null) {
            ((NardeAppActivity) activity).refreshView();
        }
        
        Toast.makeText((NardeAppActivity) context, R.string.term_toast_game_started, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the online controller and ends the current engine: phase 4 makes onValue treat it as
     * over, and clearing animator and view stops its callbacks reaching this controller.
     */
    public void stopGame() {
        if (gameScreen != null) {
            ((OnlineGameController) gameScreen).resetState();
        }
        
        if (game != null) {
            ((GameEngine) game).phase = 4;
            ((GameEngine) game).animator = null;
            ((GameEngine) game).view = null;
        }
        if (activity != null) {
            ((NardeAppActivity) activity).refreshView();
        }
    }

    /**
     * Clears the text for 0 or anything above 10. Values 1–10 show the number, and negative values
     * show the face string.
     */
    public void showTimer(int seconds) {
        TextView textView = (TextView) timerText;

        if (seconds == 0 || seconds > 10) {
            textView.setText("");
            return;
        }

        String str = ":)";
        
        // When the local player has forceCopy set, the text turns red, the face becomes ":(" and a
        // tick plays at volume 3.0; otherwise it is green with ":)".
        if (getCurrentPlayer().forceCopy) {
            textView.setTextColor(Color.RED);
            str = ":(";
            ((AppDispatcher) soundPlayer).playSoundWithVolume(3.0f, ((AppDispatcher) soundPlayer).loadSound(R.raw.sound_tick));
        } else {
            textView.setTextColor(Color.GREEN);
        }

        if (seconds > 0) {
            textView.setText("" + seconds);
        } else {
            textView.setText(str);
        }
    }

    public void refreshHighlights() {
        if (game == null) {
            return;
        }

        // Nothing is redrawn while the engine's current player is not the local one in a game with
        // a human side, so the opponent's origins are never shown.
        if ((((GameEngine) game).currentPlayer != getCurrentPlayer() && isHumanInvolved())) {
            return;
        }

        try {
            highlightMoves(-1);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns white unless white is a computer (ThreadStarter) or online (OnlineMoveListener)
     * player, in which case black is returned. Returns null until both sides exist.
     */
    public ArrayBuilder getCurrentPlayer() {
        ArrayBuilder player;
        
        if (whitePlayer != null && blackPlayer != null) {
            player = (ArrayBuilder) whitePlayer;

            // newGame and loadGame always make white a plain ArrayBuilder, so white is returned
            // for games built by them.
            if (whitePlayer instanceof ThreadStarter || whitePlayer instanceof OnlineMoveListener) {
                player = (ArrayBuilder) blackPlayer;
            }

            return player;
        }

        return null;
    }

    /**
     * Returns 0 unless singlePlayerActive is set. Otherwise it returns the local side's
     * weightedSum minus the other side's, with size 2 meaning black is local; for example, a black
     * sum of 30 and a white sum of 24 give 6.
     */
    public int getDiceDifference() {
        int difference = 0;

        if (!GameState.singlePlayerActive) {
            return difference;
        }

        if (getCurrentPlayer().size == 2) {
            difference = ((GameEngine) game).blackPips.weightedSum();
        } else {
            difference = ((GameEngine) game).whitePips.weightedSum();
        }

        if (getCurrentPlayer().size == 2) {
            return difference - ((GameEngine) game).whitePips.weightedSum();
        }

        return difference - ((GameEngine) game).blackPips.weightedSum();
    }

    /**
     * Returns false without side effects unless the random algorithm is 5 and neither online flag
     * is set. Otherwise it rolls for the engine's side and posts a DiceRollAnimation of the first
     * two values, with Dispatcher(this, 21) as its callback, and returns true.
     */
    public boolean startDiceAnimation() {
        NardeGameController settings = (NardeGameController) this.settings;
        
        if (settings.getRandomAlgorithm() != 5) {
            return false;
        }

        if (GameState.singlePlayerActive) {
            return false;
        }

        if (GameState.singlePlayerPending) {
            return false;
        }

        this.animationPending = false;
        DiceHistogram history = app.zalnovio.GameState.firstHistory;
        Dice dice = DiceRoller.roll(3, ((GameEngine) game).side, false);
        Dispatcher callback = new Dispatcher(this, 21);
        RelativeLayout panel = GameDialog.panel;
        ((BGView) this.boardView).post(new DiceRollAnimation((NardeAppActivity) this.context, dice.first, dice.second, callback));
        return true;
    }

    public boolean isPlaying() {
        if (game == null) return false;

        return ((GameEngine) this.game).phase == 2;
    }

    /**
     * True only during phase 2 with a history whose move list holds more than i entries; for
     * example, 3 moves with i = 2 gives true.
     */
    public boolean hasHistoryLongerThan(int i) {
        if (game == null || ((GameEngine) game).phase != 2 || ((GameEngine) game).history == null) {
            return false;
        }

        if ((((ArrayList) ((GameEngine) game).history.moves)).size() > i) {
            return true;
        }

        return false;
    }

    /**
     * True when the game has a computer side or either online flag is set; only a fully local
     * two-player game gives false.
     */
    public boolean isHumanInvolved() {
        if (!singlePlayer) {
            if (!GameState.singlePlayerActive) {
                if (!GameState.singlePlayerPending) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Side 1 counts as white; a missing game gives false.
     */
    public boolean isWhiteSide() {
        if (((GameEngine) game) == null) return false;

        return ((GameEngine) game).side == 1;
    }

    /**
     * With AutoDiceKey, a shake sound plays and a RollRunnable animates the dice from the engine's
     * side, continuing through AppDispatcher(13, this, dice, false). Without it, the action button
     * is shown and carries the dice to its click listener.
     */
    public void onDiceRolled(Dice dice) {
        BGView bGView = (BGView) this.boardView;
        
        if ((GameEngine) game == null) {
            return;
        }

        NardeGameController nardeGameController = (NardeGameController) settings;

        if (nardeGameController.prefs.getBoolean("AutoDiceKey", true)) {
            AppDispatcher soundPlayer = (AppDispatcher) this.soundPlayer;
            soundPlayer.playSound(soundPlayer.loadSound(R.raw.sound_dice_shake));
            int origin = ((GameEngine) game).side;
            AppDispatcher afterRoll = new AppDispatcher(13, this, dice, false);
            bGView.post(new RollRunnable(bGView, origin, dice, afterRoll));
        } else {
            bGView.actionButton.setVisibility(View.VISIBLE);
            bGView.actionButton.setOnClickListener(new ActionClickListener(5, this, dice));
        }
    }

    public void onMoveMade(Move move) {
        BGView bGView = (BGView) this.boardView;
        // Pip counts are refreshed first, because the position has already changed by the time
        // this method runs.
        bGView.setDiceValue(1, BoardRules.countPips((TaskHandler) ((SavedPosition) board).state));
        bGView.setDiceValue(2, BoardRules.countPips((TaskHandler) ((SavedPosition) board).fallback));

        if (move.player != lastPlayer) {
            bGView.continuedTurn = false;
        }
        lastPlayer = move.player;
        ((AppDispatcher) soundPlayer).playSoundWithVolume(2.0f, ((AppDispatcher) soundPlayer).loadSound(R.raw.sound_wooden_figure_2));

        int from = move.from;
        int to = move.to;
        int player = move.player;
        // The view's pending move queue is changed while holding the view's lock, so adding and
        // processing an animation cannot overlap with other code that synchronizes on the view.
        synchronized (bGView) {
            ArrayList moveQueue = bGView.pendingMoves;
            PositionInfo animation = new PositionInfo();
            animation.minValue = player;
            animation.maxValue = from;
            animation.stepValue = to;
            moveQueue.add(animation);
            bGView.processPendingMove();
        }

        // Disable the die that was used for this move
        DiceSet diceSet = bGView.selectDice(move.player);
        int value = move.value;
        BGDiceDraw die3 = diceSet.dieThree;
        BGDiceDraw die4 = diceSet.dieFour;
        BGDiceDraw die2 = diceSet.dieTwo;
        BGDiceDraw die1 = diceSet.dieOne;
        // Dice are checked in the order 3, 1, 2, 4, and the first enabled die with the move's
        // value is disabled. With doubles 4-4, four moves of 4 disable die 3, then 1, then 2, then
        // 4.
        if (die3.isEnabled() && die3.getValue() == value) {
            die3.disable();
        } else if (die1.isEnabled() && die1.getValue() == value) {
            die1.disable();
        } else if (die2.isEnabled() && die2.getValue() == value) {
            die2.disable();
        } else if (die4.isEnabled() && die4.getValue() == value) {
            die4.disable();
        }

        boolean isDelayed = false;

        // When it is not the local side's turn in a game with a human side, only the overlay is
        // updated and no highlights are drawn.
        if ((((GameEngine) game).currentPlayer != getCurrentPlayer() && isHumanInvolved())) {
            updateOverlayText();
            return;
        }

        NardeGameController nardeGameController = (NardeGameController) settings;

        if (nardeGameController.prefs.getBoolean("LongMovesKey", true)) {
            AdEventListener pendingMove = (AdEventListener) this.pendingMove;

            // The next parked step of a long move is scheduled 700 ms later through
            // DelegatingCallback(this, 20), but only if the stored engine still allows it; that
            // path skips the highlighting below.
            if (pendingMove.primary != null) {
                MoveSequence moves = (MoveSequence) pendingMove.secondary;

                if (moves != null) {
                    if (moves.size() > 0) {
                        if (((GameEngine) pendingMove.primary).canMoveTo(((Move) ((MoveSequence) pendingMove.secondary).get(0)).from, ((Move) ((MoveSequence) pendingMove.secondary).get(0)).to)) {
                            isDelayed = true;
                            NardeAppActivity nardeAppActivity = (NardeAppActivity) context;
                            ActivityTimer.create(nardeAppActivity, 700L, new DelegatingCallback(this, 20));
                        }
                    }
                }
            }
        }

        if (!isDelayed) {
            int prevVal = -1;
            boolean differentValues = false;
            ArrayList legalMoves = ((GameEngine) game).legalMoves;
            Iterator iter = legalMoves.iterator();

            // The loop stops at the first legal move whose origin differs from the first one,
            // which sets differentValues.
            while (iter.hasNext()) {
                Move move2 = (Move) iter.next();

                if (prevVal == -1) {
                    prevVal = move2.from;
                } else if (prevVal != move2.from) {
                    differentValues = true;
                    break;
                }
            }

            // All legal moves start from the same point: select it
            if (!differentValues && prevVal != -1) {
                ArrayList arrayList = ((GameEngine) game).legalMoves;
                int localSelectedFrom = ((Move) arrayList.get(0)).from;
                selectedFrom = localSelectedFrom;
                highlightMoves(localSelectedFrom);
            } else {
                highlightMoves(-1);
            }
        }
        
        updateOverlayText();
    }

    /**
     * Applies move if the engine allows it, with the same peer messaging, forceCopy reset and
     * online UI refresh as a tap. It clears the selection and returns true, or returns false
     * without any change.
     */
    public boolean tryMove(Move move) {
        OnlineGameController onlineController = (OnlineGameController) this.gameScreen;
        NardeGameController settings = (NardeGameController) this.settings;

        if (((GameEngine) this.game).canMoveTo(move.from, move.to)) {
            if (GameState.singlePlayerActive) {
                onlineController.sendMove(move.toString());
            } else if (GameState.singlePlayerPending) {
                String algebraicMove = move.toString();
                onlineController.sendMessage(new GameMessage(3, algebraicMove));
            }

            boolean wasWhiteSide = isWhiteSide();
            GameEngine theGame = (GameEngine) this.game;
            theGame.currentPlayer.forceCopy = false;
            theGame.makeMove(move.from, move.to);

            if (GameState.singlePlayerActive) {
                if (!Serializer.updateOnSideChangeOnly) {
                    onlineController.gameUi.update();
                } else if (wasWhiteSide != onlineController.game.isWhiteSide()) {
                    onlineController.gameUi.update();
                }
            }

            selectedFrom = -1;
            return true;
        }

        return false;
    }

    /**
     * Increments the launch count on every call, then shows the review flow only after more than 3
     * launches, with network available, and while isDialogShown reports true for the key.
     */
    public boolean showReviewDialog() {
        NardeAppActivity reviewActivity = (NardeAppActivity) this.dialogActivity;
        NardeGameController settings = (NardeGameController) this.settings;
        RelativeLayout panel = GameDialog.panel;
        int launchCount = settings.incrementLaunchCount();

        if (launchCount <= 3 || !settings.isNetworkAvailable() || !settings.isDialogShown("showAdvancedReviewDialog3")) {
            return false;
        }

        // The flag is set false before the dialog is posted, so it will not be offered again;
        // AnimatorStarter(3, ...) then runs after 100 ms on this thread's Handler.
        settings.setDialogShown("showAdvancedReviewDialog3", false);
        new Handler().postDelayed(new AnimatorStarter(3, reviewActivity, settings), 100L);
        return true;
    }
    
}
