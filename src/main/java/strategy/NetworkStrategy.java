/*
 * Picks the play for the dice: each legal play is made on a copy of the position, the network
 * scores that position, and the highest score wins, the earlier play on ties; null comes back when
 * no play exists. network must be assigned before play is called, since the constructor leaves it
 * unset.
 */
package strategy;

import ads.AdMetadataParser;

import androidx.fragment.app.g_2;

import app.util.MoveContext;
import app.zalnovio.Dice;
import app.zalnovio.MoveList;

import model.NeuralNetwork;

/**
 * Picks the legal play whose position the network rates best; singleDirection (no contact left)
 * selects the race layer.
 */
public final class NetworkStrategy extends g_2 {
    public final Dice dice;
    public final MoveContext context;
    public boolean singleDirection;
    public NeuralNetwork network;

    public NetworkStrategy(Dice dice, MoveContext context) {
        this.dice = dice;
        this.context = context;
    }

    @Override
    public Object play() {
        network.race = singleDirection;
        MoveList best = null;
        long bestScore = Long.MIN_VALUE;
        for (Object play : context.getPlays(dice)) {
            AdMetadataParser position = SimpleStrategy.after((AdMetadataParser) context.position, (MoveList) play);
            long score = network.evaluate(position);
            // The best == null test takes the first play even when its score equals
            // Long.MIN_VALUE.
            if (best == null || score > bestScore) {
                best = (MoveList) play;
                bestScore = score;
            }
        }
        return best;
    }
}
