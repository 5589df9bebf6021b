// Stand-in for Play services Tasks: TaskExecutors (release-build name); a is the main-thread executor.
package ha;

import android.os.Looper;

public final class i_2 {
    public static final f5.b_2 a = new f5.b_2(Looper.getMainLooper());
}
