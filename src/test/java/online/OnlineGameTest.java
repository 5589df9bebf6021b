package online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

import dialogs.SignInChoiceDialog;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

import game.rating.PlayerRating;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in to play online, from the board screen. The board screen finishes behind its signature
 * check, so the online menu (shown through MessageDialog.showDialog) never shows: matching, private
 * rooms, play and chat can't be reached by a user, and only the sign-in is tested.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineGameTest {

    @Before
    public void setUp() {
        yb.n_2.INSTANCE.write("", null);
        FirebaseAuth.getInstance().signOut();
        GameState.onlineInfo = null;
    }

    @After
    public void tearDown() {
        GameState.onlineInfo = null;
        GameState.singlePlayerActive = false;
        GameState.singlePlayerPending = false;
        FirebaseAuth.getInstance().signOut();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, and lets the database threads work, until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            idle(20);
            if (condition.getAsBoolean()) {
                idle(50);
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** btnNewGame, the Online button of the new-game dialog, the guest option of the sign-in chooser. */
    @Test
    public void aGuestSignsInFromTheNewGameDialogAndIsRemembered() {
        NardeAppActivity activity = Robolectric.buildActivity(NardeAppActivity.class).setup().get();
        assertTrue("the signature check fails and the screen finishes", activity.isFinishing());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        activity.game2.gameController.prefs = prefs;
        idle(500);

        activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        Dialog newGame = ShadowDialog.getLatestDialog();
        Button online = (Button) newGame.findViewById(R.id.dialogButtonOnline);
        assertEquals(View.VISIBLE, online.getVisibility());
        online.performClick();
        idle(100);
        SignInChoiceDialog chooser = (SignInChoiceDialog) ShadowDialog.getLatestDialog();
        LinearLayout options = (LinearLayout) chooser.findViewById(R.id.optionsPanel);
        assertEquals(3, options.getChildCount());
        assertEquals(activity.getString(R.string.term_button_signin_guest), ((Button) options.getChildAt(2)).getText().toString());
        options.getChildAt(2).performClick();

        waitUntil("the guest signed in", () -> FirebaseAuth.getInstance().getCurrentUser() != null
                && activity.signInHelper.getSignInMode() == SignInMode.Anonymous && prefs.getBoolean("AutologinKey", false));
        PlayerRating me = activity.game2.gameController.getOnlineInfo();
        assertTrue(me.tag, me.tag.startsWith("Guest"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), me.label);
    }
}
