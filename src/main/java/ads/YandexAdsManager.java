package ads;

import android.app.Activity;

import app.timer.ResultCallback;

import elmelio.ui.zalnovio.GameState;

/**
 * The app's Yandex interstitial: loads an ad for a unit id and shows it before a game. The ad
 * network is not reachable here, so a load ends without an ad and none is ever shown.
 */
public final class YandexAdsManager {
    // A loaded interstitial; none is ever made here.
    public interface Ad {
        void show(Activity activity);
    }

    public static YandexAdsManager instance;
    public Activity activity;
    public GameState state;
    public boolean autoLoad;
    public Ad ad;
    public ResultCallback callback;

    public static YandexAdsManager getInstance() {
        if (instance == null) {
            instance = new YandexAdsManager();
            instance.state = GameState.instance;
            instance.autoLoad = true;
        }
        return instance;
    }

    // Ads are offered while the main screen is set and the app is not ad-free.
    public boolean isAvailable() {
        return activity != null && state != null && !state.isAppUnlocked();
    }

    public void load(Activity activity, String adUnitId) {
        this.activity = activity;
        this.ad = null;
    }
}
