/*
 * Saves a switch's state in one of two ways, chosen by mode. Mode 0 stores the inverted state
 * under IsChatEnabledKey. Every other mode passes the inverted state to setDialogShown for
 * showShareDialog.
 */
package elmelio.ui.settings;

import android.widget.CompoundButton;

import codec.ByteCodec;

import elmelio.ui.zalnovio.GameState;

public final class ChatToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GameState game;
    public final int mode;

    public ChatToggleListener(GameState game, int n) {
        super();
        this.mode = n;
        this.game = game;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.mode) {
            default: {
                // bl ^ true is !bl, so a checked box turns the share dialog off.
                this.game.setDialogShown("showShareDialog", bl ^ true);
                return;
            }
            case 0: 
        }
        GameState gameState = this.game;
        // The checkbox means chat off: checked stores false and unchecked stores true.
        if (bl) {
            ByteCodec.putBoolean(gameState.prefs, "IsChatEnabledKey", false);
            return;
        }
        ByteCodec.putBoolean(gameState.prefs, "IsChatEnabledKey", true);
    }
}
