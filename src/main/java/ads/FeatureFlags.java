package ads;

/**
 * Decodes an int bitmask into fourteen booleans, with flagN true when bit N is set; the two
 * constants are ready-made instances.
 */
public final class FeatureFlags {
    public static final FeatureFlags LARGE_MASK = new FeatureFlags(4096);
    public static final FeatureFlags SMALL_MASK = new FeatureFlags(64);

    /**
     * Bits above the fourteenth are kept here but have no matching boolean.
     */
    public final int bits;
    public final boolean flag0;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;

    /**
     * Each flag tests one bit: LARGE_MASK's 4096 is 0x1000, so only flag12 is true; SMALL_MASK's
     * 64 is 0x40, so only flag6 is true.
     */
    public FeatureFlags(final int bits) {
        this.bits = bits;
        this.flag0 = (bits & 0x1) == 0x1;
        this.flag1 = (bits & 0x2) == 0x2;
        this.flag2 = (bits & 0x4) == 0x4;
        this.flag3 = (bits & 0x8) == 0x8;
        this.flag4 = (bits & 0x10) == 0x10;
        this.flag5 = (bits & 0x20) == 0x20;
        this.flag6 = (bits & 0x40) == 0x40;
        this.flag7 = (bits & 0x80) == 0x80;
        this.flag8 = (bits & 0x100) == 0x100;
        this.flag9 = (bits & 0x200) == 0x200;
        this.flag10 = (bits & 0x400) == 0x400;
        this.flag11 = (bits & 0x800) == 0x800;
        this.flag12 = (bits & 0x1000) == 0x1000;
        this.flag13 = (bits & 0x2000) == 0x2000;
    }
}
