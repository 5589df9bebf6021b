package online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.game.OnlineGameController;
import app.game.OnlineMoveListener;
import app.zalnovio.glue.LabelValue;
import app.zalnovio.glue.OnlineGameDialog;

import com.google.firebase.auth.FirebaseAuth;

import dialogs.SignInChoiceDialog;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.TwoScreens;
import elmelio.narde.R;
import static elmelio.narde.TwoScreens.awaitsTap;
import static elmelio.narde.TwoScreens.build;
import static elmelio.narde.TwoScreens.idle;
import static elmelio.narde.TwoScreens.installSigned;
import static elmelio.narde.TwoScreens.waitUntil;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.zalnovio.GameState;

import game.rating.PlayerRating;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Two board screens play online through the in-memory Realtime Database: each signs in as a guest,
 * asks for an opponent, and they play. A phone keeps one player: its profile lives in
 * GameState.onlineInfo and its preferences file, so each screen here gets its own preferences and
 * the test puts a screen's profile in place while that screen's code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineGameTest {

    /** One phone: its board screen, its preferences and the profile the app keeps in a static. */
    private static final class Phone {
        NardeAppActivity activity;
        PlayerRating profile;
        String prefsName;

        OnlineGameController online() {
            return activity.game2;
        }

        SharedPreferences prefs() {
            return RuntimeEnvironment.getApplication().getSharedPreferences(prefsName, 0);
        }
    }

    private Phone current;

    private byte[] signature;

    @Before
    public void setUp() {
        signature = installSigned();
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

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper one task at a time until the condition holds, so a phone can be switched in between. */
    private static void stepUntil(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            if (looper.isIdle()) {
                pause(2);
                if (looper.isIdle()) {
                    looper.idleFor(Duration.ofMillis(10));
                }
            } else {
                looper.runOneTask();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Puts the phone's player in place, keeping the one that was there with its phone. */
    private void use(Phone phone) {
        if (current != null) {
            current.profile = GameState.onlineInfo;
        }
        GameState.onlineInfo = phone.profile;
        current = phone;
    }

    private Phone open(String prefsName) {
        Phone phone = new Phone();
        phone.prefsName = prefsName;
        use(phone);
        phone.activity = build(signature).get();
        phone.online().gameController.prefs = phone.prefs();
        // Each tap plays one step; no long moves continue on their own.
        phone.prefs().edit().putBoolean("LongMovesKey", false).commit();
        GameState.onlineInfo = null;
        idle(500);
        return phone;
    }

    /** btnNewGame, the Online button of the new-game dialog, the guest option of the sign-in chooser. */
    private Dialog signInAsGuest(Phone phone) {
        use(phone);
        // Each phone has an account of its own.
        FirebaseAuth.getInstance().signOut();
        phone.activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        Dialog newGame = ShadowDialog.getLatestDialog();
        Button online = (Button) newGame.findViewById(R.id.dialogButtonOnline);
        assertEquals(View.VISIBLE, online.getVisibility());
        online.performClick();
        idle(100);
        SignInChoiceDialog chooser = (SignInChoiceDialog) ShadowDialog.getLatestDialog();
        LinearLayout options = (LinearLayout) chooser.findViewById(R.id.optionsPanel);
        assertEquals(3, options.getChildCount());
        assertEquals(phone.activity.getString(R.string.term_button_signin_guest), ((Button) options.getChildAt(2)).getText().toString());
        options.getChildAt(2).performClick();
        waitUntil("the online menu", () -> OnlineGameDialog.currentDialog != null && OnlineGameDialog.currentDialog.isShowing()
                && OnlineGameDialog.currentDialog.findViewById(R.id.dialogButtonMatchOpponent) != null);
        assertEquals(SignInMode.Anonymous, phone.activity.signInHelper.getSignInMode());
        PlayerRating me = phone.online().gameController.getOnlineInfo();
        assertTrue(me.tag, me.tag.startsWith("Guest"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), me.label);
        assertTrue(phone.prefs().getBoolean("AutologinKey", false));
        return OnlineGameDialog.currentDialog;
    }

    private static boolean inOnlineGame(Phone phone) {
        return phone.online().isInGame() && phone.activity.game.blackPlayer instanceof OnlineMoveListener
                && phone.online().database.opponentPid != null;
    }

    /** The stored profile of a phone, as its next start reads it. */
    private static PlayerRating stored(Phone phone) {
        PlayerRating kept = GameState.onlineInfo;
        GameState.onlineInfo = null;
        PlayerRating stored = phone.online().gameController.getOnlineInfo();
        GameState.onlineInfo = kept;
        return stored;
    }

    @Test
    public void twoGuestsAreMatchedPlayAndBothRatingsChange() {
        Phone anna = open("Preferences");
        Dialog annaMenu = signInAsGuest(anna);
        PlayerRating annaProfile = GameState.onlineInfo;
        // Anna waits in the room for an opponent.
        annaMenu.findViewById(R.id.dialogButtonMatchOpponent).performClick();
        idle(300);

        Phone boris = open("PreferencesBoris");
        Dialog borisMenu = signInAsGuest(boris);
        PlayerRating borisProfile = GameState.onlineInfo;
        assertNotEquals(annaProfile.label, borisProfile.label);
        float startRating = annaProfile.rating;
        assertEquals(startRating, borisProfile.rating, 0.001f);

        // The player with the greater id starts the game and sends the sides; the other answers.
        final Phone first = annaProfile.label.compareTo(borisProfile.label) > 0 ? anna : boris;
        final Phone second = first == anna ? boris : anna;
        borisMenu.findViewById(R.id.dialogButtonMatchOpponent).performClick();
        use(first);
        stepUntil("the first screen's game", () -> inOnlineGame(first));
        use(second);
        stepUntil("the second screen's game", () -> inOnlineGame(second));
        waitUntil("the profiles exchanged", () -> first.online().currentMatch != null && second.online().currentMatch != null);
        assertEquals((first == anna ? borisProfile : annaProfile).tag, first.online().currentMatch.label);
        assertEquals((second == anna ? borisProfile : annaProfile).tag, second.online().currentMatch.label);

        int firstSide = first.activity.game.getCurrentPlayer().size;
        assertEquals(3, firstSide + second.activity.game.getCurrentPlayer().size);
        Phone white = firstSide == 1 ? first : second;
        Phone black = white == first ? second : first;
        for (int turn = 0; turn < 3; turn++) {
            TwoScreens.playTurn(white.activity, black.activity);
            TwoScreens.playTurn(black.activity, white.activity);
        }

        // White gives up on its turn: white loses, black wins, and each phone stores its rating.
        use(white);
        waitUntil("white's turn", () -> awaitsTap(white.activity));
        white.activity.findViewById(R.id.btnSurrender).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        use(black);
        waitUntil("the surrender on black's screen", () -> !black.activity.game.isPlaying());

        PlayerRating whiteStored = stored(white);
        PlayerRating blackStored = stored(black);
        assertEquals(1, whiteStored.losses);
        assertEquals(1, blackStored.wins);
        assertTrue(whiteStored.rating < startRating);
        assertTrue(blackStored.rating > startRating);

        // Each phone's history has the game against the other player.
        DailyGameRecord lost = last(white.online().gameController.getHistory());
        assertEquals(blackStored.tag, lost.label);
        assertEquals(-1, lost.mode);
        assertEquals((white == anna ? annaProfile : borisProfile).ratingDelta, lost.value, 0.001f);
        assertTrue(lost.value < 0);
        DailyGameRecord won = last(black.online().gameController.getHistory());
        assertEquals(whiteStored.tag, won.label);
        assertEquals(1, won.mode);
        assertTrue(won.value > 0);
    }

    private static DailyGameRecord last(List history) {
        assertTrue(history.size() > 0);
        return (DailyGameRecord) history.get(history.size() - 1);
    }

    /** The online menu's Private room: the room key typed in the field, then "enter private room". */
    private static void enterRoom(Phone phone, Dialog menu, String key) {
        menu.findViewById(R.id.dialogButtonPrivateRoom).performClick();
        idle(100);
        Dialog room = ShadowDialog.getLatestDialog();
        ((EditText) room.findViewById(R.id.message)).setText(key);
        LinearLayout options = (LinearLayout) room.findViewById(R.id.optionsPanel);
        Button enter = (Button) ((LinearLayout) options.getChildAt(2)).getChildAt(0);
        assertEquals(phone.activity.getString(R.string.term_menu_enter_private_room), enter.getText().toString());
        enter.performClick();
        idle(300);
    }

    /** Private rooms pair only players who typed the same key. */
    @Test
    public void aPrivateRoomPairsOnlyPlayersWithTheSameKey() {
        Phone anna = open("Preferences");
        Dialog annaMenu = signInAsGuest(anna);
        enterRoom(anna, annaMenu, "1111");
        Phone boris = open("PreferencesBoris");
        Dialog borisMenu = signInAsGuest(boris);
        enterRoom(boris, borisMenu, "2222");
        waitUntil("both challenges written", () -> yb.n_2.INSTANCE.read(anna.online().database.gameId + "-2222") != null);
        idle(1000);
        assertTrue(!anna.online().isInGame() && !boris.online().isInGame());
        assertEquals("2222", boris.prefs().getString("PrivateRoomKey", ""));

        // Boris gives up waiting and enters Anna's key.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnCancel).performClick();
        idle(100);
        boris.activity.findViewById(R.id.btnNewGame).performClick();
        idle(100);
        enterRoom(boris, OnlineGameDialog.currentDialog, "1111");
        waitUntil("the game on both screens", () -> inOnlineGame(anna) && inOnlineGame(boris));
        assertEquals(boris.online().getIdentity().key, anna.online().database.opponentPid);
        assertEquals(anna.online().getIdentity().key, boris.online().database.opponentPid);
    }

    /** The toolbar's chat: the line typed in the chat dialog, then OK. */
    private void chat(Phone phone, String text) {
        use(phone);
        phone.activity.findViewById(R.id.btnChat).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText(text);
        dialog.findViewById(R.id.dialogButtonA).performClick();
        idle(100);
    }

    private static LabelValue lastChat(Phone phone) {
        ArrayList cues = phone.online().chatHandler.cues;
        return cues.isEmpty() ? null : (LabelValue) cues.get(cues.size() - 1);
    }

    /** A chat line reaches the opponent, unless the opponent has the sender on its chat black list. */
    @Test
    public void chatReachesTheOpponentUnlessBlackListed() {
        Phone anna = open("Preferences");
        Dialog annaMenu = signInAsGuest(anna);
        final String annaName = GameState.onlineInfo.tag;
        enterRoom(anna, annaMenu, "3333");
        Phone boris = open("PreferencesBoris");
        Dialog borisMenu = signInAsGuest(boris);
        enterRoom(boris, borisMenu, "3333");
        waitUntil("the game on both screens", () -> inOnlineGame(anna) && inOnlineGame(boris));

        chat(anna, "good luck");
        waitUntil("the line on Boris's screen", () -> lastChat(boris) != null);
        assertEquals(annaName, lastChat(boris).label);
        assertEquals("Good luck", lastChat(boris).value);
        assertEquals(annaName + ": good luck", ShadowToast.getTextOfLatestToast());

        boris.prefs().edit().putStringSet("ChatBlackListKey", new HashSet<>(Arrays.asList(annaName))).commit();
        chat(anna, "are you there");
        waitUntil("Anna's own copy", () -> lastChat(anna).value.endsWith("Are you there"));
        idle(1000);
        assertEquals("Good luck", lastChat(boris).value);
    }
}
