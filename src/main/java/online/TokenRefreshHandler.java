/*
 * Handles one database event carrying a Base64 payload from the opponent and applies it to the
 * session's OnlineGameController. A payload that starts with the avatar marker byte is added to
 * the controller's AdMetadataParser until a final chunk yields a valid bitmap. Any other payload
 * is read as UTF-8 text whose first character encodes a message code and whose rest is the value.
 * A switch on that code then drives chat, moves, game start, stats, draw, surrender, rematch,
 * timer, dice, undo, rejection and complaint handling, mostly through the controller and dialogs.
 */
package online;

import ads.AdMetadataParser;
import ads.DataStore;
import ads.GameMessage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.g0_2;

import codec.ByteCodec;
import data.EventSnapshot;

import elmelio.ui.settings.GameDialog;

import app.game.board.GameEngine;

import elmelio.narde.util.TaggedHandler;

import app.game.GameController;
import app.game.OnlineGameController;
import app.game.OnlineMoveListener;

import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.ConfirmListener;
import app.zalnovio.glue.LabelValue;
import app.zalnovio.glue.StringPair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.games.MessageDialog;

import app.zalnovio.Dice;
import app.zalnovio.Move;

import game.rating.PlayerRating;

import strings.StringJoiner;

import app.util.DispatchRunnable;

public final class TokenRefreshHandler extends DataStore {
    public final GameSession session;

    public TokenRefreshHandler(GameSession gameSession) {
        super(3);
        this.session = gameSession;
    }

    @Override
    public final void handleEvent(TaggedHandler taggedHandler) {
        String base64Data = (String) ((EventSnapshot) taggedHandler.primary).snapshot.getValue();
        // Flag 0 is Base64.DEFAULT; a malformed string makes decode throw
        // IllegalArgumentException, which leaves this method.
        byte[] decoded = Base64.decode(base64Data, 0);
        try {
            new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OnlineGameController onlineMatch = session.board;
        if (decoded != null) {
            // The parser holds the avatar assembly state: the enabled flag, the source text, the
            // byte buffer in state and the decoded bitmap in fallback.
            AdMetadataParser adMetadataParser = onlineMatch.gameSession;
            // Avatar image chunk: marker byte, chunk index, image data; index 127 ends the image.
            if (decoded.length >= 2 && ((byte) ByteCodec.encode(16)) == decoded[0]) {
                // Once enabled is set, later chunks are ignored, so only the first complete image
                // is kept until enabled is cleared.
                if (!adMetadataParser.enabled) {
                    // Each chunk's index byte is passed with ";" to StringJoiner.appendJoined onto
                    // the existing source text, and the chunk's bytes from position 2 on are
                    // appended to the buffer.
                    adMetadataParser.source = StringJoiner.appendJoined(new StringBuilder().append((String) adMetadataParser.source), decoded[1], ";");
                    ((ByteArrayOutputStream) adMetadataParser.state).write(decoded, 2, decoded.length - 2);
                    // Bytes are joined in arrival order regardless of index; decoding is tried
                    // only on the chunk whose index is 127.
                    if (decoded[1] == Byte.MAX_VALUE) {
                        try {
                            byte[] byteArray = ((ByteArrayOutputStream) adMetadataParser.state).toByteArray();
                            adMetadataParser.fallback = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                            // A null or zero-sized bitmap is discarded and enabled stays false, so
                            // the buffer keeps its bytes and later chunks add to them.
                            if (adMetadataParser.fallback == null || ((Bitmap) adMetadataParser.fallback).getHeight() <= 0 || ((Bitmap) adMetadataParser.fallback).getWidth() <= 0) {
                                adMetadataParser.fallback = null;
                            } else {
                                ((ByteArrayOutputStream) adMetadataParser.state).flush();
                                // A fresh buffer with 10000 bytes of initial capacity replaces the
                                // used one, and enabled stops any further chunks from being
                                // collected.
                                adMetadataParser.state = new ByteArrayOutputStream(10000);
                                adMetadataParser.enabled = true;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } else {
                // value starts empty, so an empty payload leaves the code as the new GameMessage
                // holds it.
                GameMessage message = new GameMessage(1);
                message.value = "";
                try {
                    String str = new String(decoded, "UTF-8");
                    if (str.length() > 0) {
                        // The first character is decoded by ByteCodec.decode into the code and the
                        // rest becomes the value; e.g. a first character decoding to 13 followed
                        // by "35" makes a dice message.
                        message.code = ByteCodec.decode(str.charAt(0));
                        message.value = str.substring(1, str.length());
                    }
                } catch (UnsupportedEncodingException unused) {
                    // An encoding failure sets code 1, which no case handles, so it reaches the
                    // default branch and is shown as Undefined.
                    message.code = 1;
                }
                switch (message.code) {
                    case 2:
                        // Chat is shown only if the opponent identity is known, chat is enabled in
                        // prefs (default true), the sender's value is not on the blacklist and
                        // g0_2.B returns false for the text.
                        String messageValue = message.value;
                        StringPair pair = onlineMatch.opponentIdentity;
                        if (pair != null) {
                            String str2 = pair.value;
                            if (onlineMatch.gameController.prefs.getBoolean("IsChatEnabledKey", true) && !onlineMatch.gameController.getChatBlackList().contains(str2) && !g0_2.B(messageValue)) {
                                // Text containing any of the first 19 blocked words is dropped
                                // silently, with no toast or sound.
                                for (int i = 0; i < 19; i++) {
                                    if (messageValue.contains(LabelValue.blockedWords[i])) {
                                        return;
                                    }
                                }
                                // An accepted message is stored in the chat, shown as a long toast
                                // prefixed by the sender, and followed by the chat sound.
                                onlineMatch.chatHandler.addMessage(str2, messageValue);
                                Toast.makeText(onlineMatch.activity, str2 + ": " + messageValue, Toast.LENGTH_LONG).show();
                                AppDispatcher appDispatcher = (AppDispatcher) onlineMatch.game.soundPlayer;
                                appDispatcher.playSound(appDispatcher.loadSound(R.raw.sound_chat));
                                return;
                            }
                            return;
                        }
                        return;
                    case 3:
                        // A move is applied at once only when a move listener exists; otherwise
                        // the same message is retried through a DispatchRunnable posted 2000 ms
                        // later on a Handler for the current thread's looper.
                        if (onlineMatch.moveListener != null) {
                            onlineMatch.onMoveReceived(message);
                            return;
                        }
                        Toast.makeText(onlineMatch.activity, "Received move is not handled. We try to wait..", Toast.LENGTH_LONG).show();
                        new Handler().postDelayed(new DispatchRunnable(20, onlineMatch, message), 2000L);
                        return;
                    case 4:
                        // Game start is ignored while checkBlocked holds; without a requested
                        // rematch the avatar parser is reset so avatar collection starts over.
                        if (!onlineMatch.checkBlocked()) {
                            if (!onlineMatch.rematchRequested) {
                                adMetadataParser.reset();
                            }
                            // The value picks the side: "WHITE" gives 2 and anything else gives 1,
                            // which goes to startGame and is also stored in g0_2.b.
                            int i2 = !message.value.equals("WHITE") ? 1 : 2;
                            onlineMatch.clearPendingMoves();
                            onlineMatch.startGame(i2);
                            // After starting, the controller replies with the code 12 character,
                            // named StartTimeout in the table below, and then sends its profile.
                            onlineMatch.sendToServer(("" + ByteCodec.encode(12)).getBytes());
                            onlineMatch.sendProfile();
                            g0_2.b = i2;
                            return;
                        }
                        return;
                    case 6:
                        // The stats value is parsed into a PlayerRating, and a new DailyGameRecord
                        // takes its tag and rating before the avatar views are refreshed.
                        onlineMatch.pendingProfile = PlayerRating.parse(message.value);
                        onlineMatch.currentMatch = new DailyGameRecord();
                        DailyGameRecord dailyGameRecord = onlineMatch.currentMatch;
                        PlayerRating playerRating = onlineMatch.pendingProfile;
                        dailyGameRecord.label = playerRating.tag;
                        dailyGameRecord.secondValue = playerRating.rating;
                        AppDispatcher appDispatcher2 = (AppDispatcher) onlineMatch.game.soundPlayer;
                        appDispatcher2.playSound(appDispatcher2.loadSound(R.raw.sound_chat));
                        onlineMatch.updateAvatarViews();
                        return;
                    case 9:
                        // Accepted draw: the result is recorded through finishGame only if the
                        // game history is longer than 5, while the view is reset and the message
                        // shown either way.
                        if (onlineMatch.game.hasHistoryLongerThan(5)) {
                            onlineMatch.finishGame(0, 0, true, false);
                        }
                        onlineMatch.resetGameView();
                        MessageDialog.showMessage(onlineMatch.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_accepted_draw, R.string.term_button_ok);
                        return;
                    case 11:
                        // An AcceptRematch message needs no action here.
                        return;
                    default:
                        // Codes 1, 5 and 16, and any code outside 1 to 19, land here; the inner
                        // switch names the code for the toast, e.g. 5 gives "[Version]" and 0
                        // gives "[null]".
                        NardeAppActivity nardeAppActivity = onlineMatch.activity;
                        StringBuilder append = new StringBuilder().append("Received unhandled message. Please UPDATE the game!!! [");
                        switch (message.code) {
                            case 1:
                                append.append("Undefined");
                                break;
                            case 2:
                                append.append("Chat");
                                break;
                            case 3:
                                append.append("Move");
                                break;
                            case 4:
                                append.append("StartType");
                                break;
                            case 5:
                                append.append("Version");
                                break;
                            case 6:
                                append.append("Stats");
                                break;
                            case 7:
                                append.append("Surrender");
                                break;
                            case 8:
                                append.append("ProposeDraw");
                                break;
                            case 9:
                                append.append("AcceptDraw");
                                break;
                            case 10:
                                append.append("ProposeRematch");
                                break;
                            case 11:
                                append.append("AcceptRematch");
                                break;
                            case 12:
                                append.append("StartTimeout");
                                break;
                            case 13:
                                append.append("Dice");
                                break;
                            case 14:
                                append.append("ProposeTurnOffTimer");
                                break;
                            case 15:
                                append.append("AcceptTurnOffTimer");
                                break;
                            case 16:
                                append.append("Avatar");
                                break;
                            case 17:
                                append.append("Undo");
                                break;
                            case 18:
                                append.append("Rejected");
                                break;
                            case 19:
                                append.append("Complaint");
                                break;
                            default:
                                append.append("null");
                                break;
                        }
                        Toast.makeText(nardeAppActivity, append.append("]").toString(), Toast.LENGTH_LONG).show();
                        return;
                    case 7:
                        // Surrender: after checkRepeatedMove, the win is recorded with the dice
                        // difference only when the history is longer than timeoutWinIndex, then
                        // the view is reset and the message shown.
                        onlineMatch.checkRepeatedMove();
                        if (onlineMatch.game.hasHistoryLongerThan(OnlineGameController.timeoutWinIndex)) {
                            onlineMatch.finishGame(1, onlineMatch.game.getDiceDifference(), false, true);
                        }
                        onlineMatch.resetGameView();
                        MessageDialog.showMessage(onlineMatch.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_surrendered, R.string.term_button_ok);
                        return;
                    case 8:
                        // A draw proposal is handed to offerDraw.
                        onlineMatch.offerDraw();
                        return;
                    case 10:
                        // rematchOffered is set before the dialog is shown, so repeated offers
                        // show no second dialog; a ConfirmListener with variant 0 receives the
                        // answer.
                        if (!onlineMatch.rematchOffered) {
                            onlineMatch.rematchOffered = true;
                            NardeAppActivity nardeAppActivity2 = onlineMatch.activity;
                            ConfirmListener confirmListener = new ConfirmListener(onlineMatch, 0);
                            GameDialog.showConfirm(nardeAppActivity2, R.string.term_newgame_header, R.string.term_message_opponent_rematch, R.string.term_button_accept, R.string.term_button_reject, confirmListener, null);
                            return;
                        }
                        return;
                    case 12:
                        // The StartTimeout code starts gameUi.
                        onlineMatch.gameUi.start();
                        return;
                    case 13:
                        // Dice need a local game, and the value must begin with two digit
                        // characters; e.g. "35" becomes Dice(3, 5).
                        if (onlineMatch.localGame != null) {
                            char[] charArray = message.value.toCharArray();
                            int parseInt = Integer.parseInt("" + charArray[0]);
                            int parseInt2 = Integer.parseInt("" + charArray[1]);
                            GameController gameController = onlineMatch.localGame;
                            gameController.onDiceRolled(new Dice(parseInt, parseInt2));
                            return;
                        }
                        return;
                    case 14:
                        // moveInProgress is set before the turn-off-timer dialog, so later
                        // requests show nothing while it stays true; ConfirmListener variant 1
                        // handles the answer.
                        if (!onlineMatch.moveInProgress) {
                            onlineMatch.moveInProgress = true;
                            NardeAppActivity nardeAppActivity3 = onlineMatch.activity;
                            ConfirmListener confirmListener2 = new ConfirmListener(onlineMatch, 1);
                            GameDialog.showConfirm(nardeAppActivity3, R.string.term_notification_header, R.string.term_message_request_turn_off_timer, R.string.term_button_accept, R.string.term_button_reject, confirmListener2, null);
                            return;
                        }
                        return;
                    case 15:
                        // An accepted timer turn-off stops gameUi and tells the player.
                        onlineMatch.gameUi.stop();
                        MessageDialog.showMessage(onlineMatch.activity, R.string.term_menu_turn_off_timer, R.string.term_message_opponent_accepted_proposal, R.string.term_button_ok);
                        return;
                    case 17:
                        // Undo needs a listener on the controller; without one, undo is disabled
                        // on the activity and a toast reports it.
                        OnlineMoveListener onlineMoveListener = onlineMatch.rematchListener;
                        if (onlineMoveListener != null) {
                            OnlineGameController onlineGameController = onlineMoveListener.owner;
                            try {
                                // A parse failure shows the Exception toast, and nothing is
                                // restored.
                                Move.parse(message.value);
                                GameEngine engine = (GameEngine) onlineMoveListener.contents;
                                // The board is restored only when the engine has at least one
                                // move, forceCopy is set, phase is 2 and the last move's player
                                // equals the listener's size field; any other state shows
                                // Incorrect undo.
                                if (engine != null && ((ArrayList) engine.history.moves).size() > 0 && onlineMoveListener.forceCopy && ((GameEngine) onlineMoveListener.contents).phase == 2
                                        && ((GameEngine) onlineMoveListener.contents).history.lastMove().player == onlineMoveListener.size) {
                                    try {
                                        ((GameEngine) onlineMoveListener.contents).restoreBoard();
                                        Toast.makeText(onlineGameController.activity, R.string.term_button_undo, Toast.LENGTH_SHORT).show();
                                        return;
                                    } catch (Exception e3) {
                                        Toast.makeText(onlineGameController.activity, "Incorrect undo: " + message.value, Toast.LENGTH_SHORT).show();
                                        e3.printStackTrace();
                                        return;
                                    }
                                } else {
                                    Toast.makeText(onlineGameController.activity, "Incorrect undo: " + message.value, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (Exception e4) {
                                Toast.makeText(onlineGameController.activity, "Exception: " + message.value, Toast.LENGTH_SHORT).show();
                                e4.printStackTrace();
                                return;
                            }
                        } else {
                            onlineMatch.activity.undoAllowed = false;
                            Toast.makeText(onlineMatch.activity, "Received undo move is not handled", Toast.LENGTH_LONG).show();
                            return;
                        }
                    case 18:
                        // A rejection only informs the player with a short toast.
                        Toast.makeText(onlineMatch.activity, "The game was rejected, try to looking for other player..", Toast.LENGTH_SHORT).show();
                        return;
                    case 19:
                        // Complaint messages go to the controller's handleCensor.
                        onlineMatch.handleCensor(message);
                        onlineMatch.handleCensor(message);
                        return;
                }
            }
        }
    }
}
