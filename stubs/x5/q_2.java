// Stand-in for media3 ExoPlayerImpl (release-build name q_2): the playlist state and the steps that remove items from it.
package x5;

import android.util.Pair;

import java.util.List;

public abstract class q_2 {
    /** Media source holders. */
    public List<Object> n;
    /** Pending operation count. */
    public int B;
    public y6.g0_2 G;
    public s0_2 b0;
    public Object store;
    public j1_2 m;
    public Internal j;

    public abstract void S();

    public abstract int r();

    public abstract l1_2 u();

    public abstract void F(int removeCount);

    public abstract long o();

    public abstract int v();

    public abstract Pair B(l1_2 timeline, int windowIndex, long windowPositionMs);

    public abstract s0_2 A(s0_2 playbackInfo, l1_2 timeline, Pair periodPosition);

    public abstract void Q(s0_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs);

    public abstract long t(s0_2 playbackInfo);

    public static final class Internal {
        public p7.t_2 i;
    }
}
