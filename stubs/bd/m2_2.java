// Stand-in for myTarget's request job (release name bd.m2_2): the requester (a), the listener told
// of the result (b), timing metrics (c), the hosts to try (d), the request context (e), stats (f).
package bd;

import java.util.List;

public class m2_2 {
    public Requester a;
    public Listener b;
    public Metrics c;
    public List d;
    public Object e;
    public Stats f;

    public abstract static class Requester {
        public Object b;
        public Object c;

        public abstract Object d(Object requestId, Object response, q2_2 parser, l3_2 loader, Metrics metrics, Object context);

        public abstract Object A(Object ad, Object context);
    }

    public interface Listener {
        void c(Object model, String error);
    }

    /** Durations by slot; b is the start time, c the slot of the request itself. */
    public static class Metrics {
        public long b;
        public int c;
        public final long[] durations = new long[8];

        public void a(int slot, long duration) {
            durations[slot] = duration;
        }
    }

    public interface Stats {
        void l(String key, String value);
    }
}
