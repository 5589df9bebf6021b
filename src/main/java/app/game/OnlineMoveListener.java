/*
 * Array builder that registers itself as its owner's move listener when sealed. It then applies
 * moves, received as text in game messages, to the GameEngine held in its contents. A move that is
 * illegal or fails to parse is shown in a toast rather than thrown to the caller.
 */
package app.game;

import android.util.Log;
import android.widget.Toast;

import ads.GameMessage;

import app.zalnovio.ArrayBuilder;
import app.zalnovio.Move;
import app.game.board.GameEngine;

public final class OnlineMoveListener extends ArrayBuilder {
    public OnlineGameController owner;

    public OnlineMoveListener(int capacity) { super(capacity); }

    @Override
    public final void seal() {
        // owner must be set before seal is called, or this throws NullPointerException.
        forceCopy = true;
        owner.moveListener = this;
    }

    public final void applyRemoteMove(GameMessage msg) {
        String moveStr = msg.value;
        try {
            // The listener is cleared before parsing, so it stays unregistered even when the move
            // fails.
            owner.moveListener = null;
            Move move = Move.parse(moveStr);
            if (((GameEngine) contents).canMoveTo(move.from, move.to)) {
                ((GameEngine) contents).makeMove(move.from, move.to);
            } else {
                String msgText = "Incorrect move: " + moveStr;
                // An empty legal-move list adds a hint that the dice may not have arrived.
                if (((GameEngine) contents).legalMoves.size() == 0) {
                    msgText += ". There are not possible moves. Possibly dice is not received from the client..";
                }
                Toast.makeText(owner.activity, msgText, Toast.LENGTH_SHORT).show();
                Log.e("ONLINE", msgText);
            }
        } catch (Exception e) {
            Toast.makeText(owner.activity, "Exception: " + moveStr, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
