/*
 * Steps the chosen skin forward or back through a one-based ring and shows the pending skin's
 * image on the button. The position lives in the game's skinOffset, where 0 means not yet started.
 * The first click seeds it from the saved ChosenSkin preference, or from the current skin index
 * when none is saved.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.ImageButton;

import app.game.NardeGameController;

import elmelio.ui.zalnovio.GameState;

    public final class SkinCycleListener implements View.OnClickListener {
        //region Fields
        // 0: next skin, otherwise previous skin
        public final int mode;
		public final GameState game;
        public final ImageButton skinButton;
        //endregion

        //region Constructor
        public SkinCycleListener(NardeGameController game, ImageButton skinButton, int mode) {
            super();
            this.mode = mode;
			this.game = game;
            this.skinButton = skinButton;
        }
        //endregion

        //region Protected & Public

        @Override
        public void onClick(View view) {
            switch (mode) {
                case 0: {
                    if (game.skinOffset == 0) {
                        game.skinOffset = game.prefs.getInt("ChosenSkin", game.skinIndex);
                    }
                    int nextSkin = game.skinOffset + 1;
                    // Wraps past the last skin: with 5 skins, offset 5 becomes 1.
                    game.skinOffset = nextSkin <= game.skins.size() ? nextSkin : 1;
                    // The button shows the pending skin's image resource; nothing is saved to
                    // preferences here.
                    int skinImage = game.getPendingSkin().index;
                    skinButton.setImageResource(skinImage);
                    return;
                }
                default: {
                    if (game.skinOffset == 0) {
                        game.skinOffset = game.prefs.getInt("ChosenSkin", game.skinIndex);
                    }
                    int previousSkin = game.skinOffset - 1;
                    // Wraps below 1 to the last skin: with 5 skins, offset 1 becomes 5.
                    game.skinOffset = previousSkin < 1 ? game.skins.size() : previousSkin;
                    int skinImage = game.getPendingSkin().index;
                    skinButton.setImageResource(skinImage);
                    return;
                }
            }
        }
        //endregion
    }
