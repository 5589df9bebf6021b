// Stand-in for ExoPlayer 2 Util (release-build name): clamping and time conversion.
package legacyutil;

import playerutil.DiceMath;

public final class CounterMath {
    private CounterMath() {}

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long msToUs(long timeMs) {
        return DiceMath.msToUs(timeMs);
    }
}
