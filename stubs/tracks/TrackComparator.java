// Stand-in for media3 video track comparators (release-build name): kind 1 by fit and size, else by bitrate.
package tracks;

import java.util.Comparator;

public final class TrackComparator implements Comparator<Object> {
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        VideoTrack a = (VideoTrack) first;
        VideoTrack b = (VideoTrack) second;
        return kind == 1 ? VideoTrack.compareTracks(a, b) : Integer.compare(a.bitrate, b.bitrate);
    }
}
