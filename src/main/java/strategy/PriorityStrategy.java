package strategy;

import ads.AdMetadataParser;

import app.util.MoveContext;
import app.zalnovio.Dice;
import app.zalnovio.MoveList;

import java.util.ArrayList;

/**
 * Like SimpleStrategy, but weighs the rules in order of priority: first the rule of its kind, then
 * holding points (1), then bringing the rearmost checker forward (0).
 */
public final class PriorityStrategy extends SimpleStrategy {

    public PriorityStrategy(int kind, MoveContext context, Dice dice) {
        super(kind, context, dice);
    }

    @Override
    public Object play() {
        ArrayList plays = context.getPlays(dice);
        MoveList best = null;
        long[] bestScores = null;
        for (Object play : plays) {
            AdMetadataParser position = after((AdMetadataParser) context.position, (MoveList) play);
            long[] scores = {score(kind, position), score(1, position), score(0, position)};
            if (best == null || better(scores, bestScores)) {
                best = (MoveList) play;
                bestScores = scores;
            }
        }
        return best;
    }

    private static boolean better(long[] scores, long[] than) {
        for (int i = 0; i < scores.length; i++) {
            if (scores[i] != than[i]) {
                return scores[i] > than[i];
            }
        }
        return false;
    }
}
