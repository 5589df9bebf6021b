package util.random;

import util.platform.Sdk;
import util.random.platform.ModernRandomSource;

/**
 * Base for bounded int generators; its static initializer picks one shared implementation.
 */
public abstract class RandomSource {

    public static final SerializableRandomSource defaultSource = new SerializableRandomSource();
    public static final AbstractRandomSource implementation;

    static {
        Integer sdkInt = Sdk.sdkInt;
        // LegacyRandomSource only when sdkInt is known and below 34; a null sdkInt selects
        // ModernRandomSource.
        implementation = sdkInt != null && sdkInt.intValue() < 34 ?
                new LegacyRandomSource() : new ModernRandomSource();
    }

    public RandomSource() {
    }

    public abstract int nextInt(int b);

    public RandomSource(int unused) {
    }

}
