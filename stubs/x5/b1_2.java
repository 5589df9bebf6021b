// Stand-in for media3 PlaylistTimeline (release-build name b1_2): one single-period window per media source holder.
package x5;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class b1_2 extends l1_2 {
    public final List<Object> holders;
    public final y6.g0_2 shuffleOrder;

    public b1_2(List<?> holders, y6.g0_2 shuffleOrder) {
        this.holders = new ArrayList<>(holders);
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public boolean p() {
        return holders.isEmpty();
    }

    @Override
    public int o() {
        return holders.size();
    }

    @Override
    public int b(Object uid) {
        return holders.indexOf(uid);
    }

    @Override
    public j1_2 g(Object uid, j1_2 period) {
        period.d = holders.indexOf(uid);
        return period;
    }

    @Override
    public k1_2 m(int windowIndex, k1_2 window, long defaultPositionProjectionUs) {
        window.n = defaultPositionProjectionUs;
        return window;
    }

    /**
     * Gives the holder itself as period uid with the position unchanged; media3 looks up the
     * window's period and adds its offset.
     */
    @Override
    public Pair i(k1_2 window, j1_2 period, int windowIndex, long windowPositionUs) {
        return Pair.create(holders.get(windowIndex), windowPositionUs);
    }
}
