// Stand-in for myTarget SDK: listener of the promo (fullscreen) ad view.
package sdk;

import android.content.Context;

public interface PromoViewListener {
    void onPaused(Context context);

    void onClosedByUser(Banner banner, Context context);

    void onTimeLeftChanged(float timeLeft, float duration, Context context);

    void onClick(Banner banner, String url, Context context);

    void onStarted();

    void onCloseRequested();
}
