// Stand-in for androidx.core's ContextCompat (release-build name): d(context) is the main-thread executor.
package e0;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    private c_2() {
    }

    public static Executor d(Context context) {
        return context.getMainExecutor();
    }
}
