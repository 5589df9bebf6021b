// Stand-in for androidx.core's HandlerCompat.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createAsync(Looper looper) {
        // No API-level check here, unlike HandlerCompat, which falls back below API 28.
        return Handler.createAsync(looper);
    }
}
