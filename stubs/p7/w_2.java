// Stand-in for media3 Util (release-build name w_2): time conversions that keep the unset markers.
package p7;

public final class w_2 {
    private w_2() {}

    /** Milliseconds to microseconds. */
    public static long x(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds. */
    public static long E(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }
}
