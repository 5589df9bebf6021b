/*
 * Full-screen editor for composing a board position before a game. onCreate takes the shared
 * RemoteConfig from GameState.instance, makes a BGView its firstEntry and a SavedPosition its
 * secondEntry, and restores the last composed position from preferences when one is stored.
 * Refresh and Flip replace secondEntry, with a new SavedPosition(2) or the swapTracks result, then
 * redraw the board and set its two dice slots from countPips of the position's state and fallback.
 * Start packs the position and the GameDialog dice into a GameRecord, saves it through
 * GameState.instance and closes.
 */
package elmelio.narde;

import app.dispatch.TaskHandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdMetadataParser;
import ads.RemoteConfig;

import com.google.android.gms.internal.play_billing.g0_2;

import util.BoardRules;

import app.game.board.SavedPosition;

import dialogs.DialogAction;

import elmelio.ui.settings.GameDialog;

import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;

import app.game.NardeGameController;

import app.zalnovio.DiceRoller;

import app.timer.RandomUtil;

import logging.Logger2;

public class NardeComposeActivity extends Activity
{
    /**
     * Set only in onCreate when GameState has a RemoteConfig; Start, Refresh and Flip all read it.
     */
    public RemoteConfig controller = null;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // fullscreen window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BoardRules.applyImmersive(getWindow());
        Logger2.init(this);
        Logger2.attach(this);

        // create view
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compose_narde_game);

        GameState state = GameState.instance;
        // Without a game state or config the layout is shown with no board added.
        if (state != null && state.getRemoteConfig() != null) {

            RelativeLayout rl = findViewById(R.id.boardContainer);

            controller = state.getRemoteConfig();

            BGView boardView = new BGView(this);
            // Stored on the controller so the click handlers reach the view through firstEntry.
            controller.firstEntry = boardView;
            // The view is initialized before the visible-checker limits and its controller are set.
            boardView.initBoard();
            ((BGView) controller.firstEntry).setPointCount(23, 11);
            ((BGView) controller.firstEntry).setPointCount(11, 11);
            ((BGView) controller.firstEntry).setPointCount(0, 5);
            ((BGView) controller.firstEntry).setPointCount(12, 5);
            ((BGView) controller.firstEntry).moveListener = controller;

            // restore the last composed position, or start from the initial one
            try {
                // A stored ComposedGameLastPosition string is parsed into the position when g0_2.b
                // returns false for it; otherwise a new SavedPosition(2) is used.
                if (!g0_2.b(((NardeGameController) controller.game).prefs.getString("ComposedGameLastPosition", ""))) {
                    controller.secondEntry = new SavedPosition(((NardeGameController) controller.game).prefs.getString("ComposedGameLastPosition", ""));
                } else {
                    controller.secondEntry = new SavedPosition(2);
                }
                ((BGView) controller.firstEntry).applyPosition((AdMetadataParser) controller.secondEntry);
                ((BGView) controller.firstEntry).setDiceValue(1, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).state));
                ((BGView) controller.firstEntry).setDiceValue(2, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).fallback));
                // The overlay text is written only when counters are enabled; otherwise it is left
                // unchanged.
                if (((NardeGameController) controller.game).isShowCounters()) {
                    ((BGView) controller.firstEntry).overlayText = g0_2.y((AdMetadataParser) controller.secondEntry);
                }
            } catch (Exception e1) {
                // Failures while building or applying the position are only printed, and the board
                // is still added below.
                e1.printStackTrace();
            }

            // The board fills its container and is added whether or not the restore succeeded.
            View board = (BGView) controller.firstEntry;
            board.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            rl.addView(board);
        }
    }
    public void onClickStart(View view)
    {
        GameRecord record = new GameRecord();
        // Whether animations are enabled is chosen at random for each saved record.
        record.animationsEnabled = RandomUtil.random.nextBoolean();
        DiceRoller.roll(((NardeGameController) controller.game).getRandomAlgorithm(), 1, false).toString();
        // The composed position travels in firstPlayerName as its toString text.
        record.firstPlayerName = ((AdMetadataParser) controller.secondEntry).toString();
        // Doubles are written four times: dice 3 and 3 give "3333", while 2 and 5 give "25".
        if (GameDialog.diceValue1 == GameDialog.diceValue2) {
            record.extraNote = "" + GameDialog.diceValue1 + GameDialog.diceValue1 + GameDialog.diceValue1 + GameDialog.diceValue1;
        } else {
            record.extraNote = "" + GameDialog.diceValue1 + GameDialog.diceValue2;
        }
        // GameState.instance is used directly here, so it must still exist when Start is pressed.
        GameState.instance.saveGame(record);
        finish();
    }
    public void onClickRefresh(View view)
    {
        try {
            // Discards the composed position and starts over from SavedPosition(2); errors are
            // only printed.
            SavedPosition position = new SavedPosition(2);
            controller.secondEntry = position;
            ((BGView) controller.firstEntry).applyPosition(position);
            ((BGView) controller.firstEntry).setDiceValue(1, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).state));
            ((BGView) controller.firstEntry).setDiceValue(2, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).fallback));
            if (((NardeGameController) controller.game).isShowCounters()) {
                ((BGView) controller.firstEntry).overlayText = g0_2.y((AdMetadataParser) controller.secondEntry);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    public void onClickFlip(View view)
    {
        try {
            // The flipped position replaces secondEntry, so later Start and Flip presses work from
            // it.
            AdMetadataParser flipped = ((AdMetadataParser) controller.secondEntry).swapTracks();
            controller.secondEntry = flipped;
            ((BGView) controller.firstEntry).applyPosition(flipped);
            ((BGView) controller.firstEntry).setDiceValue(1, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).state));
            ((BGView) controller.firstEntry).setDiceValue(2, rules.BoardRules.countPips((TaskHandler) ((AdMetadataParser) controller.secondEntry).fallback));
            if (((NardeGameController) controller.game).isShowCounters()) {
                ((BGView) controller.firstEntry).overlayText = g0_2.y((AdMetadataParser) controller.secondEntry);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    public void onClickDice(View view)
    {
        // Opens the dice dialog seeded with the current values held in GameDialog's static fields.
        GameDialog.showDiceDialog(this, GameDialog.diceValue1, GameDialog.diceValue2, new DialogAction(28));
    }
    public void onClickCancel(View view)
    {
        // Closes without saving anything.
        finish();
    }
}
