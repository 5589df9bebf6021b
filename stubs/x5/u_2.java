// Stand-in for media3 ExoPlayerImplInternal's period resolution (release-build name u_2).
package x5;

public final class u_2 {
    private u_2() {}

    /** The first period of the new playlist that the old timeline also holds, or null. */
    public static Object G(k1_2 window, j1_2 period, int repeatMode, boolean shuffleModeEnabled, Object oldPeriodUid,
            l1_2 oldTimeline, b1_2 newTimeline) {
        for (Object uid : newTimeline.holders) {
            if (oldTimeline.b(uid) != -1) {
                return uid;
            }
        }
        return null;
    }
}
