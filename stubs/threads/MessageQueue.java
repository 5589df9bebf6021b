// Stand-in for media3 HandlerWrapper (release-build name): posts to a handler.
package threads;

import android.os.Handler;

public final class MessageQueue {
    public final Handler handler;

    public MessageQueue(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
