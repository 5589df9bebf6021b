// Stand-in for media3 TimestampAdjuster (release-build name): 90 kHz stream times to microseconds plus an offset.
package util;

public class TimeAdjuster {
    public long offsetUs;

    public long adjust(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L + offsetUs;
    }
}
