package ads;

import android.app.Activity;

import app.timer.ResultCallback;

import elmelio.ui.zalnovio.GameState;

/**
 * The app's myTarget interstitial: loads an ad for a slot and shows it before a game. The ad
 * network is not reachable here, so a load ends without an ad and none is ever shown; the ad
 * SDK itself is not used.
 */
public final class InterstitialManager {
    // A loaded interstitial; none is ever made here.
    public interface Ad {
        void show();
    }

    public static InterstitialManager instance;
    public Activity activity;
    public GameState state;
    public boolean autoLoad;
    public int adId;
    public Ad ad;
    public boolean loaded;
    public ResultCallback callback;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
            instance.state = GameState.instance;
            instance.autoLoad = true;
        }
        return instance;
    }

    public void load(Activity activity, int slotId) {
        this.activity = activity;
        this.adId = slotId;
        this.ad = null;
        this.loaded = false;
    }
}
