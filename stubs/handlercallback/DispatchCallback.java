// Stand-in for a library handler callback holding its owner (release-build name): leaves every message to the handler itself.
package handlercallback;

import android.os.Handler;
import android.os.Message;

public final class DispatchCallback implements Handler.Callback {
    public final Object owner;

    public DispatchCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
