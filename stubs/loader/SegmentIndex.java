// Stand-in for media3 DashSegmentIndex (release-build name).
package loader;

import manifest.SegmentUri;

public interface SegmentIndex {
    long getIndex(long timeUs, long periodDurationUs);

    long getTime(long segmentNum);

    long getDuration(long segmentNum, long periodDurationUs);

    SegmentUri getUri(long segmentNum);

    long getOffset();

    long getFirstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long getFrameDuration(long periodDurationUs);

    long getFrameOffset(long periodDurationUs, long nowUnixTimeUs);

    long getNextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
