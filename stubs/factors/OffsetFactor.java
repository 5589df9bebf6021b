// Stand-in for a library factor shifted by an offset (release-build name).
package factors;

public class OffsetFactor extends Factor {
    public final long offset;
    public final Factor base;

    public OffsetFactor(long offset, Factor base) {
        this.offset = offset;
        this.base = base;
    }
}
