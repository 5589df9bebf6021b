/*
 * Click listener that turns a confirmed choice into an OnlineGameController call, chosen by the
 * action code given at construction. BoardActivity's surrender and draw buttons create it with
 * codes 2 and 3 when the game's connection is connected, and those cases send a GameMessage
 * through sendMessage. Codes 0 and 1 start or cancel a search, and any code above 3 picks and
 * announces a side.
 */
package app.zalnovio.glue;

import android.view.View;

import ads.GameMessage;
import app.game.OnlineGameController;

public final class ConfirmListener implements View.OnClickListener {
    public final int action;
    public final OnlineGameController game;

    public ConfirmListener(OnlineGameController game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.game.startOnlineGame();
                return;
            case 1:
                this.game.cancelSearch();
                return;
            case 2:
                {
                    GameMessage message = new GameMessage(7, "");
                    OnlineGameController game = this.game;
                    game.sendMessage(message);
                    game.resetGameView();
                    return;
                }
            case 3:
                {
                    OnlineGameController game = this.game;
                    // If a draw is already proposed, confirming accepts it instead of sending
                    // another offer.
                    if (game.drawProposed) {
                        game.onSurrenderEvent();
                    } else {
                        game.drawOffered = true;
                        game.sendMessage(new GameMessage(8, ""));
                    }
                    return;
                }
            default:
                {
                    OnlineGameController game = this.game;
                    // Runs only while connected. A chooseSide result of 1 is sent as WHITE and any
                    // other value as BLACK, and the same value is then passed to beginGame.
                    if (game.connection.isConnected()) {
                        int side = OnlineGameController.chooseSide();
                        game.sendMessage(new GameMessage(4, side == 1 ? "WHITE" : "BLACK"));
                        game.beginGame(side);
                    }
                    return;
                }
        }
    }
}
