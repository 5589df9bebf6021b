/*
 * Supplies the dice face drawables, a dispatcher built from a stored game record, and a remote
 * config. The config is created on the first getRemoteConfig call and cached, so the same instance
 * is returned after that.
 */
package app.game;

import ads.RemoteConfig;

import java.util.ArrayList;

import app.zalnovio.glue.AppDispatcher;

import elmelio.narde.R;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;

import app.zalnovio.Dice;

import app.game.board.SavedPosition;

public final class NardeGameController extends GameState {
	public static final int[] DICE_FACES = {R.drawable.dice_flat_x1, R.drawable.dice_flat_x2, R.drawable.dice_flat_x3, R.drawable.dice_flat_x4, R.drawable.dice_flat_x5, R.drawable.dice_flat_x6 };

	@Override
	public final AppDispatcher createController(GameRecord aGame) {
		AppDispatcher controller = new AppDispatcher(11, (byte) 0);
		
		// An exception from building the position or from parsing the note is printed and
		// swallowed, so the dispatcher is still returned, possibly with primary unset.
		try {
			controller.primary = new SavedPosition(aGame.firstPlayerName);
			Dice.parse(aGame.extraNote);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return controller;
	}
	
	@Override
	public final RemoteConfig getRemoteConfig() {
		if (remoteConfig == null) {
			RemoteConfig config = new RemoteConfig();
			new ArrayList<>(10);
			config.firstEntry = null;
			config.secondEntry = null;
			config.thirdEntry = null;
			config.mode = 1;
			config.game = this;
			remoteConfig = config;
		}
		return remoteConfig;
	}
}
