// Stand-in for kotlinx.coroutines' HandlerContext: the dispatcher bound to one Android Handler.
package app.thread;

import android.os.Handler;

public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
