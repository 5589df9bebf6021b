// Stand-in for a media3 track selection entry ordered by rank (release-build name).
package tracks;

public class TrackEntry {
    public int rank;
}
