package strategy;

import ads.AdMetadataParser;

import androidx.fragment.app.g_2;

import app.dispatch.TaskHandler;
import app.timer.RandomUtil;
import app.util.MoveContext;
import app.zalnovio.Dice;
import app.zalnovio.Move;
import app.zalnovio.MoveGenerator;
import app.zalnovio.MoveList;
import app.zalnovio.MoveSequence;

import java.util.ArrayList;

/**
 * Picks one of the legal plays for the side to move by the rule of its kind, scoring the position
 * each play leaves:
 * 0 brings the rearmost checker forward, 1 holds the most points, 2 brings the most checkers home,
 * 3 bears off the most, 4 makes the longest row of held points, 5 plays at random.
 * Ties go to the play found first.
 */
public class SimpleStrategy extends g_2 {
    public final int kind;
    public final MoveContext context;
    public final Dice dice;

    public SimpleStrategy(int kind, MoveContext context, Dice dice) {
        this.kind = kind;
        this.context = context;
        this.dice = dice;
    }

    @Override
    public Object play() {
        ArrayList plays = context.getPlays(dice);
        if (plays.isEmpty()) {
            return null;
        }
        if (kind == 5) {
            return plays.get(RandomUtil.random.nextInt(plays.size()));
        }
        MoveList best = null;
        long bestScore = Long.MIN_VALUE;
        for (Object play : plays) {
            long score = score(kind, after((AdMetadataParser) context.position, (MoveList) play));
            if (best == null || score > bestScore) {
                best = (MoveList) play;
                bestScore = score;
            }
        }
        return best;
    }

    /** A copy of the position: side to move and both tracks. */
    public static AdMetadataParser copy(AdMetadataParser position) {
        AdMetadataParser copy = new AdMetadataParser(2);
        copy.enabled = position.enabled;
        copy.state = ((TaskHandler) position.state).copy();
        copy.fallback = ((TaskHandler) position.fallback).copy();
        return copy;
    }

    /** A copy of the position with the play made. */
    public static AdMetadataParser after(AdMetadataParser position, MoveList play) {
        AdMetadataParser copy = copy(position);
        for (Object seq : play) {
            for (Object move : (MoveSequence) seq) {
                MoveGenerator.applyMove(copy, (Move) move);
            }
        }
        return copy;
    }

    /** Score of the position for the side to move under the rule of the kind; higher is better. */
    public static long score(int kind, AdMetadataParser position) {
        TaskHandler own = position.getActiveTrack();
        TaskHandler other = position.getInactiveTrack();
        int[] counts = (int[]) own.target;
        switch (kind) {
            case 0:
                return counts[24] * 100L - rules.BoardRules.countPips(own) / 15
                        - distanceToOff(own, rearmost(own));
            case 1:
                return heldPoints(own) * 100L + counts[24];
            case 2:
                return rules.BoardRules.countInHome(own) * 100L + heldPoints(own);
            case 3:
                return counts[24] * 1000L - rules.BoardRules.countPips(own);
            case 4: {
                int longest = 0;
                int run = 0;
                int[] otherCounts = (int[]) other.target;
                for (int point = 0; point < 24; point++) {
                    run = counts[point] > 0 && otherCounts[point] == 0 ? run + 1 : 0;
                    longest = Math.max(longest, Math.min(run, 5));
                }
                return longest * 100L + heldPoints(own);
            }
            default:
                return 0;
        }
    }

    public static int heldPoints(TaskHandler side) {
        int held = 0;
        for (int point = 0; point < 24; point++) {
            if (((int[]) side.target)[point] > 0) {
                held++;
            }
        }
        return held;
    }

    /** The occupied point farthest from bearing off, or 24 when none is. */
    public static int rearmost(TaskHandler side) {
        int rear = 24;
        for (int point = 0; point < 24; point++) {
            if (((int[]) side.target)[point] > 0
                    && (rear == 24 || distanceToOff(side, point) > distanceToOff(side, rear))) {
                rear = point;
            }
        }
        return rear;
    }

    public static int distanceToOff(TaskHandler side, int point) {
        if (point == 24) {
            return 0;
        }
        return side.flag ? point + 1 : (point <= 11 ? point + 13 : point - 11);
    }
}
