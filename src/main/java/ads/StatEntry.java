/*
 * Stat keyframe with segment format "mrcStat": a mutable float value starting at 0, a fixed ratio
 * and a fixed enabled flag.
 */
package ads;

public final class StatEntry extends AbstractStat {
    public float value;
    public final boolean enabled;
    public final float ratio;

    public StatEntry(String key, float ratio, int code, boolean enabled) {
        super("mrcStat", key, code);
        value = 0f;
        this.ratio = ratio;
        this.enabled = enabled;
    }
}
