// Stand-in for media3 SystemHandlerWrapper.SystemMessage (release-build name s_2): a message sent to its target.
package p7;

import android.os.Message;

public final class s_2 {
    public Message a;

    /** Sends the message to its handler and lets go of it. */
    public void b() {
        Message message = a;
        a = null;
        message.sendToTarget();
    }
}
