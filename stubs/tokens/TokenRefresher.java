// Stand-in for Firebase Auth: the token refresher (backoff seconds, next refresh time, its handler and runnable).
package tokens;

import android.os.Handler;
import android.os.Looper;

public class TokenRefresher {
    public static final logging.Logger2 logger = new logging.Logger2();

    public long backoff = 30L;
    public long nextRefreshTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable;

    public TokenRefresher(Runnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }
}
