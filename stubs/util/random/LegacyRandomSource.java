// Stand-in for kotlin-stdlib's fallback thread-local random: one java.util.Random per thread.
package util.random;

import java.util.Random;

public final class LegacyRandomSource extends AbstractRandomSource {
    private final ThreadLocal<Random> local = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random random() {
        return local.get();
    }
}
