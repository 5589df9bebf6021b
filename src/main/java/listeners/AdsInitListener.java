package listeners;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

/**
 * Kind 9: notes that the Yandex ads SDK has started.
 */
public final class AdsInitListener implements InitializationListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationCompleted() {
        Log.d("YandexAds", "initialized");
    }
}
