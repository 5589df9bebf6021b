package online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.game.board.GameEngine;
import app.zalnovio.Move;

import com.google.firebase.auth.FirebaseAuth;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.PlayGameTest;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

import game.rating.PlayerRating;

import java.time.Duration;
import java.util.ArrayList;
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
 * Two board screens in one process stand for two phones that meet over the in-memory database.
 * The process keeps one signed-in user and one cached profile (GameState.onlineInfo), so the
 * test puts the profile of the phone it acts for in place, as each phone would have its own.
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
        for (int i = 0; i < 3000; i++) {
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

    /** A board screen: it finishes behind the signature check, and the user goes on. */
    private static NardeAppActivity open() {
        NardeAppActivity activity = Robolectric.buildActivity(NardeAppActivity.class).setup().get();
        assertTrue("the signature check fails and the screen finishes", activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        idle(500);
        return activity;
    }

    /**
     * btnNewGame as the phone with this profile; after an online game it opens the online menu,
     * before one the new-game dialog, whose Online button does.
     */
    private static Dialog online(NardeAppActivity activity, PlayerRating profile) {
        GameState.onlineInfo = profile;
        activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        View online = ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOnline);
        if (online != null) {
            online.performClick();
            idle(100);
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The guest option of the sign-in chooser; the online menu opens with the guest's name. */
    private static PlayerRating signIn(NardeAppActivity activity) {
        ViewGroup options = online(activity, null).findViewById(R.id.optionsPanel);
        assertEquals(3, options.getChildCount());
        assertEquals(activity.getString(R.string.term_button_signin_guest), ((Button) options.getChildAt(2)).getText().toString());
        options.getChildAt(2).performClick();
        waitUntil("the guest signed in and remembered", () -> activity.signInHelper.getSignInMode() == SignInMode.Anonymous
                && activity.onlineController.gameController.prefs.getBoolean("AutologinKey", false) && activity.onlineController.cachedIdentity != null);
        PlayerRating me = activity.onlineController.gameController.getOnlineInfo();
        assertTrue(me.tag, me.tag.startsWith("Guest"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), me.label);
        return me;
    }

    /** Private room in the online menu, the key 4321, Enter private room. */
    private static void enterRoom(NardeAppActivity activity, PlayerRating profile, Dialog menu) {
        GameState.onlineInfo = profile;
        menu.findViewById(R.id.dialogButtonPrivateRoom).performClick();
        idle(100);
        Dialog rooms = ShadowDialog.getLatestDialog();
        ((EditText) rooms.findViewById(R.id.message)).setText("4321");
        ((ViewGroup) ((ViewGroup) rooms.findViewById(R.id.optionsPanel)).getChildAt(2)).getChildAt(0).performClick();
        idle(100);
    }

    private static GameEngine engine(NardeAppActivity activity) {
        return (GameEngine) activity.game.game;
    }

    private static boolean playing(NardeAppActivity activity) {
        return activity.onlineController.isInGame() && engine(activity) != null && engine(activity).phase == 2;
    }

    private static boolean toMove(NardeAppActivity activity) {
        GameEngine engine = engine(activity);
        return engine.currentPlayer == activity.game.getCurrentPlayer() && engine.currentPlayer.forceCopy
                && engine.legalMoves != null && !engine.legalMoves.isEmpty();
    }

    /** Plays moves by taps on the screen whose turn it is; each one reaches the other board. */
    private static void play(NardeAppActivity a, NardeAppActivity b, int moves) {
        for (int i = 0; i < moves; i++) {
            waitUntil("a side to move", () -> toMove(a) || toMove(b));
            NardeAppActivity mover = toMove(a) ? a : b;
            NardeAppActivity other = mover == a ? b : a;
            Move move = (Move) engine(mover).legalMoves.get(0);
            int before = ((ArrayList) engine(mover).history.moves).size();
            if (mover.game.selectedFrom != move.from) {
                PlayGameTest.tap(mover, move.from);
            }
            PlayGameTest.tap(mover, move.to);
            int played = ((ArrayList) engine(mover).history.moves).size();
            assertTrue("the tapped move was played", played > before);
            waitUntil("the move on the other board", () -> ((ArrayList) engine(other).history.moves).size() >= played
                    && engine(other).state.toString().equals(engine(mover).state.toString()));
        }
    }

    private NardeAppActivity a;
    private NardeAppActivity b;
    private PlayerRating pa;
    private PlayerRating pb;

    /**
     * Guest sign-in on both screens (the second with its own preferences), with this move time, a
     * private room, and moves that reach the other side.
     */
    private void meet(int moveTime) {
        a = open();
        pa = signIn(a);
        Dialog menuA = ShadowDialog.getLatestDialog();
        FirebaseAuth.getInstance().signOut();
        GameState.onlineInfo = null;

        b = open();
        b.onlineController.gameController.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecondPhone", Context.MODE_PRIVATE);
        pb = signIn(b);
        Dialog menuB = ShadowDialog.getLatestDialog();
        assertNotEquals(pa.label, pb.label);
        for (NardeAppActivity screen : new NardeAppActivity[] {a, b}) {
            screen.onlineController.gameUi.currentLevel = screen.onlineController.gameUi.nextLevel = moveTime;
        }

        enterRoom(a, pa, menuA);
        enterRoom(b, pb, menuB);
        waitUntil("both boards playing, their move timers on", () -> playing(a) && playing(b) && a.onlineController.gameUi.active && b.onlineController.gameUi.active);
        assertNotEquals(a.game.getCurrentPlayer().size, b.game.getCurrentPlayer().size);
        play(a, b, 8);
        waitUntil("a side to move", () -> toMove(a) || toMove(b));
    }

    /** The stored profile of a screen's phone. */
    private static PlayerRating stored(NardeAppActivity screen) {
        GameState.onlineInfo = null;
        return screen.onlineController.gameController.getOnlineInfo();
    }

    /**
     * A surrender with the rating change in both stored profiles, and a second match from the
     * online menu.
     */
    @Test
    public void twoGuestsPlayInAPrivateRoomAndThenASecondMatch() {
        meet(40000);
        float ratingA = pa.rating;
        float ratingB = pb.rating;
        NardeAppActivity loser = toMove(a) ? a : b;
        NardeAppActivity winner = loser == a ? b : a;
        GameState.onlineInfo = loser == a ? pa : pb;
        loser.findViewById(R.id.btnSurrender).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        GameState.onlineInfo = winner == a ? pa : pb;
        waitUntil("the surrender reached the winner", () -> engine(winner).phase != 2);

        PlayerRating storedA = stored(a);
        PlayerRating storedB = stored(b);
        assertEquals(loser == a ? 1 : 0, storedA.losses);
        assertEquals(loser == b ? 1 : 0, storedB.losses);
        assertTrue(loser == a ? storedA.rating < ratingA : storedA.rating > ratingA);
        assertTrue(loser == b ? storedB.rating < ratingB : storedB.rating > ratingB);

        GameEngine firstA = engine(a);
        GameEngine firstB = engine(b);
        enterRoom(a, pa, online(a, pa));
        enterRoom(b, pb, online(b, pb));
        waitUntil("the second match", () -> playing(a) && playing(b) && engine(a) != firstA && engine(b) != firstB);
        play(a, b, 1);
    }

    /** The side to move runs out of time and loses; the other side gets its win after the re-check. */
    @Test
    public void theMoveTimerRunsOutAndBothSidesGetTheResult() {
        meet(5000);
        NardeAppActivity loser = toMove(a) ? a : b;
        NardeAppActivity winner = loser == a ? b : a;
        GameState.onlineInfo = loser == a ? pa : pb;
        waitUntil("the loser's time is up", () -> engine(loser).phase != 2);
        GameState.onlineInfo = winner == a ? pa : pb;
        waitUntil("the winner's win", () -> engine(winner).phase != 2);
        assertEquals(1, stored(loser).losses);
        assertEquals(1, stored(winner).wins);
    }
}
