// Stand-in for media3 Timeline (release-build name l1_2).
package x5;

import android.util.Pair;

public abstract class l1_2 {
    /** Whether the timeline is empty. */
    public abstract boolean p();

    /** The number of windows. */
    public abstract int o();

    /** The index of the period with this uid, or -1. */
    public abstract int b(Object uid);

    /** Fills period for the period with this uid. */
    public abstract j1_2 g(Object uid, j1_2 period);

    /** Fills window for the window at index, projecting defaultPositionProjectionUs. */
    public abstract k1_2 m(int windowIndex, k1_2 window, long defaultPositionProjectionUs);

    /** The period uid and period position for a window position. */
    public abstract Pair i(k1_2 window, j1_2 period, int windowIndex, long windowPositionUs);
}
