// Stand-in for a library item ordered by score (release-build name).
package ranking;

public class ScoredItem {
    public int score;
}
