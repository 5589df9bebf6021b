/*
 * Serves several dialogs with one click listener, choosing the action by its type code. Type 0
 * starts an online challenge, 1 opens the complaint menu for the current opponent, 2 writes the
 * options dialog's settings, 3 deletes a saved game and its row, and any other value opens the
 * rename dialog. The source, target and extra fields are untyped, and each case casts them to what
 * it needs, so the objects passed in must match the type. The general constructor accepts any
 * type; the three typed constructors fix types 1, 3 and 4 and enforce matching parameter types.
 */
package app.zalnovio.glue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.dispatch2.Dispatcher;
import app.game.OnlineGameController;
import app.holder2.TaggedHolder;

import codec.ByteCodec;

import com.google.android.gms.internal.play_billing.g0_2;

import config.Serializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import game.rating.PlayerRating;
import common.Helpers;
import menus.DialogCloseListener;
import menus.MenuDialog;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.settings.GameDialog;

/**
 * Listener for button clicks.
 */
public final class GameDialogClickListener implements View.OnClickListener
{
	/**
	 * Selects the branch in onClick; values other than 0 to 3 fall through to the rename dialog.
	 */
	public final int type;
	public final GameState game;
	public final KeyEvent.Callback source;
	public final Object target;
	public final Object extra;

	/**
	 * Online dialog click listener.
	 *
	 * @param game   game object.
	 * @param source view.
	 * @param target sub-view.
	 * @param extra  additional object used by the action
	 * @param type   selected action
	 */
	public GameDialogClickListener(GameState game, KeyEvent.Callback source, Object target, Object extra, int type)
	{
		this.type = type;
		this.game = game;
		this.source = source;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(View v)
	{
		switch(type)
		{
			case 0:
			{
				((CheckBox) source).isChecked();
				((OnlineGameDialog) target).dismiss();
				// Clears the static reference to the open online dialog after dismissing it, so
				// later code does not treat it as still showing.
				OnlineGameDialog.currentDialog = null;
				OnlineGameController online = (OnlineGameController)extra;
				// Resets the private-room flag before the challenge is created; createChallenge
				// receives an empty string and true.
				online.privateRoom = false;
				online.createChallenge("", true);
				break;
			}
			case 1:
			{
				Context context = ((OnlineGameDialog)source).getContext();
				GameState game = this.game;
				OnlineGameController controller = (OnlineGameController)extra;
				PlayerRating rating = (PlayerRating)target;
				boolean flagged = rating.flagged;
				MenuDialog p = new MenuDialog(context);
				((TextView) p.findViewById(R.id.title)).setText(R.string.term_button_complaint);
				String from = controller.opponent.key;
				// An avatar complaint is allowed only if the rating is flagged and the opponent
				// key is not in the stored avatar blacklist set, which is taken as empty when
				// absent.
				boolean canComplaintAvatar = flagged && !game.prefs.getStringSet("AvatarBlackListKey", new HashSet<>()).contains(from);
				boolean canComplaintChat = false;

				// A chat complaint requires chat to be enabled (default true). It then looks for
				// the first cue whose label equals the opponent key; the search stops at that
				// match, and the complaint is allowed only if the key is not already on the chat
				// blacklist.
				if (game.prefs.getBoolean("IsChatEnabledKey", true))
				{
					ArrayList<LabelValue> items = controller.chatHandler.cues;
					if (!g0_2.B(from))
					{
						for (int i = 0; i < items.size(); i++)
						{
							LabelValue chatItem = items.get(i);

							if (chatItem != null)
							{
								String text = chatItem.label;
								if (!g0_2.B(text) && text.equals(from))
								{
									if (!game.getChatBlackList().contains(from))
									{
										canComplaintChat = true;
									}
									break;
								}
							}
						}
					}
				}

				// A score complaint is allowed when the app is unlocked or Serializer.restricted
				// is set.
				boolean canComplaintScore = game.isAppUnlocked() || Serializer.restricted;
				// Each item receives the negation of its eligibility flag, so the last item always
				// receives false whatever the state.
				p.addItem(R.string.term_button_avatar, !canComplaintAvatar);
				p.addItem(R.string.term_button_chat, !canComplaintChat);
				p.addItem(R.string.term_menu_block_player, !canComplaintScore);
				p.addItem(R.string.term_button_other, false);

				// A choice among the four items is handled by this holder with action 26, which
				// uses the same game and controller.
				p.action = new TaggedHolder(context, game, controller, 26);

				Button btnCancel = p.findViewById(R.id.dialogButtonCancel);
				btnCancel.setOnClickListener(new DialogCloseListener(p, 1));
				p.show();
				break;
			}
			case 2:
			{
				// Config options.
				Context activity = (NardeAppActivity) target;
				// The randomness choice is read from MessageDialog's static field rather than from
				// a view in this dialog.
				int algorithm = MessageDialog.randomness;
				game.prefs.edit().putInt("RandomAlgorithmKey", algorithm).commit();
				Dialog dialog = (MessageDialog) source;
				CheckBox darkCells = dialog.findViewById(R.id.boxDarkCells);
				CheckBox immersive = dialog.findViewById(R.id.immersiveModeBox);

				// The immersive flag is written only when GameState.escaped is set, and it goes
				// into the activity's Preferences file rather than game.prefs.
				if (GameState.escaped)
				{
					// Allow hiding notification bar
					boolean isChecked = immersive.isChecked();
					Editor editor = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
					editor.putBoolean("KEY_IMMERSIVE_MODE", isChecked).commit();
				}

				CheckBox maxCapturing = dialog.findViewById(R.id.maxCapturingBox);

				// From here each checkbox value is committed to game.prefs under its own key, one
				// commit per setting in this order, so keys committed earlier stay written if a
				// later step throws.
				Editor editor = game.prefs.edit();
				boolean maxCapturingValue = maxCapturing.isChecked();
				editor.putBoolean("MaxCapturingKey", maxCapturingValue).commit();

				CheckBox talkBack = dialog.findViewById(R.id.boxTalkBack);

				editor = game.prefs.edit();
				boolean talkBackValue = talkBack.isChecked();
				editor.putBoolean("TalkBackKey2", talkBackValue).commit();

				CheckBox boardAnimation = dialog.findViewById(R.id.quickMovesBox);

				editor = game.prefs.edit();
				boolean quickMoves = boardAnimation.isChecked();
				editor.putBoolean("QuickMovesKey", quickMoves).commit();

				CheckBox boardNotation = dialog.findViewById(R.id.numbersBox);

				editor = game.prefs.edit();
				boolean notationValue = boardNotation.isChecked();
				editor.putBoolean("BoardNumbersKey", notationValue).commit();

				CheckBox saveMoveHistory = dialog.findViewById(R.id.historyBox);

				editor = game.prefs.edit();
				boolean moveHistoryValue = saveMoveHistory.isChecked();
				editor.putBoolean("MovesHistoryKey", moveHistoryValue).commit();

				CheckBox showBiggerFigures = dialog.findViewById(R.id.boxShowBiggerFigures);

				editor = game.prefs.edit();
				boolean biggerFiguresValue = showBiggerFigures.isChecked();
				editor.putBoolean("ShowBiggerFigures", biggerFiguresValue).commit();

				// Force jumps
				CheckBox boxMandatoryJumps = dialog.findViewById(R.id.boxMandatoryJumps);

				boolean forceJumpsValue = boxMandatoryJumps.isChecked();
				game.prefs.edit().putBoolean("ForceJumps", forceJumpsValue).commit();

				// AutoDice
				CheckBox autoDice = dialog.findViewById(R.id.autoDiceBox);

				boolean autoDiceEnabled = autoDice.isChecked();
				game.prefs.edit().putBoolean("AutoDiceKey", autoDiceEnabled).commit();

				// Long moves
				CheckBox longMoves = dialog.findViewById(R.id.longMovesBox);

				boolean longMovesValue = longMoves.isChecked();
				game.prefs.edit().putBoolean("LongMovesKey", longMovesValue).commit();

				// Doubling cube
				CheckBox doublingCube = dialog.findViewById(R.id.doublingCubeBox);

				boolean doublingCubeValue = doublingCube.isChecked();
				game.prefs.edit().putBoolean("DoublingCubeKey", doublingCubeValue).commit();

				// Undo
				CheckBox enableUndo = dialog.findViewById(R.id.enableUndoBox);
				boolean enableUndoValue = enableUndo.isChecked();
				// Stored inverted: a checked Undo box writes false to DisableUndoMove.
				game.prefs.edit().putBoolean("DisableUndoMove", !enableUndoValue).commit();

				// PlaySounds
				CheckBox playSounds = dialog.findViewById(R.id.playSoundsBox);

				boolean playSoundsValue = playSounds.isChecked();
				game.prefs.edit().putBoolean("PlaySounds", playSoundsValue).commit();

				CheckBox highlightCells = dialog.findViewById(R.id.highlightCellsBox);

				boolean highlightCellsValue = highlightCells.isChecked();
				game.prefs.edit().putBoolean("HighlightCells", highlightCellsValue).commit();

				CheckBox highlightHome = dialog.findViewById(R.id.highlightHome);

				boolean highlightHomeValue = highlightHome.isChecked();
				// This key goes through ByteCodec.putBoolean instead of an editor commit like its
				// neighbours.
				ByteCodec.putBoolean(game.prefs, "HighlightHome", highlightHomeValue);

				// The single-player box is read only when single-player mode is not already
				// active; otherwise the current mode is left unchanged.
				if (!GameState.singlePlayerActive)
				{
					boolean isSinglePlayer = ((CheckBox) dialog.findViewById(R.id.isSinglePlayerBox)).isChecked();
					game.setSinglePlayer(isSinglePlayer);
				}

				CheckBox boardFrame = dialog.findViewById(R.id.showBoardFrameBox);

				editor = game.prefs.edit();
				boolean boardFrameValue = boardFrame.isChecked();
				editor.putBoolean("ShowBoardFrame", boardFrameValue).commit();

				CheckBox enableHint = dialog.findViewById(R.id.enableHintBox);

				editor = game.prefs.edit();
				boolean enableHintValue = enableHint.isChecked();
				editor.putBoolean("EnableHintKey", enableHintValue).commit();


				CheckBox markLastMove = dialog.findViewById(R.id.markLastMoveBox);

				editor = game.prefs.edit();
				boolean markLastMoveValue = markLastMove.isChecked();
				editor.putBoolean("UseMarkLastMove", markLastMoveValue).commit();


				CheckBox showAttackedPieces = dialog.findViewById(R.id.showAttackedPiecesBox);

				editor = game.prefs.edit();
				boolean showAttackedPiecesValue = showAttackedPieces.isChecked();
				editor.putBoolean("UseShowAttackedPiecesKey", showAttackedPiecesValue).commit();

				CheckBox flipHorizontally = dialog.findViewById(R.id.boxFlipHorizontally);

				// Horizontal flip is stored in the activity's Preferences file, while vertical
				// flip below goes to game.prefs, so the two live in different stores.
				editor = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
				boolean flipHorizontallyValue = flipHorizontally.isChecked();
				editor.putBoolean("FlipBoardHorizontally", flipHorizontallyValue).commit();

				CheckBox flipVertically = dialog.findViewById(R.id.boxFlipVertically);

				editor = game.prefs.edit();
				boolean flipVerticallyValue = flipVertically.isChecked();
				editor.putBoolean("FlipBoardVerticallyKey", flipVerticallyValue).commit();

				SeekBar seekBar = dialog.findViewById(R.id.difficultySeekBar);

				// The saved difficulty is the bar position offset by statsStartDay, e.g. progress
				// 3 with statsStartDay 1 stores 4.
				int difficultyValue = seekBar.getProgress() + game.statsStartDay;
				game.prefs.edit().putInt("DifficultyValue", difficultyValue).commit();

				// A skin is saved only for a positive offset; zero or a negative value leaves
				// ChosenSkin unchanged.
				if (game.skinOffset > 0)
				{
					game.prefs.edit().putInt("ChosenSkin", game.skinOffset).commit();
				}

				((Dispatcher)this.extra).onResult(dialog);

				// Dismissed only after the dispatcher has handled the result, so the dispatcher
				// receives the dialog before it closes.
				dialog.dismiss();
				break;
			}
			case 3:
				{
					((LinearLayout)source).removeView((LinearLayout)target);
					GameState game = this.game;
					GameRecord record = (GameRecord)extra;
					HashMap<String, List<GameRecord>> gamesByCategory = game.gamesByCategory;

					// The record is removed from the flat saved list and, if its name yields a
					// category, from that category's bucket too.
					List<GameRecord> localGames = game.getSavedGames();

					localGames.remove(record);

					if (Helpers.categoryOf(record.name) != null)
					{
						String category = Helpers.categoryOf(record.name);
						List<GameRecord> games = gamesByCategory.get(category);
						games.remove(record);
						// When the category has no games left, it is dropped from the category
						// list, the remembered last category is cleared (putting null removes the
						// key), and the category list is persisted.
						if (!gamesByCategory.containsKey(category) || gamesByCategory.get(category).size() == 0)
						{
							ArrayList<String> categories = ((ArrayList<String>) game.getCategories());
							categories.remove(category);
							game.prefs.edit().putString("SavedGamesLastCategoryKey2", null).commit();
							game.saveCategories();
						}
					}
					// The flat list is saved in every case, after any category cleanup.
					game.saveSavedGames();
					break;
				}
			default:
				// Type 4 and any unmatched type open the rename dialog; source must be the
				// activity, target the record and extra a Button.
				GameDialog.showRenameDialog((NardeAppActivity)source, game, (GameRecord)target, (Button)extra);
				break;
		}
	}

	/**
	 * Fixes type 1, the complaint menu for the opponent whose rating is given as target.
	 */
	public GameDialogClickListener(OnlineGameDialog source, GameState game, OnlineGameController extra, PlayerRating target)
	{
		this.type = 1;
		this.source = source;
		this.game = game;
		this.extra = extra;
		this.target = target;
	}

	/**
	 * Fixes type 3: source is the container, and target is the row removed when the saved game in
	 * extra is deleted.
	 */
	public GameDialogClickListener(LinearLayout source, LinearLayout target, GameState game, GameRecord extra)
	{
		this.type = 3;
		this.source = source;
		this.target = target;
		this.game = game;
		this.extra = extra;
	}

	/**
	 * Fixes type 4, which reaches the default rename branch.
	 */
	public GameDialogClickListener(NardeAppActivity source, GameState game, GameRecord target, Button extra)
	{
		this.type = 4;
		this.source = source;
		this.game = game;
		this.target = target;
		this.extra = extra;
	}
}
