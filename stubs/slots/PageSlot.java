// Stand-in for media3 Allocation (release-build name): a slice of a byte array.
package slots;

public final class PageSlot {
    public final byte[] data;
    public final int offset;

    public PageSlot(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
