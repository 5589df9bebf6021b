// Stand-in for a Yandex Mobile Ads internal (zn0): the SDK's video player, whose events reach its listeners.
package yads;

public final class zn0 {
    public static void a(int width, int height, me2 listener) {
        listener.onSurfaceSizeChanged(width, height);
    }

    public static void a(float volume, me2 listener) {
        listener.onVolumeChanged(volume);
    }

    public static void a(fm1 playbackInfo, int reason, me2 listener) {
        listener.onTimelineChanged(playbackInfo, reason);
    }
}
