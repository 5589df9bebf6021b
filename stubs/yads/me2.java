// Stand-in for a Yandex Mobile Ads internal (me2): a listener of the SDK's video player.
package yads;

public interface me2 {
    void onSurfaceSizeChanged(int width, int height);

    void onVolumeChanged(float volume);

    void onTimelineChanged(fm1 playbackInfo, int reason);
}
