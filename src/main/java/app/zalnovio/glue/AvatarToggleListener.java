/*
 * Saves the custom-avatar toggle to preferences and updates the imgAvatar view on the dialog to
 * match it. When the toggle is on, the custom avatar is drawn only if one exists; when it is off,
 * the finger_tap drawable is shown instead.
 */
package app.zalnovio.glue;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.gms.internal.play_billing.g0_2;

import elmelio.narde.R;

import app.game.OnlineGameController;
import codec.ByteCodec;
import elmelio.ui.zalnovio.GameState;

public final class AvatarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GameState game;
    public final OnlineGameDialog screen;
    public final OnlineGameController panel;

    public AvatarToggleListener(GameState game, OnlineGameDialog screen, OnlineGameController panel) {
        this.game = game;
        this.screen = screen;
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The preference is written before the view changes, so it is saved even when no custom
        // avatar exists.
        ByteCodec.putBoolean(game.prefs, "ShowCustomAvatarKey", checked);
        ImageView avatar = screen.findViewById(R.id.imgAvatar);
        if (checked) {
            // With no custom avatar saved, the image is left as it is.
            if (game.hasCustomAvatar()) {
                g0_2.O(panel, avatar, game.getCustomAvatar());
            }
        } else {
            avatar.setImageResource(R.drawable.finger_tap);
        }
    }
}
