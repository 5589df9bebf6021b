// Stand-in for myTarget SDK: the presenter of a video ad.
package ads;

import android.content.Context;

public class VideoPresenter {
    public DelayedMove player;
    public VideoTracker tracker;
    public boolean started;
    public boolean completed;

    public void updateState(Context context) {
    }

    public void resume() {
    }
}
