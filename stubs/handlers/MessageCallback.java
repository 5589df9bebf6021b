// Stand-in for media3 ListenerSet's handler callback (release-build name): its owner sends iteration-finished events itself, so messages are left to the handler.
package handlers;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MessageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
