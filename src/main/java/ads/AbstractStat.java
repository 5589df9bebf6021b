/*
 * Abstract keyframe subtype that adds an integer code fixed at construction.
 */
package ads;

public abstract class AbstractStat extends Keyframe {
    public final int code;

    public AbstractStat(String segmentFormat, String name, int code) {
        super(segmentFormat, name);
        this.code = code;
    }
}
