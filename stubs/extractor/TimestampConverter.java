// Stand-in for media3 BinarySearchSeeker.SeekTimestampConverter (release-build name).
package extractor;

public interface TimestampConverter {
    long adjustPositionUs(long positionUs);
}
