// Stand-in for ExoPlayer 2 Util (release-build name): clamping and time conversion.
package legacyutil;

public final class CounterMath {
    private CounterMath() {}

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long msToUs(long timeMs) {
        return (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
