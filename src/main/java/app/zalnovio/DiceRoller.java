/*
 * Produces two-dice rolls for two players, all driven by the static counters, pip totals, streaks
 * and histograms in GameState. roll dispatches on a mode: 1 and 2 go to rollBiased with the
 * generator mode swapped, and 4 uses SecureRandom directly. Any other mode replays stored history
 * pairs, or falls back to an adaptive path that decides whether to allow a double from rates,
 * streaks and pip lead. Both adaptive paths then pass through GameState.adjustRoll and the
 * histogram pickFace checks, and every path ends with recordRoll's bookkeeping. prepareHistories
 * calls roll in mode 3 after a reset to pre-generate the histories the replay path later consumes.
 */
package app.zalnovio;

import java.security.SecureRandom;
import java.util.ArrayList;

import app.timer.RandomUtil;

public abstract class DiceRoller extends GameState {
    /**
     * Used only by the mode-4 path; the other paths draw from the game.rating generators or
     * RandomUtil.
     */
    public static final SecureRandom random = new SecureRandom();

    // Pip lead beyond which a double is withheld (per player)
    public static final int leadLimitFirst = 24;
    /**
     * Only roll's adaptive path reads these limits; rollBiased uses a fixed lead of 30 instead.
     */
    public static final int leadLimitSecond = 24;

    // Rolls a pair for the given player. Most branches mutate the shared counters and
    // trackers in GameState, so every call affects later rolls.
    public static Dice roll(int modeOverride, int player, boolean isOpponent) {
        // Modes 1 and 2 delegate to rollBiased with the generator mode swapped
        if (modeOverride == 1) {
            // The requested mode is swapped on purpose: override 1 asks rollBiased for generator
            // mode 2, and override 2 asks for mode 1.
            return rollBiased(2, player, isOpponent);
        }
        if (modeOverride == 2) {
            return rollBiased(1, player, isOpponent);
        }

        // Mode 4: unmodified roll from the secure generator
        if (modeOverride == 4) {
            Dice d = new Dice(0);
            // nextInt(6) gives 0..5, so adding one yields a face from 1 to 6.
            d.first = random.nextInt(6) + 1;
            d.second = random.nextInt(6) + 1;
            d.doubles = d.first == d.second;
            // Even this unmodified roll updates counters, pip totals and histograms, so it shapes
            // later adaptive rolls.
            recordRoll(player, d, isOpponent);
            return d;
        }

        // Replay the recorded history while it still holds a full pair
        boolean historyTooSmall = false;
        if (player == 1) {
            // Replay needs two entries for a pair, so a history holding 0 or 1 value sends control
            // to the adaptive path.
            historyTooSmall = ((ArrayList<?>) GameState.firstHistory.a).size() <= 1;
        } else {
            historyTooSmall = ((ArrayList<?>) GameState.secondHistory.a).size() <= 1;
        }

        if (historyTooSmall) {
            // --- Adaptive logic (uses recorded dice/histograms + heuristics) --------------------
            if (GameState.secondDice.mode == 2) {
                // Only secondDice's mode is checked, and both generators are replaced with fresh
                // mode-1 instances.
                GameState.firstDice = new game.rating.DiceRoller(1);
                GameState.secondDice = new game.rating.DiceRoller(1);
            }

            Dice d = new Dice(0);

            // First die: biased when the pip totals are far apart
            int absPipDiff = Math.abs(firstPipTotal - secondPipTotal);
            // A pip gap above 14, for example 120 against 100, draws the first die through
            // rollWithBias; a closer race uses rollAdjusted(true).
            if (absPipDiff > 14) {
                d.first = (player == 1) ? GameState.firstDice.rollWithBias() : GameState.secondDice.rollWithBias();
            } else {
                d.first = (player == 1) ? GameState.firstDice.rollAdjusted(true) : GameState.secondDice.rollAdjusted(true);
            }

            int pipDiffFirst = GameState.firstPipTotal - GameState.secondPipTotal;
            int pipDiffSecond = GameState.secondPipTotal - GameState.firstPipTotal;

            // A double is attempted unless the player's own doubles rate or pip lead is already high
            boolean attemptDouble = true;
            // A rate of exactly 0.20 already blocks the double, for example 2 doubles in 10 rolls.
            if (player == 1 && GameState.firstRollCount > 0 && (float) GameState.firstDoubleCount / (float) GameState.firstRollCount >= 0.20f) attemptDouble = false;
            if (player == 2 && GameState.secondRollCount > 0 && (float) GameState.secondDoubleCount / (float) GameState.secondRollCount >= 0.20f) attemptDouble = false;
            if (player == 1 && pipDiffFirst > leadLimitFirst) attemptDouble = false;
            if (player == 2 && pipDiffSecond > leadLimitSecond) attemptDouble = false;
            // Avoid consecutive doubles: if either side's last roll was a double, heavily discourage
            if ((lastFirstRoll != null && lastFirstRoll.doubles) || (lastSecondRoll != null && lastSecondRoll.doubles)) {
                // This applies whichever player rolled the previous double, with a 90% chance of
                // blocking.
                if (RandomUtil.chance(0.90f)) attemptDouble = false;
            }

            // Repeated-double dampening based on streaks and historical rates
            if (player == 2) {
                if (isOpponent) {
                    // Streak counters only rise when a double is recorded with isOpponent set;
                    // nothing here lowers them except GameState.reset().
                    if (GameState.secondStreakCount > 2) attemptDouble = false;
                    if (GameState.secondStreakCount == 2 && RandomUtil.chance(0.80f)) attemptDouble = false;
                    if (GameState.secondStreakCount >= 1 && GameState.firstStreakCount == 0) {
                        if (RandomUtil.chance(0.70f)) attemptDouble = false;
                    }
                }
                // If player 2 trails or leads by at most leadLimitFirst and already has exactly
                // one more double than player 1, a further double is blocked 80% of the time. A
                // gap of two or more blocks it outright.
                if ((GameState.firstPipTotal - GameState.secondPipTotal) <= leadLimitFirst && (GameState.secondDoubleCount - GameState.firstDoubleCount) == 1) {
                    if (RandomUtil.chance(0.80f)) attemptDouble = false;
                }
                if ((GameState.secondDoubleCount - GameState.firstDoubleCount) >= 2) attemptDouble = false;
                // The +1 counts the prospective double: 2 doubles in 10 rolls gives 3/10 = 0.30
                // and blocks, while 1 in 10 gives 0.20 and passes.
                if (GameState.secondRollCount > 5 && (((float) (GameState.secondDoubleCount + 1)) / ((float) GameState.secondRollCount) >= 0.22f)) attemptDouble = false;

                if (!attemptDouble) {
                    // The second die is drawn, then redrawn through rollAdjusted(false) until it
                    // differs from the first, so this branch always yields a non-double.
                    d.second = GameState.pickValue(player);
                    while (d.second == d.first) d.second = (player == 1) ? GameState.firstDice.rollAdjusted(false) : GameState.secondDice.rollAdjusted(false);
                } else {
                    d.second = GameState.pickValue(player);
                    d.doubles = (d.first == d.second);
                    if (d.doubles) {
                        // A double that would push the rate to 0.20 or more is rerolled with 75%
                        // probability. For example, 0 doubles in 4 rolls gives 1/5 = 0.20. The
                        // rerolled die can still match, so d.doubles is recomputed.
                        if (GameState.secondRollCount > 2 && (((float) (GameState.secondDoubleCount + 1)) / ((float) (GameState.secondRollCount + 1))) >= 0.20f && RandomUtil.chance(0.75f)) {
                            d.second = GameState.secondDice.rollDie();
                            d.doubles = (d.first == d.second);
                        } else if (GameState.secondRollCount == 0 && d.first == 6 && RandomUtil.chance(0.30f)) {
                            d.second = GameState.secondDice.rollDie();
                            d.doubles = (d.first == d.second);
                        }
                    } else {
                        // After more than 7 rolls, a doubles rate of 0.10 or less (for example 1
                        // in 10) turns this non-double into a double 20% of the time by copying
                        // the first die.
                        if (GameState.secondRollCount > 7) {
                            float secondDoublesRate = (float) GameState.secondDoubleCount / (float) GameState.secondRollCount;
                            if (secondDoublesRate <= 0.10f && RandomUtil.chance(0.20f)) {
                                d.doubles = true;
                                d.second = d.first;
                            }
                        }
                    }
                }
            } else {
                if (isOpponent) {
                    if (GameState.firstStreakCount > 2) attemptDouble = false;
                    if (GameState.firstStreakCount == 2 && RandomUtil.chance(0.80f)) attemptDouble = false;
                    if (GameState.firstStreakCount >= 1 && GameState.secondStreakCount == 0) {
                        if (RandomUtil.chance(0.70f)) attemptDouble = false;
                    }
                }
                if ((GameState.secondPipTotal - GameState.firstPipTotal) <= leadLimitSecond && (GameState.firstDoubleCount - GameState.secondDoubleCount) == 1) {
                    if (RandomUtil.chance(0.80f)) attemptDouble = false;
                }
                if ((GameState.firstDoubleCount - GameState.secondDoubleCount) >= 2) attemptDouble = false;
                if (GameState.firstRollCount > 5 && (((float) (GameState.firstDoubleCount + 1)) / ((float) GameState.firstRollCount) >= 0.22f)) attemptDouble = false;

                if (!attemptDouble) {
                    d.second = GameState.pickValue(player);
                    while (d.second == d.first) d.second = (player == 1) ? GameState.firstDice.rollAdjusted(false) : GameState.secondDice.rollAdjusted(false);
                } else {
                    d.second = GameState.pickValue(player);
                    d.doubles = (d.first == d.second);
                    if (d.doubles) {
                        if (GameState.firstRollCount > 2 && (((float) (GameState.firstDoubleCount + 1)) / ((float) (GameState.firstRollCount + 1))) >= 0.20f && RandomUtil.chance(0.75f)) {
                            d.second = GameState.firstDice.rollDie();
                            d.doubles = (d.first == d.second);
                        } else if (GameState.firstRollCount == 0 && d.first == 6 && RandomUtil.chance(0.30f)) {
                            d.second = GameState.firstDice.rollDie();
                            d.doubles = (d.first == d.second);
                        }
                    } else {
                        if (GameState.firstRollCount > 7) {
                            float firstDoublesRate = (float) GameState.firstDoubleCount / (float) GameState.firstRollCount;
                            if (firstDoublesRate <= 0.10f && RandomUtil.chance(0.20f)) {
                                d.doubles = true;
                                d.second = d.first;
                            }
                        }
                    }
                }
            }
            // Avoid repeating the previous rolls; doubles are not forced away here
            adjustRoll(player, d, false);

            if (d.doubles && lastDouble == d.first) {
                // pickFace never returns the excluded face, so a double never repeats the face of
                // the most recent double recorded anywhere.
                d.first = firstRollCounts.pickFace(lastDouble);
                d.second = d.first;
            }

            if (d.doubles) {
                DiceHistogram hist = (player == 1) ? firstRollCounts : secondRollCounts;
                // Once this player has two or more recorded doubles of the face, pickFace(100)
                // excludes nothing and moves the double to the face with the fewest doubles,
                // chosen from the side opposite the mean.
                if (hist.counts[d.first - 1] >= 2) {
                    d.first = hist.pickFace(100);
                    d.second = d.first;
                }
            }

            // Record the sampled roll and update global counters/trackers
            recordRoll(player, d, isOpponent);

            return d;
        } else {
            // --- History-based path: replay the next pair from the recorded history ----------------------
            Dice d;
            if (player == 1) {
                if (((ArrayList<?>) GameState.firstHistory.a).size() > 1) {
                    // The history stores flat faces, so the first two entries form the pair and
                    // are removed from the front in that order.
                    d = new Dice((Integer) ((ArrayList<?>) GameState.firstHistory.a).get(0), (Integer) ((ArrayList<?>) GameState.firstHistory.a).get(1));
                    ((ArrayList<?>) GameState.firstHistory.a).remove(0);
                    ((ArrayList<?>) GameState.firstHistory.a).remove(0);
                } else {
                    d = new Dice(RandomUtil.random.nextInt(6) + 1, RandomUtil.random.nextInt(6) + 1);
                }
            } else {
                if (((ArrayList<?>) GameState.secondHistory.a).size() > 1) {
                    d = new Dice((Integer) ((ArrayList<?>) GameState.secondHistory.a).get(0), (Integer) ((ArrayList<?>) GameState.secondHistory.a).get(1));
                    ((ArrayList<?>) GameState.secondHistory.a).remove(0);
                    ((ArrayList<?>) GameState.secondHistory.a).remove(0);
                } else {
                    d = new Dice(RandomUtil.random.nextInt(6) + 1, RandomUtil.random.nextInt(6) + 1);
                }
            }
            // record and return
            recordRoll(player, d, isOpponent);
            return d;
        }

    }

    // Roll using the given generator mode, with stricter limits on doubles
    public static Dice rollBiased(int modeOverride, int player, boolean isOpponent) {
        // Switch both generators to the requested mode
        if (modeOverride == 2 && GameState.secondDice.mode == 1) {
            // Both generators are replaced only when the current mode differs, so repeated calls
            // in the same mode keep their generator state.
            GameState.firstDice = new game.rating.DiceRoller(2);
            GameState.secondDice = new game.rating.DiceRoller(2);
        }

        if (modeOverride == 1 && GameState.secondDice.mode == 2) {
            GameState.firstDice = new game.rating.DiceRoller(1);
            GameState.secondDice = new game.rating.DiceRoller(1);
        }

        Dice d = new Dice(0);

        // Determine doubles aggressiveness via recent outcomes and pip context
        boolean attemptDouble = true;

        // Unlike roll, the first die always comes from rollAdjusted(false), whatever the pip gap.
        d.first = (player == 1) ? GameState.firstDice.rollAdjusted(false) : GameState.secondDice.rollAdjusted(false);

        // No double right after a double by either player
        if (GameState.lastFirstRoll != null && GameState.lastFirstRoll.doubles) attemptDouble = false;
        // Unlike roll's 90% chance, any double on either side's last roll blocks a double outright
        // here.
        if (GameState.lastSecondRoll != null && GameState.lastSecondRoll.doubles) attemptDouble = false;
        if (player == 1) {
            if (GameState.firstRollCount > 0) {
                float d1 = (float) GameState.firstDoubleCount / (float) GameState.firstRollCount;
                // The threshold here is 0.19, below roll's 0.20, so 2 doubles in 10 rolls already
                // blocks.
                if (d1 >= 0.19f) attemptDouble = false;
            }
        }
        if (player == 2) {
            if (GameState.secondRollCount > 0) {
                float d2 = (float) GameState.secondDoubleCount / (float) GameState.secondRollCount;
                if (d2 >= 0.19f) attemptDouble = false;
            }
        }
        // The lead allowed here is a fixed 30 pips rather than leadLimitFirst or leadLimitSecond.
        if (player == 1 && (GameState.firstPipTotal - GameState.secondPipTotal) > 30) attemptDouble = false;
        if (player == 2 && (GameState.secondPipTotal - GameState.firstPipTotal) > 30) attemptDouble = false;

        // Dampen double probability for the requesting player based on recent streaks/history
        if (player == 2) {
            if (isOpponent) {
                if (GameState.secondStreakCount == 2 && RandomUtil.chance(0.80f)) attemptDouble = false;
                if (GameState.secondStreakCount > 2) attemptDouble = false;
                if (GameState.secondStreakCount >= 1 && GameState.firstStreakCount == 0 && RandomUtil.chance(0.70f)) attemptDouble = false;
            }

            // Being one double ahead blocks with 70% probability, with no pip-gap condition,
            // unlike roll's 80% rule.
            if ((GameState.secondDoubleCount - GameState.firstDoubleCount) == 1) {
                if (RandomUtil.chance(0.70f)) attemptDouble = false;
            }
            if ((GameState.secondDoubleCount - GameState.firstDoubleCount) >= 2) attemptDouble = false;
            // This rate leaves out the prospective double: 2 doubles in 9 rolls is about 0.22 and
            // blocks, while 2 in 10 is 0.20 and passes.
            if (GameState.secondRollCount > 5 && (float) GameState.secondDoubleCount / (float) GameState.secondRollCount >= 0.21f) attemptDouble = false;
        } else {
            if (isOpponent) {
                if (GameState.firstStreakCount == 2 && RandomUtil.chance(0.80f)) attemptDouble = false;
                if (GameState.firstStreakCount > 2) attemptDouble = false;
                if (GameState.firstStreakCount >= 1 && GameState.secondStreakCount == 0 && RandomUtil.chance(0.70f)) attemptDouble = false;
            }

            if ((GameState.firstDoubleCount - GameState.secondDoubleCount) == 1) {
                if (RandomUtil.chance(0.70f)) attemptDouble = false;
            }
            if ((GameState.firstDoubleCount - GameState.secondDoubleCount) >= 2) attemptDouble = false;
            if (GameState.firstRollCount > 5 && (float) GameState.firstDoubleCount / (float) GameState.firstRollCount >= 0.21f) attemptDouble = false;
        }

        if (!attemptDouble) {
            d.second = GameState.pickValue(player);
            while (d.second == d.first) {
                d.second = (player == 1) ? GameState.firstDice.rollAdjusted(false) : GameState.secondDice.rollAdjusted(false);
            }
        } else {
            d.second = GameState.pickValue(player);
            d.doubles = (d.first == d.second);
            if (d.doubles) {
                if (player == 2) {
                    // The same 0.19 threshold, here counting the prospective double: 0 doubles in
                    // 4 rolls gives 1/5 = 0.20, so 75% of such doubles are rerolled.
                    if (GameState.secondRollCount > 2 && (float) (GameState.secondDoubleCount + 1) / (float) (GameState.secondRollCount + 1) >= 0.19f && RandomUtil.chance(0.75f)) {
                        d.second = GameState.secondDice.rollDie();
                        d.doubles = (d.first == d.second);
                    }
                } else {
                    if (GameState.firstRollCount > 2 && (float) (GameState.firstDoubleCount + 1) / (float) (GameState.firstRollCount + 1) >= 0.19f && RandomUtil.chance(0.75f)) {
                        d.second = GameState.firstDice.rollDie();
                        d.doubles = (d.first == d.second);
                    }
                }
            }
            else {
                if (player == 2) {
                    if (GameState.secondRollCount > 7) {
                        float secondDoublesRate = (float) GameState.secondDoubleCount / (float) GameState.secondRollCount;
                        // Looser than roll: a rate up to 0.14 with a 30% chance forces a double,
                        // for example 1 double in 8 rolls (0.125).
                        if (secondDoublesRate <= 0.14f && RandomUtil.chance(0.30f)) {
                            d.doubles = true;
                            d.second = d.first;
                        }
                    }
                } else {
                    if (GameState.firstRollCount > 7) {
                        float firstDoublesRate = (float) GameState.firstDoubleCount / (float) GameState.firstRollCount;
                        if (firstDoublesRate <= 0.14f && RandomUtil.chance(0.30f)) {
                            d.doubles = true;
                            d.second = d.first;
                        }
                    }
                }
            }
        }

        // Avoid repeated rolls; a double survives only if one was attempted
        adjustRoll(player, d, attemptDouble);

        // h1 starts as player 1's histogram for the lastDouble check, and is switched to player
        // 2's only in the per-player check below.
        DiceHistogram h1 = GameState.firstRollCounts;

        if (d.doubles && GameState.lastDouble == d.first) {
            d.first = h1.pickFace(GameState.lastDouble);
            d.second = d.first;
        }

        if (d.doubles) {
            if (player == 1) {
                if (h1.counts[d.first - 1] >= 2) {
                    d.first = h1.pickFace(100);
                    d.second = d.first;
                }
            } else {
                h1 = GameState.secondRollCounts;
                if (h1.counts[d.first - 1] >= 2) {
                    d.first = h1.pickFace(100);
                    d.second = d.first;
                }
            }
        }

        // From here to the end, the counters, pip totals and histograms are updated the same way
        // recordRoll does it.
        if (d.doubles) {
            if (player == 2) {
                GameState.secondDoubleCount++;
                if (isOpponent) GameState.secondStreakCount++;
            } else {
                GameState.firstDoubleCount++;
                if (isOpponent) GameState.firstStreakCount++;
            }
            d.third = d.first;
            d.fourth = d.first;
            lastDouble = d.first;
        }

        // Update histograms and global state based on which player rolled
        if (player == 1) {
            GameState.firstDice.setCurrent(d.first);
            GameState.firstDice.setCurrent(d.second);
            GameState.firstRollCount++;
            GameState.firstPipTotal += (d.first + d.second);
            if (d.doubles) GameState.firstPipTotal += (d.first + d.second);
            lastFirstRoll = d.copy();
            firstRollCounts.addRoll(d.first, d.second, isOpponent);
        } else {
            GameState.secondDice.setCurrent(d.first);
            GameState.secondDice.setCurrent(d.second);
            GameState.secondRollCount++;
            GameState.secondPipTotal += (d.first + d.second);
            if (d.doubles) GameState.secondPipTotal += (d.first + d.second);
            lastSecondRoll = d.copy();
            secondRollCounts.addRoll(d.first, d.second, isOpponent);
        }

        return d;
    }


    // Updates counters, pip totals and histograms for a finished roll
    public static void recordRoll(int player, Dice d, boolean isOpponent) {
        // d must be final before this call: the double's face is copied into third and fourth and
        // becomes lastDouble for the next roll's check.
        if (d.doubles) {
            if (player == 2) {
                GameState.secondDoubleCount++;
                // Streaks and the histogram's doubles counter, which receives isOpponent, only
                // advance for opponent rolls.
                if (isOpponent) GameState.secondStreakCount++;
            } else {
                GameState.firstDoubleCount++;
                if (isOpponent) GameState.firstStreakCount++;
            }
            d.third = d.first;
            d.fourth = d.first;
            lastDouble = d.first;
        }

        if (player == 1) {
            // setCurrent is called once per die, first then second.
            GameState.firstDice.setCurrent(d.first);
            GameState.firstDice.setCurrent(d.second);
            GameState.firstRollCount++;
            GameState.firstPipTotal += (d.first + d.second);
            // A double adds its pips twice, so a double four adds 16 in total.
            if (d.doubles) GameState.firstPipTotal += (d.first + d.second);
            lastFirstRoll = d.copy();
            firstRollCounts.addRoll(d.first, d.second, isOpponent);
        } else {
            GameState.secondDice.setCurrent(d.first);
            GameState.secondDice.setCurrent(d.second);
            GameState.secondRollCount++;
            GameState.secondPipTotal += (d.first + d.second);
            if (d.doubles) GameState.secondPipTotal += (d.first + d.second);
            lastSecondRoll = d.copy();
            secondRollCounts.addRoll(d.first, d.second, isOpponent);
        }
    }

    // Pre-rolls both sides until one reaches 360 pips and stores the rolls as histories;
    // the given player receives the history with the higher total
    public static void prepareHistories(int player) {
        // Clearing the histories first empties them, so every roll(3, ...) below takes the
        // adaptive path instead of replaying old pairs.
        reset();
        DiceHistogram h1 = new DiceHistogram();
        DiceHistogram h2 = new DiceHistogram();

        int total1 = 0;
        int total2 = 0;

        // The loop stops as soon as either side reaches 360, so both histories hold the same
        // number of pairs.
        while (total1 < 360 && total2 < 360) {
            Dice d1 = roll(3, 1, false);
            Dice d2 = roll(3, 2, false);
            total1 += d1.total();
            total2 += d2.total();

            // isDouble is false, so the counts tallies update but the histograms' doubles counters
            // stay 0.
            h1.addRoll(d1.first, d1.second, false);
            h2.addRoll(d2.first, d2.second, false);
        }

        // The second reset wipes the counters raised by the pre-rolls. It must come before the
        // assignments below, because reset also clears whatever histories are installed.
        reset();
        GameState.firstHistory = h1;
        GameState.secondHistory = h2;

        // On equal totals the else branch runs, so player 1 gets h2 and player 2 gets h1. With
        // totals 362 and 350, player 2 receives h1 through the swap.
        if (total1 > total2) {
            if (player == 2) {
                GameState.firstHistory = h2;
                GameState.secondHistory = h1;
            }
        } else {
            if (player == 1) {
                GameState.firstHistory = h2;
                GameState.secondHistory = h1;
            }
        }
    }
}
