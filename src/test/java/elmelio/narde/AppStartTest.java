package elmelio.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.game.board.GameEngine;
import app.zalnovio.glue.AppDispatcher;
import elmelio.ui.zalnovio.BGView;
import menus.MenuDialog;

/** The launcher's start reaches a board with a game under way. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensBoardWithStartedGame() {
        NardeSplash splash = Robolectric.buildActivity(NardeSplash.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NardeAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        NardeAppActivity app = Robolectric.buildActivity(NardeAppActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The release key's digests can't be had: the check fails as for a changed app and onCreate goes on.
        assertTrue(ShadowToast.showedToast("You app signature is changed, you should reinstall the app from the market!"));
        assertTrue(app.isFinishing());

        // The main layout's board view, with both heads filled, and a game in its move phase.
        BGView board = app.findViewById(R.id.gameBoard);
        assertSame(board, app.boardView);
        GameEngine engine = (GameEngine) app.game.game;
        assertNotNull(engine);
        assertEquals(2, engine.phase);
        assertFalse(board.pointStacks[board.mapIndex(23)].isEmpty());
        assertFalse(board.pointStacks[board.mapIndex(11)].isEmpty());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.term_toast_game_started)));

        // Sounds loaded: the 19 effects and the win sound.
        assertEquals(20, AppDispatcher.soundIds.size());

        // The toolbar: every button has its handler; VIP opens its menu.
        for (int id : NardeAppActivity.buttonIds) {
            View button = app.findViewById(id);
            assertNotNull(button);
            assertTrue(button.hasOnClickListeners());
        }
        assertEquals(View.VISIBLE, app.findViewById(R.id.btnNewGame).getVisibility());
        app.findViewById(R.id.btnVIP).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
