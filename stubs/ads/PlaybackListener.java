// Stand-in for myTarget SDK: PlaybackListener, members its callers use.
package ads;

public class PlaybackListener {
    public void onStateChanged(int a0) { }
}
