/*
 * Returns true with probability f, using one shared Random.
 */
package app.timer;

import java.util.Random;

public abstract class RandomUtil {
    public static final Random random = new Random();

    /**
     * The draw is one of 0.0 to 99.9 in steps of 0.1; f=0.25 gives 25, which beats 250 of the 1000
     * draws, so 25%.
     */
    public static boolean chance(float f) {
        return ((int) (f * 100.0f)) > random.nextInt(1000) / 10.0f;
    }
}
