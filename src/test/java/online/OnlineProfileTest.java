/*
 * Robolectric tests of the profile card that a Google-signed-in user opens from the online menu.
 * start clears the cached profile statics, signs out, optionally stores a profile string under
 * "myOnlineInfo" in the "Preferences" file, and brings up the board. onlineMenu then taps New
 * game, Online and the chooser's Google option, and edit opens the card and its settings. Each
 * step goes through tap, which insists the view is visible and runs the looper before taking the
 * latest dialog, so every test follows the order of taps a user would make.
 */
package online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import app.timer.CountryNames;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.zalnovio.GameState;
import game.rating.PlayerRating;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A Google user's profile card from the online menu: edit the country, reset, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineProfileTest {

    /** Taps a button the user sees, runs the looper and gives the latest dialog. */
    private static Dialog tap(View button) {
        // isShown needs the view and all its ancestors visible, so a hidden button fails here
        // instead of being clicked in a way no user could.
        assertTrue(button.isShown());
        button.performClick();
        // idleFor moves the looper clock 500 ms ahead, so work posted with a short delay also runs
        // before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens Avatar in the online menu, then Edit on the profile card. */
    private static Dialog edit(Dialog menu) {
        // The card is returned rather than the settings dialog, because the country spinner and
        // the OK, Reset and Restore buttons are looked up on the card.
        Dialog card = tap(menu.findViewById(R.id.btnAvatar));
        tap(card.findViewById(R.id.btnOnlineInfoSettings));
        return card;
    }

    /** Signed out, with the given stored profile (or none), the board goes on behind the signature check. */
    private static NardeAppActivity start(String storedProfile) {
        // Both cached profiles are cleared so the profile is read from the preferences written
        // just below.
        GameState.onlineInfo = null;
        GameState.cachedOnlineInfo = null;
        FirebaseAuth.getInstance().signOut();
        if (storedProfile != null) {
            // commit writes synchronously, so the profile is stored before the activity is built
            // and reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                    .putString("myOnlineInfo", storedProfile).commit();
        }
        NardeAppActivity activity = Robolectric.buildActivity(NardeAppActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        return activity;
    }

    /** New game, Online, then Google sign-in: gives the online menu. */
    private static Dialog onlineMenu(NardeAppActivity activity) {
        Dialog newGame = tap(activity.findViewById(R.id.btnNewGame));
        Dialog chooser = tap(newGame.findViewById(R.id.dialogButtonOnline));
        // Child 1 of the chooser's options panel is the Google sign-in, as the sign-in mode check
        // in the first test confirms.
        return tap(((LinearLayout) chooser.findViewById(R.id.optionsPanel)).getChildAt(1));
    }

    @Test
    public void aGoogleUserEditsResetsAndRestoresTheProfile() {
        // A profile from earlier games: rating 1400, 7 wins, 5 losses, 2 draws, country DE.
        NardeAppActivity activity = start("1;1400.0;0;7;5;2;0;DE;0;;0;0;0;3;0;0");

        Dialog menu = onlineMenu(activity);
        assertEquals(SignInMode.Google, activity.signInHelper.getSignInMode());
        assertEquals("Choose\nan opponent", ((TextView) menu.findViewById(R.id.dialogButtonChooseOpponent)).getText().toString());
        // The uid is captured before the reset so the test can show afterwards that the reset
        // profile keeps it as its label.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        Dialog card = edit(menu);
        ((Spinner) card.findViewById(R.id.countryChoice)).setSelection(CountryNames.getNames().indexOf("FR"));
        // Runs the spinner's selection callback before OK is tapped, so the new country is what
        // gets saved.
        shadowOf(Looper.getMainLooper()).idle();
        tap(card.findViewById(R.id.dialogButtonOK));
        // The card is opened again from the menu to read back the saved country.
        card = tap(menu.findViewById(R.id.btnAvatar));
        assertEquals("France", ((TextView) card.findViewById(R.id.country)).getText().toString());
        tap(card.findViewById(R.id.dialogButtonOK));

        card = edit(menu);
        Dialog confirm = tap(card.findViewById(R.id.dialogButtonReset));
        // Reset asks for confirmation first; dialogButtonA of that dialog confirms it.
        tap(confirm.findViewById(R.id.dialogButtonA));
        PlayerRating me = activity.onlineController.gameController.getOnlineInfo();
        // After the reset the profile has rating 1287, no games, the same uid, the name "Player",
        // and it still holds the chosen country FR.
        assertEquals(1287, (int) me.rating);
        assertEquals(0, me.totalGames());
        assertEquals(uid, me.label);
        assertEquals("Player", me.tag);
        assertEquals("FR", me.note);

        card = edit(menu);
        // Restore brings back the stored figures: rating 1400 with 7 wins and 5 losses.
        tap(card.findViewById(R.id.dialogButtonRestore));
        me = activity.onlineController.gameController.getOnlineInfo();
        assertEquals(1400, (int) me.rating);
        assertEquals(7, me.wins);
        assertEquals(5, me.losses);
    }

    @Test
    public void anImagePickedFromTheGalleryBecomesTheAvatar() {
        NardeAppActivity activity = start(null);
        Dialog menu = onlineMenu(activity);
        Dialog card = edit(menu);
        tap(card.findViewById(R.id.imgAvatar));
        // Tapping the avatar starts a pick intent for a result; getNextStartedActivityForResult
        // gives back that intent so the test can answer it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery answers with the picked image's URI and an extra of its own, no inline bitmap.
        Uri image = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 600 by 600 PNG is encoded in memory, and the content resolver serves those bytes
        // whenever the image URI is opened.
        Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(image,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // receiveResult hands the reply to the activity as a result for the pick intent, with
        // RESULT_OK, the image URI as data and an orientation extra of 0.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(image).putExtra("orientation", 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Your image was cropped and avatar is changed.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.onlineController.gameController.hasCustomAvatar());
    }

    /** A win on this day a year ago is not counted as one of today's wins on the profile card. */
    @Test
    public void aWinAYearAgoIsNotAWinOfToday() {
        NardeAppActivity activity = start("1;1400.0;0;7;5;2;0;DE;0;;0;0;0;3;0;0");
        Dialog menu = onlineMenu(activity);

        Calendar yearAgo = Calendar.getInstance();
        // Calendar.add with YEAR -1 gives the same date and time one year earlier.
        yearAgo.add(Calendar.YEAR, -1);
        DailyGameRecord win = new DailyGameRecord();
        win.mode = 1;
        win.playedOn = yearAgo.getTimeInMillis();
        // The record is added to the history after the menu is open but before the card is, so the
        // card is built with it.
        activity.onlineController.gameController.getHistory().add(win);

        Dialog card = tap(menu.findViewById(R.id.btnAvatar));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, so no match for
        // "7,+1" shows that the old win was not added to the card's figures as today's.
        card.getWindow().getDecorView().findViewsWithText(found, "7,+1", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());
        // The same list is reused; it is still empty, and a match for "7" shows the earlier wins
        // are still on the card.
        card.getWindow().getDecorView().findViewsWithText(found, "7", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.size() > 0);
    }
}
