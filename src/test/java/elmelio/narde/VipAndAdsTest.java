/*
 * Robolectric tests that drive the board screen through its menu and new-game button to check the
 * VIP purchase result and whether interstitial ads are shown. startBoard resets the static billing
 * flag and the ad singletons, then brings up a fresh screen, so no test sees state left by
 * another. The helpers find menu buttons by their visible title inside the latest dialog and drain
 * the main looper after each click, so every assertion reads the screen after posted work has run.
 */
package elmelio.narde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.ads.zzblb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialManager;
import ads.YandexAdsManager;
import app.ads2.AdsManager;
import app.ads2.BillingManager;
import app.game.board.GameEngine;
import app.zalnovio.glue.GameBaseFragment;
import elmelio.ui.zalnovio.GameState;

/** The VIP purchase through the billing stand-in, and the ads before a game. */
@RunWith(RobolectricTestRunner.class)
public class VipAndAdsTest {
    private NardeAppActivity app;
    private GameState settings;
    private boolean adShown;

    @Before
    public void startBoard() {
        // BillingClient.paid is a static flag the purchase flow reads; it is cleared here and
        // again in unpaid() so a paid test never carries over into the next one.
        BillingClient.paid = false;
        // Clearing the static instances drops any ad, interstitial or loaded flag that an earlier
        // test set on these managers.
        AdsManager.instance = null;
        BillingManager.instance = null;
        InterstitialManager.instance = null;
        YandexAdsManager.instance = null;
        app = Robolectric.buildActivity(NardeAppActivity.class).setup().get();
        assertTrue("the signature check fails and the screen finishes", app.isFinishing());
        // The screen is marked finishing at start-up, and clearing that mark lets the test keep
        // clicking on it.
        shadowOf(app).resetIsFinishing();
        idle();
        // settings is the same GameState object whose isAppUnlocked() the VIP tests check after
        // the purchase flow.
        settings = ((GameBaseFragment) app).game;
    }

    @After
    public void unpaid() {
        BillingClient.paid = false;
    }

    @Test
    public void newGameStartsWithNoAdAvailable() {
        // The engine before the click is kept so the test can prove that choosing a skin installs
        // a new one.
        Object before = app.game.game;
        app.findViewById(R.id.btnNewGame).performClick();
        idle();
        // None of the three providers had an ad, so the new-game dialog came at once.
        assertNull(AdsManager.getInstance().interstitial);
        assertNull(InterstitialManager.getInstance().ad);
        assertNull(YandexAdsManager.getInstance().ad);
        // The skin button of the new-game dialog starts the game; the new engine is then expected
        // in phase 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSkinA).performClick();
        idle();
        assertNotSame(before, app.game.game);
        assertEquals(2, ((GameEngine) app.game.game).phase);
    }

    @Test
    public void vipFlowEndsUnpaidAndAppStaysLocked() {
        chooseMenuItem(R.string.term_menu_vip);
        assertFalse(settings.isAppUnlocked());
        // Reopening the menu shows whether the VIP entry is still offered; findItem gives null
        // once it is gone.
        app.findViewById(R.id.btnMenu).performClick();
        assertTrue(findItem(ShadowDialog.getLatestDialog(), R.string.term_menu_vip) != null);
    }

    @Test
    public void paidVipUnlocksAppAndNoAdIsAskedFor() {
        // Set before the menu tap so the purchase flow started by that tap sees a paid result.
        BillingClient.paid = true;
        chooseMenuItem(R.string.term_menu_vip);
        assertTrue(settings.isAppUnlocked());
        app.findViewById(R.id.btnMenu).performClick();
        assertNull(findItem(ShadowDialog.getLatestDialog(), R.string.term_menu_vip));

        // Even with an ad ready in each provider, an ad-free user is shown none and no new one is loaded.
        AdsManager.getInstance().interstitial = new zzblb() {
            // show only records the call, so adShown turns true if anything tries to display this
            // ad.
            @Override public void show(Activity activity) { adShown = true; }
            @Override public void setFullScreenContentCallback(t7.m_2 callback) { }
        };
        InterstitialManager.Ad interstitial = () -> adShown = true;
        InterstitialManager.getInstance().ad = interstitial;
        // loaded is set so this provider's ad counts as ready, like the other two.
        InterstitialManager.getInstance().loaded = true;
        YandexAdsManager.Ad yandex = activity -> adShown = true;
        YandexAdsManager.getInstance().ad = yandex;
        app.findViewById(R.id.btnNewGame).performClick();
        idle();
        assertFalse(adShown);
        // assertSame proves the ready ads were neither used up nor replaced by a new load.
        assertSame(interstitial, InterstitialManager.getInstance().ad);
        assertSame(yandex, YandexAdsManager.getInstance().ad);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSkinA) != null);
    }

    @Test
    public void thirdVipTapAsksForUnlockCodeAndWrongCodeKeepsAppLocked() {
        chooseMenuItem(R.string.term_menu_vip);
        chooseMenuItem(R.string.term_menu_vip);
        chooseMenuItem(R.string.term_menu_vip);
        // The third tap on the VIP entry leaves the unlock-code dialog as the latest one.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.message)).setText("12345");
        codeDialog.findViewById(R.id.dialogButtonA).performClick();
        idle();
        // The code dialog closes even on a wrong code, while the app stays locked.
        assertFalse(codeDialog.isShowing());
        assertFalse(settings.isAppUnlocked());
    }

    private void chooseMenuItem(int titleId) {
        app.findViewById(R.id.btnMenu).performClick();
        // findItem gives null when no button has that title, so this line throws instead of
        // silently skipping the tap.
        findItem(ShadowDialog.getLatestDialog(), titleId).performClick();
        idle();
    }

    private Button findItem(Dialog dialog, int titleId) {
        return findItem(dialog.getWindow().getDecorView(), app.getString(titleId));
    }

    /**
     * Searches depth first in child order and returns the first Button whose text equals the
     * title; contentEquals compares the CharSequence text, and null means no match anywhere below
     * the view.
     */
    private static Button findItem(View view, String title) {
        if (view instanceof Button && title.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findItem(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task due now on the main looper; without it, dialogs and state changes posted
        // by a click would not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
