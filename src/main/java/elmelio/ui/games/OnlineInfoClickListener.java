/*
 * Handles clicks in the online game setup dialogs; the Object fields are cast per mode. Modes 0
 * and 1 read a checkbox, set single-player play and the checker colour, report the choice to an
 * optional callback and handler, then dismiss the dialog. Mode 2, built by the six-argument
 * constructor, turns the online info dialog into an edit form. It restores cached rating data,
 * picks which button to show, fills a country spinner and wires the avatar controls.
 */
package elmelio.ui.games;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;


import app.zalnovio.glue.AvatarToggleListener;
import app.zalnovio.glue.ColoredArrayAdapter;
import app.zalnovio.glue.CountrySpinnerListener;
import app.zalnovio.glue.OnlineGameDialog;

import app.game.NardeGameController;
import app.game.OnlineGameController;

import app.timer.CountryNames;

import com.google.android.gms.internal.play_billing.g0_2;

import game.rating.PlayerRating;

import java.util.ArrayList;

import elmelio.narde.util.TaggedHandler;

import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

import elmelio.ui.settings.GameDialog;

public final class OnlineInfoClickListener implements View.OnClickListener {
	//region Fields
	public final int mode;
	public final GameState game;
	public final Object checkBox;
	public final Object callback;
	public final Object handler;
	public final Button confirmButton;
	public final MessageDialog dialog;
	//endregion

	//region Protected & Public

	public OnlineInfoClickListener(GameState game, CheckBox checkBox, IndexCallback callback, TaggedHandler handler, CheckBox confirmButton, GameDialog dialog, int mode) {
		this.mode = mode;
		this.game = game;
		this.checkBox = checkBox;
		this.callback = callback;
		this.handler = handler;
		this.confirmButton = confirmButton;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0:
				// In modes 0 and 1, checkBox and confirmButton both hold CheckBoxes; a CheckBox is
				// a Button, so it fits the Button field.
				CheckBox myTurnCheck = (CheckBox) checkBox;
				boolean myTurn = myTurnCheck.isChecked();
				game.setSinglePlayer(myTurn);
				// Mode 0 takes white checkers and reports choice 1; mode 1 below takes the other
				// colour and reports 2.
				game.setCheckersWhite(true);
				if(callback != null) {
					((IndexCallback) callback).onChoice(1);
				}

				// The handler gets the mode's choice plus both checkboxes read again, so it sees
				// the same value just passed to setSinglePlayer.
				if(handler != null) {
					((TaggedHandler)handler).setGameState(
							1, myTurnCheck.isChecked(), ((CheckBox) confirmButton).isChecked());
				}

				((GameDialog) dialog).dismiss();
				break;
			case 1:
				CheckBox chk = (CheckBox) checkBox;
				boolean isGameLocal = chk.isChecked();
				game.setSinglePlayer(isGameLocal);
				game.setCheckersWhite(false);

				if(callback != null) {
					((IndexCallback)callback).onChoice(2);
				}

				if(handler != null) {
					((TaggedHandler)handler).setGameState(
							2, chk.isChecked(), ((CheckBox) confirmButton).isChecked());
				}

				((GameDialog) dialog).dismiss();
				break;
			default:
                OnlineGameController controller = (OnlineGameController) handler;
                OnlineGameDialog onlineGameDialog = (OnlineGameDialog) this.dialog;
				PlayerRating onlineInfo = GameState.cachedOnlineInfo;
				// Restores the static cache from the saved backup string only when nothing is
				// cached and g0_2.b returns false for that string.
				if (onlineInfo == null) {
					String backup = game.prefs.getString("myOnlineInfoBackup", null);
					if (!g0_2.b(backup)) {
						GameState.cachedOnlineInfo = PlayerRating.parse(backup);
					}
				}
				// The games count comes from the rating passed to the constructor, not from the
				// cache. With a cache and 19 games, confirmButton shows; with 20 games or no
				// cache, the button held in callback shows.
				if (GameState.cachedOnlineInfo != null && ((PlayerRating) checkBox).totalGames() < 20) {
					confirmButton.setVisibility(View.VISIBLE);
				} else {
					((Button) callback).setVisibility(View.VISIBLE);
				}
				PlayerRating info = game.getOnlineInfo();
				Spinner s = (Spinner) onlineGameDialog.findViewById(R.id.countryChoice);
				ColoredArrayAdapter adapter = new ColoredArrayAdapter(controller.activity,
						android.R.layout.simple_spinner_item, (ArrayList) CountryNames.codeNames.codes, 0);
				adapter.textColor = Color.parseColor("#BB330000");
				adapter.backgroundColor = Color.parseColor("#99ABAAAA");
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				s.setAdapter(adapter);
				// Looks up the uppercased country note among the names; -1 leaves the spinner at
				// its first entry.
				int oldIndex = CountryNames.getNames().indexOf(info.note.toUpperCase());
				if (oldIndex >= 0) {
					s.setSelection(oldIndex);
				}
				s.setOnItemSelectedListener(new CountrySpinnerListener(info, onlineGameDialog));
				s.setVisibility(View.VISIBLE);
				TableLayout table = (TableLayout) onlineGameDialog.findViewById(R.id.infoData);
				// GONE collapses the stats table, while INVISIBLE on the name and country views
				// keeps their space in the layout.
				table.setVisibility(View.GONE);
				TextView nameView = (TextView) onlineGameDialog.findViewById(R.id.fullName);
				nameView.setVisibility(View.INVISIBLE);
				TextView countyView = (TextView) onlineGameDialog.findViewById(R.id.country);
				countyView.setVisibility(View.INVISIBLE);
				// Both lookups below return the same avatar view: it gets this click listener and,
				// without a custom avatar, the tap hint image.
				ads.ActionClickListener avatarClickListener = new ads.ActionClickListener(3, controller, onlineGameDialog, false);
				ImageView avatarClickView = (ImageView) onlineGameDialog.findViewById(R.id.imgAvatar);
				avatarClickView.setOnClickListener(avatarClickListener);
				ImageView avatarImageView = (ImageView) onlineGameDialog.findViewById(R.id.imgAvatar);
				if (!game.hasCustomAvatar()) {
					avatarImageView.setImageResource(R.drawable.finger_tap);
				}
				CheckBox chBox = (CheckBox) onlineGameDialog.findViewById(R.id.chShowCustomAvatar);
				chBox.setVisibility(View.VISIBLE);
				// The avatar checkbox starts from the saved preference and is checked when none is
				// saved.
				chBox.setChecked(game.prefs.getBoolean("ShowCustomAvatarKey", true));
				chBox.setOnCheckedChangeListener(new AvatarToggleListener(game, onlineGameDialog, controller));
				break;
		}
	}

	public OnlineInfoClickListener(NardeGameController game, PlayerRating onlineInfo, Button confirmButton, Button callback, OnlineGameController handler, OnlineGameDialog dialog) {
		super();
		// Mode 2 packs its arguments into the generic fields: checkBox holds the PlayerRating,
		// callback the second Button and handler the controller.
		this.mode = 2;
		this.game = game;
		this.checkBox = onlineInfo;
		this.confirmButton = confirmButton;
		this.callback = callback;
		this.handler = handler;
		this.dialog = dialog;
	}

	//endregion
}
