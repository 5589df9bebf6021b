package delayed;

import app.game.GameController;
import app.game.OnlineGameController;
import app.timer.ResultCallback;
import app.zalnovio.Dice;

import codec.ByteCodec;

/**
 * Kind 13 (the dice message): when the ActivityTimer it was scheduled with fires, sends the online
 * roll to the opponent (code 13, the two faces) and hands it to the game controller.
 */
public final class DelayedRoll implements ResultCallback {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedRoll(int kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onResult(Object timer) {
        if (kind == 13) {
            GameController controller = (GameController) target;
            Dice dice = (Dice) arg;
            ((OnlineGameController) controller.gameScreen).sendToServer((ByteCodec.encode(13) + "" + dice.first + dice.second).getBytes());
            controller.onDiceRolled(dice);
        }
    }
}
