// Stand-in for media3 DashManifest (release-build name): its periods and timing.
package dash;

import java.util.List;

public class Manifest {
    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final Object programInformation;
    public final Object utcTiming;
    public final Object serviceDescription;
    public final Object location;
    public final List<Period> periods;

    public Manifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs,
            long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, Object programInformation,
            Object utcTiming, Object serviceDescription, Object location, List<Period> periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.programInformation = programInformation;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.periods = periods;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** The period's length: up to the next period's start, or for the last to the manifest end; C.TIME_UNSET when unknown. */
    public long getPeriodDurationUs(int index) {
        long endMs;
        if (index == periods.size() - 1) {
            if (durationMs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            endMs = durationMs;
        } else {
            endMs = periods.get(index + 1).startMs;
        }
        return (endMs - periods.get(index).startMs) * 1000L;
    }
}
