// Stand-in for myTarget SDK: sender of SDK log messages; sends nothing.
package ads;

import android.content.Context;

public class LogSender {
    public final int mode;

    public LogSender(int mode) {
        this.mode = mode;
    }

    public Object send(String url, String body, Object headers, Context context) {
        return null;
    }
}
