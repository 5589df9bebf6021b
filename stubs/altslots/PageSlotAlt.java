// Stand-in for ExoPlayer 2 Allocation (release-build name): a slice of a byte array.
package altslots;

public final class PageSlotAlt {
    public final byte[] data;
    public final int offset;

    public PageSlotAlt(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
