// Stand-in for Play Games Services v2: the request for the all-leaderboards screen.
package app.ranking;

public final class RankingRequests {
    public static final Object ALL_LEADERBOARDS = new Object();
}
