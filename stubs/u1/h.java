// Stand-in for media3 ListenerSet.IterationFinishedEvent (release-build name h).
package u1;

public interface h {
    void b(Object listener, FlagSet flags);

    /** The event types a listener received in one iteration. */
    final class FlagSet {
        public final java.util.BitSet flags;

        public FlagSet(java.util.BitSet flags) {
            this.flags = flags;
        }
    }
}
