/*
 * Splash screen that decides whether ad consent must be gathered before moving on. When the
 * "AppUnlocked" preference is true, it calls the TaggedWrapper2 callback at once and skips
 * consent. Otherwise it requests a consent-information update, with a StateCodec and an
 * AdsConsentListener receiving the outcome, and starts the ads manager immediately if ads can
 * already be requested.
 */
package elmelio.narde;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ads.TaggedWrapper2;

import app.ads2.AdsManager;
import app.ads2.AdsConsentListener;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import consent.ConsentRequestSettings;

import util.BoardRules;

import codec.StateCodec;

import elmelio.ui.games.MessageDialog;

/**
 * Aktivnost splash ekrana
 */
public class NardeSplash extends Activity
{
    public static final int initialState;

    static {
        initialState = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The flag is set before applyImmersive is called on this window.
        BoardRules.immersive = true;
        BoardRules.applyImmersive(getWindow());

        // view creation
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Sets the dialog animation type through MessageDialog's static field for later dialogs.
        MessageDialog.animationType = 2;

        TaggedWrapper2 act = new TaggedWrapper2(this, 20);

        // ako je klijent vec kupio aplikaciju, nema potrebe za pitanjem oko reklama
        SharedPreferences prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
        boolean appUnlocked = prefs.getBoolean("AppUnlocked", false);
        if(appUnlocked){
            // A purchased app goes straight to the callback with no consent request.
            act.onResult(null);
            return;
        }

        ConsentRequestSettings consentSettings = new ConsentRequestSettings();

        zzl consentInformation = zzc.zza(this).zzb();

        AdsConsentListener listener = AdsConsentListener.INSTANCE;
        // The shared listener keeps the consent information so it can be read back on the check
        // below.
        listener.owner = consentInformation;

        consentInformation.requestConsentInfoUpdate(this,
                consentSettings,
                new StateCodec(8, this, act),
                new AdsConsentListener(act));
        // Checked without waiting for the update request to finish.
        if(((zzl) listener.owner).canRequestAds())
            AdsManager.getInstance().initialize(this);
    }
}
