// Stand-in for a media3 session listener (release-build name).
package player;

public interface ResultSink {
    void onStateChanged(int state);

    void onEvent(Holder holder, int state);
}
