/*
 * On every check change, writes the checkbox's state to the ignorePlayersFromBlackList preference.
 */
package elmelio.ui.settings;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import codec.ByteCodec;

import elmelio.ui.zalnovio.GameState;

public final class BlackListToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final GameState game;

    public BlackListToggleListener(GameState game, CheckBox checkBox) {
        super();
        this.game = game;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // Reads the stored checkbox instead of the callback's bl, so the saved value is whatever
        // the checkbox shows when the callback runs.
        boolean bl2 = this.checkBox.isChecked();
        ByteCodec.putBoolean(this.game.prefs, "ignorePlayersFromBlackList", bl2);
    }
}
