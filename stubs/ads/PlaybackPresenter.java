// Stand-in for myTarget SDK: the presenter of a video ad's playback.
package ads;

import android.content.Context;

public class PlaybackPresenter {
    public DelayedMove move;
    public PlaybackSession session;
    public boolean started;

    public void attach(Context context) {
    }

    public void resume() {
    }
}
