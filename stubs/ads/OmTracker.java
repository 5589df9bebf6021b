// Stand-in for myTarget SDK: Open Measurement tracker (its main-thread handler).
package ads;

import android.os.Handler;
import android.os.Looper;

public class OmTracker {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public Object state;
}
