// Stand-in for media3 BinarySearchSeeker.TimestampSearchResult (release-build name).
package extractor;

public final class SeekResult {
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);

    /** 0 found, -1 the position is too late, -2 too early, -3 nothing found. */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
