// Stand-in for kotlin-stdlib's platform random on newer SDKs: ThreadLocalRandom.
package util.random.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.AbstractRandomSource;

public final class ModernRandomSource extends AbstractRandomSource {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
