// Stand-in for media3 SystemClock (release-build name n_2): makes handlers on a looper.
package u1;

import android.os.Handler;
import android.os.Looper;

public class n_2 {
    public p_2 a(Looper looper, Handler.Callback callback) {
        return new p_2(new Handler(looper, callback));
    }
}
