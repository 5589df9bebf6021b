// Stand-in for a media3 MediaSourceEventListener call (release-build name).
package media;

public interface EventReceiver {
    void onEvent(int windowIndex, Object periodId, Sink2 data);
}
