// Stand-in for an ExoPlayer 2 MediaSourceEventListener call (release-build name).
package tracks;

public interface EventTarget {
    void onEvent(int windowIndex, Object periodId, media.Sink2 data);
}
