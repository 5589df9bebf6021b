// Stand-in for myTarget SDK: a job run with a context (SDK start-up work; nothing to do here).
package ads;

import android.content.Context;

public class ContextJob {
    public void start(Context context) {
    }
}
