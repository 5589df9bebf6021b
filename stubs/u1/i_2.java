// Stand-in for media3 ListenerSet.ListenerHolder (release-build name i_2): a listener, the event types it got, and its state flags.
package u1;

import java.util.BitSet;

public final class i_2 {
    /** The listener. */
    public final Object a;
    /** The event types collected since the last iteration-finished event. */
    public Flags b = new Flags();
    /** Whether an iteration-finished event is pending. */
    public boolean c;
    /** Whether the holder was released. */
    public boolean d;

    public i_2(Object listener) {
        this.a = listener;
    }

    public static final class Flags {
        public final BitSet set = new BitSet();

        /** The collected types as a flag set. */
        public h.FlagSet c() {
            return new h.FlagSet((BitSet) set.clone());
        }
    }
}
