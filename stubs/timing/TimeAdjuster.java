// Stand-in for ExoPlayer 2 TimestampAdjuster (release-build name): the offsets applied to sample times.
package timing;

public class TimeAdjuster {
    /** Long.MAX_VALUE means the first sample time is not fixed. */
    public long firstSampleTimestampUs;
    public long offsetUs = -9223372036854775807L;
    public long lastUnadjustedUs = -9223372036854775807L;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample time, or unset when it is not fixed. */
    public synchronized long currentOffsetUs() {
        return firstSampleTimestampUs == Long.MAX_VALUE ? -9223372036854775807L : firstSampleTimestampUs;
    }

    /** The offset added to sample times, or unset while not yet known. */
    public synchronized long sampleOffsetUs() {
        return offsetUs;
    }
}
