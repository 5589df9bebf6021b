// Stand-in for Play Games Services v2: a submitScore request.
package app.gms;

public class ScoreSubmission {
    public final String leaderboardId;
    public final long score;

    public ScoreSubmission(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
