// Stand-in for a media3 audio/text track info (release-build name): ordered by score.
package tracks;

public class ComparableTrack implements Comparable<ComparableTrack> {
    public int score;

    public int compareWith(ComparableTrack other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(ComparableTrack other) {
        return compareWith(other);
    }
}
