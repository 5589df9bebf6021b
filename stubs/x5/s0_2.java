// Stand-in for media3 PlaybackInfo (release-build name s0_2): a timeline, the playing period id and the state.
package x5;

public class s0_2 {
    public final l1_2 a;
    public final PeriodId b;
    public final int e;

    public s0_2(l1_2 timeline, PeriodId periodId, int playbackState) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
    }

    /** A copy in another playback state. */
    public s0_2 f(int playbackState) {
        return new s0_2(a, b, playbackState);
    }

    public static final class PeriodId {
        /** The period uid. */
        public final Object a;

        public PeriodId(Object periodUid) {
            this.a = periodUid;
        }
    }
}
