// Stand-in for ExoPlayer 2 TsPayloadReader.TrackIdGenerator (release-build name): ids prefixed by the program number.
package reader;

/**
 * Keeps no program-number prefix or format id, unlike ExoPlayer's TrackIdGenerator.
 */
public final class TrackIds {
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;

    public TrackIds(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void nextId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
