/*
 * Runs a two-player narde match against a remote opponent, reached either through a shared remote
 * database or over a Bluetooth link. Every outgoing message is one code character from
 * ByteCodec.encode followed by a text payload. sendToServer writes it, Base64-encoded, under the
 * opponent's message path, and sendMessage writes the raw bytes to the Bluetooth connected thread.
 * handleIncomingMessage and onMoveReceived decode incoming messages. Endings from timeouts,
 * disconnects, surrender or leaving all go through finishGame, which updates rating, history and
 * stats and then pushes leaderboards and achievements. A non-null gameId marks an active online
 * game, and resetGameView clears the draw and rematch flags through resetState.
 */
package app.game;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import ads.ActionClickListener;
import ads.AdMetadataParser;
import ads.GameMessage;
import ads.HeaderMap;
import ads.SessionHolder;
import ads.TaggedWrapper;

import avatars.Animation2;
import app.zalnovio.Dice;
import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.ConfirmListener;
import app.zalnovio.glue.CueTimeline;
import app.zalnovio.glue.GameMenuListener;
import app.zalnovio.glue.GameSessionController;
import app.zalnovio.glue.OnlineDialogClickListener;
import app.zalnovio.glue.OnlineGameDialog;
import app.zalnovio.glue.PlayerInfo;
import app.zalnovio.glue.StringPair;
import app.bluetooth.BluetoothBaseActivity;
import app.bluetooth.BluetoothService;
import app.bluetooth.BtWorkerThread;
import codec.ByteCodec;
import config.Serializer;
import elmelio.ui.settings.GameDialog;
import app.dismiss.DialogDismissListener;
import app.dispatch.TaskHandler;
import app.dispatch2.Dispatcher;
import app.game.board.GameEngine;
import app.game.board.SavedPosition;
import elmelio.narde.util.TaggedHandler;
import online.OnlineFailureHandler;
import app.play.SessionRestorer;
import rules.BoardRules;
import statistics.Codec;
import app.text.Strings;
import online.SnapshotWriter;
import app.util.MoveContext;
import app.text.StringJoiner;
import app.timer.TimerState;
import app.util.DispatchRunnable;

import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.tasks.Task;

import game.rating.CounterStats;
import game.rating.PlayerRating;

import ha.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;

import elmelio.games.services.GameAvatarView;
import elmelio.games.services.firebase.Challenge;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.games.OnlineInfoClickListener;

import online.GameSession;
import online.ResultListener;
import online.SignInMode;

import tc.y_2;

import z9.o_2;
import z9.q_2;

/**
 * Holds the match state shared by the message, timeout and dialog paths. Most fields are public,
 * so listeners built with this controller read and write them directly.
 */
public final class OnlineGameController
{
	/**
	 * Move-count threshold used by handleTimeout: a timeout counts as the opponent's loss only
	 * when the game history is longer than this. With 5, a sixth move is needed.
	 */
	public static int timeoutWinIndex = 5;
	/**
	 * Move-count threshold above which a timeout, a disconnect, a leave with syncResult or a sent
	 * move is treated as a real game. It decides both the recorded loss and the escape flag.
	 */
	public static int timeoutLossIndex = 5;
	public static int maxRetries;
	public static int retryDelay;
	/**
	 * A non-null value means an online game is active (see isInGame). leaveGame, createChallenge
	 * and handleDisconnect set it back to null.
	 */
	public String gameId;
	/**
	 * Opponent profile for the current match. When it is present, finishGame uses its rating and
	 * marks the result as rated. resetState sets it back to null.
	 */
	public PlayerRating pendingProfile;
	public StringPair opponentIdentity;
	public boolean gameStarted;
	/**
	 * Set when the opponent's rematch request (code 10) arrives. A later requestRematch then
	 * starts the game instead of sending its own request.
	 */
	public boolean rematchOffered;
	/**
	 * Set once this side has sent a rematch request (code 10), so further requestRematch calls do
	 * nothing until resetState.
	 */
	public boolean rematchRequested;
	public boolean privateRoom;
	/**
	 * Queue of moves that is guarded by its own monitor (see clearPendingMoves).
	 */
	public ArrayList pendingMoves;
	/**
	 * Opponent labels seen at game start, used by checkRepeatedMove. A label is added at most
	 * twice; a third meeting blocks it instead.
	 */
	public ArrayList moveHistory;
	public StringPair opponent;
	public NardeAppActivity activity;
	public NardeGameController gameController;
	public GameSessionController gameUi;
	public GameSession database;
	public GameController localGame;
	public GameController game;
	public DailyGameRecord currentMatch;
	public TimerState matchTimer;
	public boolean awaitingReply;
	public boolean drawOffered;
	public boolean drawProposed;
	public boolean moveInProgress;
	public OnlineMoveListener rematchListener;
	/**
	 * Pairs a Handler (primary) with a timeout Runnable (secondary). sendMove reposts the Runnable
	 * 4000 ms after each sent move when no network is available.
	 */
	public AppDispatcher timeoutHandler;
	public OnlineMoveListener moveListener;
	public CueTimeline chatHandler;
	public AdMetadataParser gameSession;
	public NardeAppActivity connection;
	/**
	 * Built lazily by getIdentity from the profile label and tag.
	 */
	public StringPair cachedIdentity;
	
	/**
	 * Only acts while an online game is active. The side is applied locally first, and only then
	 * sent as code 4 with the sender's own colour name, followed by code 12 and the profile (code
	 * 6). Clearing pending moves before sending keeps moves from the previous game from being
	 * replayed into this one.
	 */
	public void startOnlineGame()
	{
		if (this.isInGame())
		{
			int piece = OnlineGameController.chooseSide();
			this.startGame(piece);
			this.clearPendingMoves();
			String side = (piece == 1) ? "WHITE" : "BLACK";
			this.sendToServer((ByteCodec.encode(4) + side).getBytes());
			this.sendToServer(("" + ByteCodec.encode(12)).getBytes());
			this.sendProfile();
		}
	}
	
	/**
	 * Does nothing until an opponent profile has arrived. The bottom avatar is replaced only when
	 * a current user exists: anonymous users get the mask image, users with a custom avatar get
	 * that image, and others get the default one. Both avatars receive menu listeners (0 for
	 * bottom, 1 for top) whether or not a user exists.
	 */
	public final void updateAvatarViews()
	{
		PlayerRating profile = this.pendingProfile;
		
		if (profile != null)
		{
			OnlineGameDialog.showOpponentInfo(this, this.gameController, profile, this.opponentIdentity);
			
			if (Animation2.isEnabled())
			{
				Animation2 panel = Animation2.instance;
				ImageView gameAvatarView = (GameAvatarView) ((NardeAppActivity) panel.activity).findViewById(panel.avatarBottomId);
				GameState state = this.gameController;
				
				if (this.activity.getCurrentUser() != null)
				{
					if (this.activity.signInHelper.getSignInMode() == SignInMode.Anonymous)
					{
						gameAvatarView.setImageResource(R.drawable.avatar_mask);
					}
					else if (state.hasCustomAvatar())
					{
						g0_2.O(this, gameAvatarView, state.getCustomAvatar());
					}
					else
					{
						gameAvatarView.setImageResource(R.drawable.avatar_user);
					}
				}
				
				panel = Animation2.instance;
				((GameAvatarView) ((NardeAppActivity) panel.activity).findViewById(panel.avatarBottomId)).setOnClickListener(new GameMenuListener(this, 0));
				panel = Animation2.instance;
				((GameAvatarView) ((NardeAppActivity) panel.activity).findViewById(panel.avatarTopId)).setOnClickListener(new GameMenuListener(this, 1));
			}
		}
	}
	
	/**
	 * Starts a game on the side that chose colours: piece 1 means white. This sets
	 * singlePlayerActive, which makes finishGame take the rated path. Exceptions are printed and
	 * swallowed, so a failed start leaves the board as it was.
	 */
	public final void startGame(int piece)
	{
		try
		{
			GameDialog.dismissWaitingDialog();
			
			this.gameController.setCheckersWhite(piece == 1);
			GameState.singlePlayerActive = true;
			GameState.singlePlayerPending = false;
			this.game.newGame(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	// Alternates the side between calls; the first side is chosen at random.
	public static int chooseSide()
	{
		if (g0_2.b == 0)
		{
			if (new Random().nextBoolean())
			{
				g0_2.b = 1;
			}
			else
			{
				g0_2.b = 2;
			}
		}
		g0_2.b = (g0_2.b == 2) ? 1 : 2;
		return g0_2.b;
	}
	
	/**
	 * Starts a game on the side that received colours. It sets singlePlayerPending instead of
	 * singlePlayerActive, so a finishGame during this game takes the stats branch rather than the
	 * rating branch. It also makes requestRematch ignore rematch taps while there is no
	 * connection.
	 */
	public final void beginGame(int piece)
	{
		try
		{
			GameDialog.dismissWaitingDialog();
			
			this.gameController.setCheckersWhite(piece == 1);
			GameState.singlePlayerPending = true;
			GameState.singlePlayerActive = false;
			this.game.newGame(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final void onSurrenderEvent()
	{
		// Without a connection outside Bluetooth mode, this records a draw when the game has more
		// than 5 moves and sends code 9. Receivers show code 9 as an accepted draw. In Bluetooth mode
		// with no connection, nothing happens.
		if (! this.connection.isConnected())
		{
			if (! GameState.singlePlayerPending)
			{
				if (this.game.hasHistoryLongerThan(5))
				{
					// Records a draw: the first argument 0 is added to the penalty counter, and
					// the pip difference is 0.
					this.finishGame(0, 0, true, false);
				}
				
				resetGameView();
				this.sendToServer(("" + ByteCodec.encode(9)).getBytes());
			}
			return;
		}
		
		// With a Bluetooth connection, the view is reset and code 9 is sent without recording any
		// result locally.
		resetGameView();
		this.sendMessage(new GameMessage(9, ""));
	}
	
	/**
	 * Drops the message when no opponent id is known. Each message gets its own key because
	 * turnIndex is post-incremented into a hex suffix: turnIndex 10 writes key "ma" and becomes
	 * 11. Flag 0 is Base64.DEFAULT.
	 */
	public final void sendToServer(byte[] message)
	{
		GameSession session = this.database;
		
		if (session.opponentPid == null)
		{
			return;
		}
		
		tb.c_2 firebase = tb.f_2.b().c();
		String encoded = Base64.encodeToString(message, 0);
		
		if (session.timerPaused)
		{
			firebase.b(session.opponentPid + "/ms/m" + Integer.toHexString(session.turnIndex++)).g(encoded);
			return;
		}
		
		firebase.b(session.opponentPid + "/ms/m" + Integer.toHexString(session.turnIndex++)).g(encoded);
	}
	
	/**
	 * Sends the code character plus value over Bluetooth. The connected thread is taken only while
	 * the service state equals 3; any other state returns silently. The write holds the service
	 * lock, then posts the sent bytes to the service handler as message 3. A failed write is
	 * dropped without notice, and with no connection the user sees a connection-lost toast.
	 */
	public final void sendMessage(GameMessage message)
	{
		BluetoothBaseActivity bbActivity1 = this.connection;
		String string2 = "" + ByteCodec.encode(message.code) + message.value;
		byte[] bytes3;
		
		bytes3 = string2.getBytes();
		if (bbActivity1.isConnected())
		{
			int count4 = bytes3.length;
			if (count4 > 0)
			{
				BluetoothService service5 = bbActivity1.bluetoothService;
				BtWorkerThread thread7;
				synchronized (service5)
				{
					if (service5.state != 3)
					{
						return;
					}
					else
					{
						thread7 = service5.connectedThread;
					}
				}
				
				synchronized (service5)
				{
					try
					{
						((OutputStream) thread7.outputOrName).write(bytes3);
						thread7.service.handler.obtainMessage(3, -1, -1, bytes3).sendToTarget();
					}
					catch (IOException e)
					{
						// A failed write drops the message.
					}
				}
			}
		}
		else
		{
			Toast.makeText(bbActivity1, R.string.term_message_connection_lost, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * The first character is decoded as the code and the rest is the payload. An empty message
	 * keeps the code set by the GameMessage(1) constructor and an empty value.
	 */
	public final void handleIncomingMessage(String message)
	{
		BluetoothBaseActivity bbActivity = this.connection;
		GameMessage received = new GameMessage(1);
		received.value = "";
		int piece = 1;
		
		if (message.length() > 0)
		{
			received.code = ByteCodec.decode(message.charAt(0));
			received.value = message.substring(1, message.length());
		}
		
		int code = received.code;
		
		if (code == 4)
		{
			// The payload names the sender's colour, so the receiver takes the other one. "WHITE"
			// gives piece 2 (black); any other text gives piece 1. The piece is stored so the next
			// chooseSide flips from it.
			if (received.value.equals("WHITE"))
			{
				piece = 2;
			}
			beginGame(piece);
			g0_2.b = piece;
		}
		else if (code == 3)
		{
			if (this.moveListener != null)
			{
				this.moveListener.applyRemoteMove(received);
			}
		}
		else if (code == 13)
		{
			if (this.localGame != null)
			{
				// Dice arrive as two digit characters: "35" gives Dice(3, 5). Payloads shorter
				// than two characters, or with any character outside 1 to 6, are ignored.
				char[] diceChars = received.value.toCharArray();
				if (diceChars.length >= 2 && isDieFace(diceChars[0]) && isDieFace(diceChars[1]))
				{
					this.localGame.onDiceRolled(new Dice(Integer.parseInt(diceChars[0] + ""), Integer.parseInt(diceChars[1] + "")));
				}
			}
		}
		else if (code == 7)
		{
			this.resetGameView();
			MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_surrendered, R.string.term_button_ok);
		}
		else if (code == 8)
		{
			this.offerDraw();
		}
		else if (code == 9)
		{
			if (bbActivity.isConnected())
			{
				this.resetGameView();
				MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_accepted_draw, R.string.term_button_ok);
			}
		}
		else if (code == 10)
		{
			// Only the first offer while connected opens the confirm dialog. rematchOffered stays
			// set until resetState, so repeated code 10 messages do not stack dialogs.
			if (!this.rematchOffered && bbActivity.isConnected())
			{
				this.rematchOffered = true;
				ConfirmListener conf2 = new ConfirmListener(this, 4);
				GameDialog.showConfirm(this.activity, R.string.term_newgame_header, R.string.term_message_opponent_rematch, R.string.term_button_accept, R.string.term_button_reject, conf2, null);
			}
		}
		else if (code == 11)
		{
			// Nothing to do for this message.
		}
		else if (code == 2)
		{
			// Chat text is added to the chat log, shown as a long toast prefixed with the opponent
			// label, and announced with the chat sound.
			String messageText1 = received.value;
			this.chatHandler.addMessage(this.gameController.resources.getString(R.string.term_opponent), messageText1);
			Toast.makeText(this.activity, this.gameController.resources.getString(R.string.term_opponent) + ": " + messageText1, Toast.LENGTH_LONG).show();
			AppDispatcher k = (AppDispatcher) this.game.soundPlayer;
			k.playSound(k.loadSound(R.raw.sound_chat));
		}
		else
		{
			Toast.makeText(this.activity, "Received unhandled message. Please update the application!!!", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Accepts only the characters 1 to 6.
	 */
	private static boolean isDieFace(char c)
	{
		return c >= '1' && c <= '6';
	}
	
	// Returns a delay in milliseconds to check again, or 0 when the game was ended.
	public final int handleTimeout(boolean useHardReset)
	{
		GameController g = this.game;
		GameEngine r = (GameEngine) g.game;
		
		// The local player loses on timeout only when the engine is in phase 2 and it is the local
		// player's turn. The loss is recorded only after more than timeoutLossIndex moves.
		boolean inPhaseTwo = r != null && r.phase == 2;
		// The turn test reads forceCopy on the current player. This is the same flag
		// onMoveReceived compares before and after a move.
		boolean isPlayerTurn = r != null && g.getCurrentPlayer().forceCopy;
		int recheckDelay;
		
		int messageId;
		if (inPhaseTwo && isPlayerTurn)
		{
			if (this.game.hasHistoryLongerThan(OnlineGameController.timeoutLossIndex))
			{
				AppDispatcher k = (AppDispatcher) this.game.soundPlayer;
				k.playSound(k.loadSound(R.raw.sound_lost));
				// Records a loss, with -2 as the first argument (added to the penalty counter) and
				// the current dice difference.
				this.finishGame(-2, this.game.getDiceDifference(), false, false);
				messageId = R.string.term_message_timeout_you_lost;
			}
			else
			{
				messageId = R.string.term_message_timeout;
			}
			
			this.resetGameView();
			MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, messageId, R.string.term_button_ok);
			recheckDelay = 0;
		}
		else if (this.game.hasHistoryLongerThan(OnlineGameController.timeoutWinIndex))
		{
			// Without a hard reset, the opponent is given another 4000 ms. Only a call with
			// useHardReset records the win through finishGame(1, ..., false, true).
			if (! useHardReset)
			{
				recheckDelay = 4000;
			}
			else
			{
				AppDispatcher k = (AppDispatcher) this.game.soundPlayer;
				k.playSound(k.loadSound(R.raw.sound_win2));
				this.finishGame(1, this.game.getDiceDifference(), false, true);
				messageId = R.string.term_message_timeout_you_won;
				this.resetGameView();
				MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, messageId, R.string.term_button_ok);
				recheckDelay = 0;
			}
		}
		else
		{
			messageId = R.string.term_message_timeout;
			this.resetGameView();
			MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, messageId, R.string.term_button_ok);
			recheckDelay = 0;
		}
		
		// When the activity window is no longer shown, the game is also left without recording a
		// result, and the view is refreshed.
		if (! this.activity.getWindow().getDecorView().getRootView().isShown())
		{
			this.leaveGame(false);
			this.activity.refreshView();
		}
		
		return recheckDelay;
	}
	
	/**
	 * Hides and clears both avatars and removes their click listeners when Animation2 is enabled.
	 * It always finishes through resetState, so the draw and rematch flags are cleared by every
	 * reset.
	 */
	public final void resetGameView()
	{
		this.game.showTimer(0);
		this.game.stopGame();
		
		if (Animation2.isEnabled())
		{
			Animation2 panel = Animation2.instance;
			GameAvatarView bottomAvatar = (GameAvatarView) ((NardeAppActivity) panel.activity).findViewById(panel.avatarBottomId);
			bottomAvatar.setVisibility(View.GONE);
			bottomAvatar.setImageDrawable(null);
			bottomAvatar.setOnClickListener(null);
			GameAvatarView topAvatar = (GameAvatarView) ((NardeAppActivity) panel.activity).findViewById(panel.avatarTopId);
			topAvatar.setVisibility(View.GONE);
			topAvatar.setImageDrawable(null);
			topAvatar.setOnClickListener(null);
		}
		
		this.resetState();
	}
	
	/**
	 * Called for an incoming code 8. Once drawProposed is set, further proposals are ignored until
	 * resetState. Showing the dialog also clears drawOffered.
	 */
	public final void offerDraw()
	{
		if (this.drawProposed)
		{
			return;
		}
		else
		{
			if (this.drawOffered)
			{
				this.drawOffered = false;
			}
			
			this.drawProposed = true;
			GameMenuListener conf2 = new GameMenuListener(this, 4);
			GameDialog.showConfirm(this.activity, R.string.term_notification_header, R.string.term_message_opponent_proposes_draw, R.string.term_button_accept, R.string.term_button_reject, conf2, null);
		}
	}
	
	/**
	 * Clears the escape flag, the opponent profile and every draw and rematch flag, so the next
	 * match starts clean. gameUi is stopped only when it exists.
	 */
	public final void resetState()
	{
		if (this.gameUi != null)
		{
			this.gameUi.stop();
		}
		
		this.gameController.setEscapeGame(false);
		this.pendingProfile = (PlayerRating)null;
		this.drawOffered = false;
		this.awaitingReply = false;
		this.rematchRequested = false;
		this.drawProposed = false;
		this.moveInProgress = false;
		this.rematchOffered = false;
	}
	
	/**
	 * Without a Bluetooth connection: nothing happens while singlePlayerPending is set. If the
	 * opponent already offered, the game starts here; otherwise, while in a game, code 10 is sent
	 * once. With a connection: code 10 is sent if no offer was received, or else a side is chosen,
	 * sent as code 4 and the game begins locally.
	 */
	public final void requestRematch()
	{
		BluetoothBaseActivity bbActivity = this.connection;
		
		if (! this.rematchRequested)
		{
			if (! bbActivity.isConnected())
			{
				if (GameState.singlePlayerPending)
				{
					return;
				}
				else
				{
					if (! this.rematchRequested)
					{
						if (this.rematchOffered)
						{
							this.startOnlineGame();
						}
						else if (this.isInGame())
						{
							this.rematchRequested = true;
							this.sendToServer(("" + ByteCodec.encode(10)).getBytes());
						}
					}
				}
			}
			else
			{
				if (! this.rematchOffered)
				{
					this.rematchRequested = true;
					this.sendMessage(new GameMessage(10, ""));
				}
				else if (bbActivity.isConnected())
				{
					int side = OnlineGameController.chooseSide();
					this.sendMessage(new GameMessage(4, (side == 1) ? "WHITE" : "BLACK"));
					this.beginGame(side);
				}
			}
		}
	}
	
	/**
	 * Runs only near the start of a game. It counts how often the current opponent label already
	 * appears in moveHistory and skips labels for which g0_2.b returns true. For example, history
	 * ["x", "x"] with label "x" gives a count of 2, so "x" is blocked and not added; history ["x"]
	 * gives 1, so a second "x" is added.
	 */
	public final void checkRepeatedMove()
	{
		ArrayList history = this.moveHistory;
		
		// The check runs only when the repeat-opponent setting is on and the game has at
		// most 1 move.
		if (Serializer.checkRepeatedOpponents && ! this.game.hasHistoryLongerThan(1))
		{
			DailyGameRecord k = this.currentMatch;
			if (k != null)
			{
				String username = k.label;
				
				if (! g0_2.b(username))
				{
					int count = 0;
					int len = history.size();
					
					for (int i = 0; i < len; i++)
					{
						if (((String) history.get(i)).equals(username))
						{
							count++;
						}
					}
					
					if (count >= 2)
					{
						this.gameController.addVisibleBlockedPlayer(username);
					}
					else
					{
						history.add(username);
					}
				}
			}
		}
	}
	
	/**
	 * Sends the move as code 3 plus the encoded text.
	 */
	public final void sendMove(String encoded)
	{
		this.sendToServer((ByteCodec.encode(3) + encoded).getBytes());
		boolean value = Serializer.useMoveTimeout;
		if (value)
		{
			if (Serializer.useMoveTimeout && ! this.gameController.isNetworkAvailable())
			{
				AppDispatcher timeout = this.timeoutHandler;
				Handler handler = (Handler) timeout.primary;
				Runnable timeoutRunnable = (Runnable) timeout.secondary;
				// Removing the callback before posting keeps a single pending timeout, restarted
				// 4000 ms after the latest move.
				handler.removeCallbacks(timeoutRunnable);
				handler.postDelayed(timeoutRunnable, 4000L);
			}
		}
		
		if (! Serializer.continuousTimer)
		{
			// With a per-move timer (continuousTimer off), the timer level is applied after every
			// sent move.
			this.gameUi.applyPendingLevel();
		}
		
		value = this.gameController.prefs.getBoolean("EscapeGameKey", false);
		// The escape flag is set only when the preference is still false and the game has
		// more than timeoutLossIndex moves.
		if (!value)
		{
			if (this.game.hasHistoryLongerThan(OnlineGameController.timeoutLossIndex))
			{
				this.gameController.setEscapeGame(true);
			}
		}
	}
	
	/**
	 * The first argument is added to the penalty counter and stored on the match record.
	 * pipDifference is passed to the rating update. draw takes precedence over won. Any exception
	 * is printed and the update is abandoned.
	 */
	public final void finishGame(int moveCount, int pipDifference, boolean draw, boolean won)
	{
		try
		{
			boolean isOnlineMode = GameState.singlePlayerActive;
			boolean isSinglePlayer = false;
			
			if (isOnlineMode)
			{
				long ts = this.gameController.prefs.getLong("AdClickTimeKey", 0L);
				Date now = (Date) TaggedWrapper.now().value;
				long diff = now.getTime() - ts;
				
				// The rating, history and counters are updated only when more than 10000 ms have
				// passed since the stored ad-click time. Leaderboards and achievements are
				// submitted either way.
				if (diff > 10000L)
				{
					if ((this.opponentIdentity != null) && (this.opponentIdentity.value != null))
					{
						String opponentIdentityValue = this.opponentIdentity.value;
					}
					
					PlayerRating h3 = this.gameController.getOnlineInfo();
					float opponentRating;
					boolean isRated;
					
					if (this.currentMatch != null)
					{
						opponentRating = this.currentMatch.secondValue;
					}
					else
					{
						// Default opponent rating when there is no match record. A received
						// opponent profile overrides it and marks the result as rated.
						opponentRating = 1287;
					}
					
					if (this.pendingProfile != null)
					{
						opponentRating = this.pendingProfile.rating;
						isRated = true;
					}
					else
					{
						isRated = false;
					}
					
					if (draw)
					{
						// The result score passed to the rating update is 0.5 for a draw, 1 for a
						// win and 0 for a loss.
						h3.applyResult(opponentRating, isRated, 1 * 0.5F, pipDifference);
					}
					else if (won)
					{
						h3.applyResult(opponentRating, isRated, 1, pipDifference);
					}
					else
					{
						h3.applyResult(opponentRating, isRated, 0.0F, pipDifference);
					}
					
					if (this.currentMatch != null)
					{
						this.currentMatch.secondCount = moveCount;
						this.currentMatch.value = h3.ratingDelta;
						this.currentMatch.playedOn = ((Date) TaggedWrapper.now().value).getTime();
						
						GameController h = this.game;
						int side = h.getCurrentPlayer().size;
						SavedPosition board = (SavedPosition) h.board;
						int ownPip = BoardRules.countPips((TaskHandler) (side == 1 ? board.state : board.fallback));
						// Pip balance from the current player's view. With side 1, own pips come
						// from board.state and the opponent's from board.fallback: 80 own and 95
						// opponent gives 15.
						this.currentMatch.count = BoardRules.countPips((TaskHandler) (side == 1 ? board.fallback : board.state)) - ownPip;
						
						if (draw)
						{
							this.currentMatch.mode = 0;
						}
						else if (won)
						{
							this.currentMatch.mode = 1;
						}
						else
						{
							this.currentMatch.mode = -1;
						}
						
						this.gameController.getHistory().add(this.currentMatch);
						// Clearing the record after adding it to history keeps a second finishGame
						// from saving the same match twice.
						this.currentMatch = null;
					}
					
					if (draw)
					{
						h3.draws++;
					}
					else if (won)
					{
						h3.wins++;
					}
					else
					{
						h3.losses++;
					}
					
					h3.penalty += moveCount;
					this.gameController.saveOnlineInfo();
					this.gameController.saveHistory();
					this.syncWithGoogleGames(this.gameController, false);
				}
				
				this.submitLeaderboards();
				this.checkAchievements();
				return;
			}
			
			// Stats branch: the sample is flagged only when the first argument is greater than 1.
			if (moveCount > 1)
			{
				isSinglePlayer = true;
			}
			
			Codec stats = this.gameController.getStats();
			// Stats are keyed by difficulty relative to statsStartDay: difficulty 12 with start 10
			// gives key 3. A new CounterStats is created when the table has no entry for that key.
			int idx = this.gameController.getDifficulty() - this.gameController.statsStartDay + 1;
			
			CounterStats gamePointsContainer = (CounterStats) ((Hashtable) stats.entries).get(idx);
			if (gamePointsContainer == null)
			{
				gamePointsContainer = new CounterStats(idx);
			}
			
			PlayerRating onlineInfo = this.gameController.getOnlineInfo();
			onlineInfo.ratingDelta = 0.00f;
			onlineInfo.penalty += moveCount;
			
			if (draw)
			{
				// Sample codes are 3 for a draw, 1 for a win and 2 for a loss.
				gamePointsContainer.recordSample(3, new holder.LongHolder(0L), isSinglePlayer);
			}
			else if (won)
			{
				gamePointsContainer.recordSample(1, new holder.LongHolder(0L), isSinglePlayer);
			}
			else
			{
				gamePointsContainer.recordSample(2, new holder.LongHolder(0L), isSinglePlayer);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlocks achievements from the online counters: more than 10 games, more than 20 wins, more
	 * than 50 games, and win-to-loss ratios on top of the game counts.
	 */
	public final void checkAchievements()
	{
		if (this.gameController.getOnlineInfo().totalGames() > 10)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_beginner));
		}
		
		if (this.gameController.getOnlineInfo().wins > 20)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_advanced_player));
		}
		
		if (this.gameController.getOnlineInfo().totalGames() > 50)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_experienced_player));
		}
		
		if (this.gameController.getOnlineInfo().totalGames() > 50)
		{
			PlayerRating h = this.gameController.getOnlineInfo();
			double winLossRatio = 0.00f;
			
			// The ratio stays 0 unless both wins and losses are non-zero, so a record with no
			// losses never unlocks the ratio achievements. Example: 40 wins and 20 losses over 60
			// games gives 2.0, which unlocks the strong-player achievement.
			if ((h.losses != 0) && (h.wins != 0))
			{
				winLossRatio = (float) h.wins / h.losses;
			}
			
			if (winLossRatio >= 2.00)
			{
				this.activity.unlockAchievement(this.activity.getString(R.string.achievement_strong_player));
			}
		}
		
		if (this.gameController.getOnlineInfo().totalGames() > 200)
		{
			PlayerRating h = this.gameController.getOnlineInfo();
			float winLossRatio = 0.00f;
			
			if ((h.losses != 0) && (h.wins != 0))
			{
				winLossRatio = (float) h.wins / h.losses;
			}
			if (winLossRatio >= 3.00)
			{
				this.activity.unlockAchievement(this.activity.getString(R.string.achievement_profesional_player));
			}
		}
	}
	
	/**
	 * Submits each leaderboard only when its value is positive. The rating board also needs more
	 * than 10 wins.
	 */
	public final void submitLeaderboards()
	{
		PlayerRating i = this.gameController.getOnlineInfo();
		
		if (((int) i.rating > 0) && (i.wins > 10))
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_elo_rating);
			this.activity.submitScore(leaderboardId, (int) i.rating);
		}
		
		if (i.penalty > 0)
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_coins);
			// Unlocked apps get 100 extra: a penalty counter of 250 submits 350.
			this.activity.submitScore(leaderboardId, i.penalty + ((this.gameController.isAppUnlocked()) ? 100 : 0));
		}
		
		if (i.computeScore() > 0L)
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_score);
			this.activity.submitScore(leaderboardId, i.computeScore());
		}
		
		if (this.gameController.prefs.getInt("AdClickCountKey", 0) > 0)
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_sponsors);
			this.activity.submitScore(leaderboardId, this.gameController.prefs.getInt("AdClickCountKey", 0));
		}
		
		if (i.wins > 0)
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_wins);
			this.activity.submitScore(leaderboardId, i.wins);
		}
		
		if (i.totalGames() > 0)
		{
			String leaderboardId = this.activity.getString(R.string.leaderboard_games);
			this.activity.submitScore(leaderboardId, i.totalGames());
		}
	}
	
	/**
	 * Runs only in Play Games sign-in mode. It starts an asynchronous task on the games client and
	 * attaches a ResultListener, a TaskHandler carrying the SnapshotWriter, the state and
	 * forceSync, and an OnlineFailureHandler. The work finishes after this method returns.
	 */
	public final void syncWithGoogleGames(GameState state, boolean forceSync)
	{
		if (this.activity.signInHelper.getSignInMode() == SignInMode.GoogleGames)
		{
			boolean enabled = SnapshotWriter.enabled;
			NardeAppActivity activity = this.activity;
			SnapshotWriter callback = new SnapshotWriter(22);
			logging.Logger2.attach(activity);
			q_2.a();
			o_2 client = z9.h.a(q_2.b());
			Task task = new z9.c_2(client).b(new z9.t_2(3));
			ResultListener listener = new ResultListener(2);
			p_2 p_ = (p_2) task;
			f5.b_2 executor = ha.i_2.a;
			p_.f(executor, listener);
			p_.i(executor, new TaskHandler(callback, state, forceSync)).c(new OnlineFailureHandler(2));
		}
	}
	
	/**
	 * Saves the profile and syncs it with the Play Games save. A reset first clears the figures
	 * as the save's own reset does, keeping the id, name, country and avatar.
	 */
	public final void update(GameState state, boolean reset)
	{
		PlayerRating info = state.getOnlineInfo();
		if (reset)
		{
			info.penalty = info.draws = info.wins = info.losses = info.bonus = info.rank = 0;
			info.rating = 1287;
			info.ratingDelta = 0;
			info.seed++;
		}
		state.setOnlineInfo(info);
		// The reset flag doubles as forceSync, so a reset is pushed to the saved game.
		this.syncWithGoogleGames(state, reset);
	}
	
	/**
	 * In Play Games mode this starts the sign-in task, with OnlineFailureHandler and
	 * SessionRestorer attached. In any other mode it only shows a message asking the user to sign
	 * in with Play Games.
	 */
	public final void signInToPlayGames()
	{
		if (this.activity.signInHelper.getSignInMode() == SignInMode.GoogleGames)
		{
			NardeAppActivity activity = this.activity;
			q_2.a();
			Application application = q_2.b();
			Task task = new z9.c_2(z9.h.a(application)).b(z9.t_2.c);
			OnlineFailureHandler conf = new OnlineFailureHandler(0);
			p_2 p_ = (p_2) task;
			p_.h(ha.i_2.a, conf);
			p_.e(new SessionRestorer(1));
			return;
		}
		
		MessageDialog.showMessageWithButton(this.activity, this.gameController.resources.getString(R.string.term_notification_header), 
				this.gameController.resources.getString(R.string.term_message_signin_with_play_games), 
				this.gameController.resources.getString(R.string.term_button_ok));
	}
	
	/**
	 * Signs out and refreshes the view before the new-game dialog opens, so the dialog reflects
	 * the signed-out state.
	 */
	public final void showSignOutDialog()
	{
		this.signOut();
		this.activity.refreshView();
		
		HeaderMap conf1 = new HeaderMap(this, 11);
		TaggedWrapper conf3 = new TaggedWrapper(this, 13);
		Dispatcher conf4 = new Dispatcher(this, 14);
		
		GameDialog.showNewGameDialog(this.activity, this.gameController, conf1, null, conf3, conf4);
	}
	
	/**
	 * Fails fast with a connection message when no network is available. Otherwise it releases the
	 * current session, clears gameId and stops the game UI before pairing starts.
	 */
	public final void createChallenge(String challengeId, boolean showOnline)
	{
		GameSession session = this.database;
		
		if (! this.gameController.isNetworkAvailable())
		{
			MessageDialog.showMessage(this.activity, R.string.term_message_header_game_over, R.string.term_message_connection_failed, R.string.term_button_ok);
			return;
		}
		
		session.releaseSession();
		// A new challenge leaves the game before it, so the pairing starts a new one.
		this.gameId = null;
		this.gameUi.stop();
		
		NardeAppActivity activity = this.activity;
		HeaderMap conf = new HeaderMap(this, 14);
		GameDialog dialog = new GameDialog(activity, 12);
		
		Button cancelButton = (Button) dialog.findViewById(R.id.dialogBtnCancel);
		cancelButton.setVisibility(View.VISIBLE);
		// The cancel button and the dismiss listener share one HeaderMap, so cancelling or
		// dismissing the waiting dialog runs the same handler.
		cancelButton.setOnClickListener(new ActionClickListener(12, conf, dialog, false));
		dialog.setOnDismissListener(new DialogDismissListener(conf, dialog));
		MessageDialog.showDialog(activity, dialog);
		
		ImageView progress_view = (ImageView) dialog.findViewById(R.id.customProgress);
		progress_view.setBackgroundResource(R.drawable.progress);
		AnimationDrawable anim = (AnimationDrawable) progress_view.getBackground();
		anim.start();
		
		// Any earlier waiting dialog is dismissed and replaced, so dismissWaitingDialog always
		// targets the newest one.
		Dialog previous = GameDialog.waitingDialog;
		if (previous != null)
		{
			previous.dismiss();
		}
		
		GameDialog.waitingDialog = dialog;
		
		PlayerRating onlineInfo = this.gameController.getOnlineInfo();
		String label = onlineInfo.label;
		String tag = onlineInfo.tag;
		
		Challenge challenge = new Challenge(label, tag);
		
		if (showOnline)
		{
			// The rating is attached to the challenge only when showOnline is set. checkBlocked
			// passes false for private rooms.
			challenge.el = (int) onlineInfo.rating;
		}
		
		if (! g0_2.b(challengeId))
		{
			challengeId = StringJoiner.join("-", challengeId);
		}
		
		String gamePath = session.gameId;
		SessionHolder holder = session.gameRecord;
		
		if (holder != null)
		{
			// If the old record has a pending context but no listener yet, a TaggedHandler
			// listener is attached to the old reference before a new holder replaces it.
			MoveContext pendingContext = (MoveContext) holder.pendingContext;
			if ((pendingContext != null) && ((TaggedHandler) holder.valueListener) == null)
			{
				TaggedHandler valueListener = new TaggedHandler(holder, pendingContext);
				holder.valueListener = valueListener;
				((tb.c_2) holder.reference).f(valueListener);
			}
		}
		
		if (! g0_2.b(challengeId))
		{
			// A non-empty challenge id is appended to the session path, placed under "pr/" when
			// privateRoomPrefix is set.
			if (Serializer.privateRoomPrefix)
			{
				gamePath = StringJoiner.join3("pr/", gamePath, challengeId);
			}
			else
			{
				gamePath = StringJoiner.join2(gamePath, challengeId);
			}
		}
		
		TaggedHandler sessionListenerWrapper = new TaggedHandler(6, session, challenge, false);
		Object lock = SessionHolder.LOCK;
		tb.f_2 root = tb.f_2.b();
		root.a();
		
		if (gamePath == null)
		{
			throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
		}
		
		bc.o_2.b(gamePath);
		yb.i_2 path = new yb.i_2(gamePath);
		yb.n_2 repo = root.c;
		tb.c_2 reference = new tb.c_2(repo, path);
		
		SessionHolder holder2 = new SessionHolder();
		holder2.reference = reference;
		holder2.sessionListener = sessionListenerWrapper;
		// The new holder is stored on the session before the worker thread starts, so the session
		// sees the new record while the thread runs.
		session.gameRecord = holder2;
		holder2.challenge = challenge;
		new Thread(new DispatchRunnable(27, holder2, challenge)).start();
	}
	
	/**
	 * Stops the game UI and tells the opponent with code 15.
	 */
	public final void cancelSearch()
	{
		this.gameUi.stop();
		this.sendToServer(("" + ByteCodec.encode(15)).getBytes());
	}
	
	/**
	 * Synchronized so that concurrent disconnect reports cannot record the loss twice.
	 */
	public final synchronized void handleDisconnect()
	{
		if (this.game.hasHistoryLongerThan(OnlineGameController.timeoutLossIndex))
		{
			// A disconnect counts as a loss only in online mode with no network and after more than
			// timeoutLossIndex moves. Otherwise nothing changes.
			if (GameState.singlePlayerActive && ! this.gameController.isNetworkAvailable())
			{
				AppDispatcher k = (AppDispatcher) this.game.soundPlayer;
				k.playSound(k.loadSound(R.raw.sound_lost));
				this.finishGame(-2, this.game.getDiceDifference(), false, false);
				
				this.gameId = null;
				this.gameSession.reset();
				this.resetGameView();
				this.signOut();
				
				MessageDialog.showMessage(this.activity, R.string.term_message_connection_failed, R.string.term_message_you_lost, R.string.term_button_ok);
			}
		}
	}
	
	/**
	 * Handles a report message. "Avatar" and "Chat" increment their counters in preferences (2
	 * becomes 3), and "Block" adds the opponent to the blocked list. An empty option, as judged by
	 * g0_2.b, does nothing.
	 */
	public final void handleCensor(GameMessage received)
	{
		String opt = received.value;
		GameState state = this.gameController;
		
		if (g0_2.b(opt))
		{
			return;
		}
		
		if (opt.equals("Avatar"))
		{
			int isAvatarCensored = state.prefs.getInt("IsAvatarCensoredKey", 0);
			state.prefs.edit().putInt("IsAvatarCensoredKey", isAvatarCensored + 1).commit();
			state.prefs.getInt("IsAvatarCensoredKey", 0);
		}
		if (opt.equals("Chat"))
		{
			int isChatCensored = state.prefs.getInt("IsChatCensoredKey", 0);
			state.prefs.edit().putInt("IsChatCensoredKey", isChatCensored + 1).commit();
		}
		if (opt.equals("Block"))
		{
			state.addVisibleBlockedPlayer(this.opponent.value);
		}
	}
	
	/**
	 * Turns auto-login off and leaves the game with result sync, which records a loss past
	 * timeoutLossIndex moves. Only then does it sign out, and only if the user is signed in.
	 */
	public final void signOut()
	{
		ByteCodec.putBoolean(this.gameController.prefs, "AutologinKey", false);
		this.leaveGame(true);
		
		if (this.activity.signInHelper.isSignedIn())
		{
			this.activity.signInHelper.signOut();
		}
	}
	
	/**
	 * Clears each top-level node by writing null, then writes the current time text under /reset.
	 */
	public final void resetDatabase()
	{
		tb.c_2 reference = tb.f_2.b().c();
		reference.b("/error").g((Object)null);
		reference.b("/chat").g((Object)null);
		reference.b("/games").g((Object)null);
		reference.b("/complaints").g((Object)null);
		reference.b("/endgameV3").g((Object)null);
		reference.b("/pr").g((Object)null);
		reference.b("/reset").g(TaggedWrapper.now().toString());
	}
	
	/**
	 * Inside a game it releases the session, records a loss when syncResult is set and the game is
	 * long enough, resets the view and clears gameId. It then clears the saved board and flushes
	 * stats. Outside a game it only dismisses the waiting dialog.
	 */
	public final void leaveGame(boolean syncResult)
	{
		if (this.isInGame())
		{
			this.database.releaseSession();
			
			if (syncResult)
			{
				if (this.game.hasHistoryLongerThan(OnlineGameController.timeoutLossIndex))
				{
					this.finishGame(-2, this.game.getDiceDifference(), false, false);
				}
			}
			
			this.resetGameView();
			this.gameId = null;
			this.gameSession.reset();
			ByteCodec.putString(this.gameController.prefs, "SavedGameBoardData", "");
			this.gameController.flushStats();
			return;
		}
		
		GameDialog.dismissWaitingDialog();
	}
	
	public final boolean isInGame()
	{
		return this.gameId != null;
	}
	
	/**
	 * Stores the bitmap as the custom avatar and as a Base64 JPEG at quality 80 in preferences,
	 * with the show-avatar flag set. It then uploads a second JPEG encoding to
	 * "avatars/<label>.jpg". AppDispatcher(5, ...) is attached to the upload as a listener.
	 */
	public final void uploadAvatar(Bitmap bitmap)
	{
		GameState state = this.gameController;
		
		if (null != bitmap)
		{
			GameState.customAvatar = bitmap;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
			
			String encoded = Base64.encodeToString(baos.toByteArray(), 0);
			
			ByteCodec.putString(state.prefs, "myCustomAvatarKey2", encoded);
			ByteCodec.putBoolean(state.prefs, "ShowCustomAvatarKey", true);
		}
		
		PlayerRating profile = this.gameController.getOnlineInfo();
		TaggedWrapper sstorage = new TaggedWrapper(15);
		String email = profile.label;
		AppDispatcher onError = new AppDispatcher(5, this, profile, false);
		
		// Without a profile label or a bitmap, nothing is uploaded. The image is still saved locally above
		// when a bitmap was given.
		if (g0_2.b(email) || bitmap == null)
		{
			return;
		}
		
		String url = StringJoiner.join3("avatars/", email, ".jpg");
		tc.i_2 ref = ((tc.c_2) sstorage.value).b(url);
		
		ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpegStream);
		byte[] data = jpegStream.toByteArray();
		
		com.google.android.gms.common.internal.v_2.a("bytes cannot be null", data != null);
		y_2 upload = new y_2(ref, data);
		if (upload.y(2))
		{
			upload.B();
		}
		
		ha.j_2 sucListener = new ha.j_2(onError, 2);
		upload.b.g(sucListener, null);
	}
	
	public final void showSettingsDialog()
	{
		final NardeGameController state = this.gameController;
		
		boolean allowEdit = OnlineGameDialog.ratingsEnabled;
		
		final PlayerRating player = state.getOnlineInfo();
		
		OnlineGameDialog dialog = OnlineGameDialog.createPersonalInfoDialog(true, this, state, player, this.activity.getCurrentUser(), null);
		
		ImageButton btn = (ImageButton) dialog.findViewById(R.id.btnVip);
		// The VIP button is shown only for ranked profiles.
		if (player.ranked)
		{
			btn.setVisibility(View.VISIBLE);
		}
		
		Button button2 = (Button) dialog.findViewById(R.id.dialogButtonRestore);
		Button button = (Button) dialog.findViewById(R.id.dialogButtonReset);
		// The reset button uses listener mode 0 and the restore button mode 1. Both get the
		// dialog, the state and this controller.
		button.setOnClickListener(new OnlineDialogClickListener(dialog, state, this, 0));
		button2.setOnClickListener(new OnlineDialogClickListener(dialog, state, this, 1));
		
		// The online-info button appears only for non-anonymous users and is given both buttons so
		// it can act on them.
		if (this.activity.signInHelper.getSignInMode() != SignInMode.Anonymous)
		{
			ImageButton infoButton = (ImageButton) dialog.findViewById(R.id.btnOnlineInfoSettings);
			infoButton.setVisibility(View.VISIBLE);
			infoButton.setOnClickListener(new OnlineInfoClickListener(state, player, button2, button, this, dialog));
		}
		
		dialog.show();
	}
	
	public final void onMoveReceived(GameMessage message)
	{
		// The turn owner is read before the move is applied so the comparison below can tell
		// whether the move passed the turn.
		boolean wasPlayerTurn = this.game.getCurrentPlayer().forceCopy;
		OnlineMoveListener listener = this.moveListener;
		
		if (listener != null)
		{
			listener.applyRemoteMove(message);
		}
		else
		{
			// With no move listener, the escape flag is cleared so this game is not treated as an
			// escape, and the failure is shown and logged.
			this.gameController.setEscapeGame(false);
			Toast.makeText(this.activity, "Received move is not handled. It may be related with problems on the server.", Toast.LENGTH_LONG).show();
			Log.e("ONLINE", "Received move is not handled. It may be related with problems on the server.");
		}
		
		if (! Serializer.continuousTimer)
		{
			this.gameUi.applyPendingLevel();
			return;
		}
		
		// With a continuous timer, the level is applied only when the move changed whose turn it
		// is. Without one, it is applied after every move.
		if (wasPlayerTurn != this.game.getCurrentPlayer().forceCopy)
		{
			this.gameUi.applyPendingLevel();
		}
	}
	
	/**
	 * Maps 1 to 5 onto report names and sends code 19 plus the name: reportUser(3) sends "Block".
	 * Any other value throws a NullPointerException through throw null.
	 */
	public final void reportUser(int a1)
	{
		String option;
		switch (a1)
		{
		case 1:
			option = "Avatar";
			break;
		case 2:
			option = "Chat";
			break;
		case 3:
			option = "Block";
			break;
		case 4:
			option = "Cheating";
			break;
		case 5:
			option = "Other";
			break;
		default:
			throw null;
		}
		
		this.sendToServer((ByteCodec.encode(19) + option).getBytes());
	}
	
	/**
	 * Needs both the current user and the opponent. The text is written under
	 * complaints/complaint/<opponent key>/<session key>-<user key>.
	 */
	public final void sendComplaint(String c)
	{
		PlayerInfo i = this.activity.getCurrentUser();
		StringPair h = this.opponent;
		
		if (i != null && h != null)
		{
			String username = i.key;
			String opponentId = h.key;
			
			tb.c_2 firebase = tb.f_2.b().c();
			String path = Strings.builder("complaints/complaint/", opponentId, "/").append(GameSession.buildSessionKey()).append("-").append(username).toString();
			
			firebase.b(path).g(c);
		}
	}
	
	/**
	 * Writes under stats/<label>, or under stats/<session key> when g0_2.B rejects the label. A
	 * key that g0_2.B accepts is appended as a child path.
	 */
	public final void writeStats(String key, String value)
	{
		String g = this.gameController.getOnlineInfo().label;
		
		tb.c_2 firebase = tb.f_2.b().c();
		
		String path = StringJoiner.join3(g0_2.B("stats") ? "undefined" : "stats", "/", g0_2.B(g) ? GameSession.buildSessionKey() : g);
		
		firebase.b(! g0_2.B(key) ? StringJoiner.join3(path, "/", key) : path).g(value);
	}
	
	public final void sendProfile()
	{
		boolean isSignedInAnonymous = false;
		
		SignInMode status = this.activity.signInHelper.getSignInMode();
		if (status == SignInMode.Anonymous)
		{
			isSignedInAnonymous = true;
		}
		else
		{
			isSignedInAnonymous = false;
		}
		
		// Anonymous users serialize the profile with both flags false, so neither the extra
		// details nor a custom avatar are sent.
		boolean notSignedInAnonymous = !isSignedInAnonymous;
		boolean hasCustomAvatar = !isSignedInAnonymous && this.gameController.hasCustomAvatar() ? true : false;
		String profileData = this.gameController.getOnlineInfo().serialize(notSignedInAnonymous, hasCustomAvatar);
		sendToServer((ByteCodec.encode(6) + profileData).getBytes());
	}
	
	/**
	 * Locks the list itself, so clearing cannot interleave with other code that locks the same
	 * list.
	 */
	public final void clearPendingMoves()
	{
		ArrayList pendingMoves = this.pendingMoves;
		synchronized (pendingMoves)
		{
			this.pendingMoves.clear();
		}
	}
	
	/**
	 * Returns true only when the current opponent is on the blocked list. In that case the
	 * opponent is reported as "Block", the game is left without a result, and a new search starts.
	 * A private room reuses the stored room key with dashes removed and no rating, and otherwise a
	 * public search shows the rating.
	 */
	public final boolean checkBlocked()
	{
		if (this.isInGame())
		{
			StringPair opponent = this.opponent;
			
			if (opponent != null && this.gameController.isBlocked(opponent.value, true))
			{
				this.reportUser(3);
				
				GameDialog.dismissWaitingDialog();
				this.leaveGame(false);
				Toast.makeText(this.activity, "The player was eliminated by BLACK list.", Toast.LENGTH_SHORT).show();
				
				if (this.privateRoom)
				{
					this.privateRoom = true;
					String label = this.gameController.prefs.getString("PrivateRoomKey", "");
					this.createChallenge(label != null ? label.replaceAll("-", "") : label, false);
					return true;
				}
				
				this.privateRoom = false;
				this.createChallenge("", true);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds the label and tag pair on the first call. Later calls return the same pair while
	 * cachedIdentity stays non-null.
	 */
	public final StringPair getIdentity()
	{
		if (this.cachedIdentity == null)
		{
			PlayerRating info = this.gameController.getOnlineInfo();
			this.cachedIdentity = new StringPair(info.label, info.tag);
		}
		
		return this.cachedIdentity;
	}
}
