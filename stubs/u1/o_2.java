// Stand-in for media3 SystemHandlerWrapper.SystemMessage (release-build name o_2).
package u1;

import android.os.Message;

public final class o_2 {
    public Message a;

    /** Lets go of the message. */
    public void a() {
        a = null;
    }
}
