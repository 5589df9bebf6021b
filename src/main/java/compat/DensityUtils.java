package compat;

import android.content.Context;
import android.os.Process;

/**
 * Permission check in the manner of ContextCompat: 0 when granted, -1 when denied.
 */
public final class DensityUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
