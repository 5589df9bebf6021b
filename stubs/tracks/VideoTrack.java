// Stand-in for media3 DefaultTrackSelector.VideoTrackInfo (release-build name): constraint fit, size and bitrate.
package tracks;

public class VideoTrack {
    public boolean isWithinMaxConstraints;
    public int pixelCount;
    public int bitrate;

    /** Tracks within the constraints come first, then the larger picture. */
    public static int compareTracks(VideoTrack first, VideoTrack second) {
        int result = Boolean.compare(first.isWithinMaxConstraints, second.isWithinMaxConstraints);
        return result != 0 ? result : Integer.compare(first.pixelCount, second.pixelCount);
    }
}
