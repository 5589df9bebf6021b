// Stand-in for media3 Util (release-build name): platform level and time conversion.
package playerutil;

import android.os.Build;

public final class DiceMath {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DiceMath() {}

    public static long msToUs(long timeMs) {
        return (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
