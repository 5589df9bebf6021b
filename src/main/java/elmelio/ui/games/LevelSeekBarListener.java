/*
 * Keeps a level label and the seek bar's spoken description in step with the bar's progress.
 */
package elmelio.ui.games;

import android.widget.SeekBar;
import android.widget.TextView;

import app.game.NardeGameController;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

public final class LevelSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	//region Fields
	public final GameState game;
	public final TextView levelLabel;
	public final SeekBar seekBar;
	//endregion

	//region Protected & Public
	public LevelSeekBarListener(NardeGameController game, NardeAppActivity activity,
	                     MessageDialog dialog, TextView levelLabel, SeekBar seekBar) {
		super();
		this.game = game;
		this.levelLabel = levelLabel;
		this.seekBar = seekBar;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
	                              boolean fromUser) {
		// Progress is zero-based while shown levels start at 1: progress 0 gives the lowercased
		// level term plus " 1", and progress 4 gives " 5".
		String levelText = game.resources.getString(R.string.term_stats_level).toLowerCase() + " " + (progress + 1);
		levelLabel.setText(levelText);
		// Writes to the stored bar, not the callback's argument, so the description follows the
		// bar passed to the constructor.
		this.seekBar.setContentDescription(levelText);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		seekBar.getProgress();
	}
	//endregion
}
