// Stand-in for myTarget SDK: listener of a video ad's playback state.
package ads;

public interface PlaybackListener {
    void onStateChanged(int state);
}
