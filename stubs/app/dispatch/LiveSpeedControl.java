// Stand-in for media3 DefaultLivePlaybackSpeedControl settings (release-build name).
package app.dispatch;

public final class LiveSpeedControl {
    public final int mode;
    public final long minUpdateIntervalUs;
    public final long maxOffsetUs;

    public LiveSpeedControl(int mode, long minUpdateIntervalUs, long maxOffsetUs) {
        this.mode = mode;
        this.minUpdateIntervalUs = minUpdateIntervalUs;
        this.maxOffsetUs = maxOffsetUs;
    }
}
