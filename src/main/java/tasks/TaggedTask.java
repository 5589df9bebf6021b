package tasks;

import app.game.OnlineGameController;

/**
 * Kind 25: the network timeout that OnlineGameController.sendMove arms when a move is sent without
 * a network; when it fires, the game checks the disconnect (a loss if the network is still gone).
 */
public final class TaggedTask implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((OnlineGameController) target).handleDisconnect();
    }
}
