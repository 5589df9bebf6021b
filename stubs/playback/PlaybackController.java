// Stand-in for a media3 controller resumed at a stored position (release-build name).
package playback;

public class PlaybackController {
    public long resumePositionUs;
    public boolean needsRefresh;

    public void refresh(boolean force) {
        needsRefresh = force || needsRefresh;
    }
}
