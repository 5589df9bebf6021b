/*
 * Click handler that advances one of two static die values held in GameDialog and redraws its
 * button with the new face. Player 0 drives diceValue1 and any other index drives diceValue2.
 */
package app.game;

import android.view.View;
import android.widget.ImageButton;

import elmelio.ui.settings.GameDialog;

public final class DiceButtonListener implements View.OnClickListener {
    public final int player;
    public final ImageButton button;
    public DiceButtonListener(ImageButton btn, int playerIdx) {
        player = playerIdx;
        button = btn;
    }

    @Override
    public final void onClick(View view) {
        // cycle the die face through 1..6
        if (player == 0) {
            // % 6 + 1 wraps the face: 3 becomes 4, 6 becomes 1, and an unset 0 becomes 1.
            GameDialog.diceValue1 = GameDialog.diceValue1 % 6 + 1;
            GameDialog.setDiceImage(this.button, GameDialog.diceValue1);
        } else {
            GameDialog.diceValue2 = GameDialog.diceValue2 % 6 + 1;
            GameDialog.setDiceImage(this.button, GameDialog.diceValue2);
        }
    }
}
