package anim;

import ads.GameMessage;

import app.game.OnlineGameController;
import app.timer.ResultCallback;

/**
 * Sends a roll to the Bluetooth peer (message code 13, the two faces as digits), which shows it
 * through OnlineGameController.handleIncomingMessage.
 */
public final class Animation2 implements ResultCallback {
    public final OnlineGameController controller;
    public final int first;
    public final int second;

    public Animation2(OnlineGameController controller, int first, int second) {
        this.controller = controller;
        this.first = first;
        this.second = second;
    }

    /**
     * TaggedWrapper kind 4 builds one with a number for a role of its own, which no game code
     * constructs; such an instance has no controller and is never scheduled.
     */
    public Animation2(int kind) {
        this(null, kind, 0);
    }

    @Override
    public void onResult(Object timer) {
        controller.sendMessage(new GameMessage(13, "" + first + second));
    }
}
