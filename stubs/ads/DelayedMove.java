// Stand-in for myTarget SDK: the video player of an ad (no ad loads, so no player ever plays).
package ads;

import android.view.View;

public interface DelayedMove {
    View getView();

    void release();

    void pause();

    void seekTo(long positionMs);

    void prepare();

    void play(long positionMs);

    void stop(boolean reset);
}
