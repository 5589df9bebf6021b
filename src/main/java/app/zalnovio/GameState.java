/*
 * Holds the static two-player state that DiceRoller reads and mutates: roll counts, pip totals,
 * double counts, streaks, last rolls, per-face double histograms, replay histories and the two
 * game.rating generators. pickValue chooses a second-die value from a generator's recent values,
 * adjustRoll nudges a pair away from either player's previous roll, and reset returns everything
 * to its starting values. Since every field is static, all rolls in the process share this state.
 */
package app.zalnovio;

import java.util.ArrayList;


public abstract class GameState {
    /**
     * These can be replaced as a whole (prepareHistories does so), while the per-face histograms
     * below are final and only cleared in place.
     */
    public static DiceHistogram firstHistory = new DiceHistogram();
    public static DiceHistogram secondHistory = new DiceHistogram();
    public static final DiceHistogram firstRollCounts = new DiceHistogram();
    public static final DiceHistogram secondRollCounts = new DiceHistogram();
    public static int firstRollCount = 0;
    public static int secondRollCount = 0;
    public static int firstPipTotal = 0;
    public static int secondPipTotal = 0;
    public static int firstDoubleCount = 0;
    public static int secondDoubleCount = 0;
    public static int firstStreakCount = 0;
    public static int secondStreakCount = 0;
    /**
     * Compared by adjustRoll against each new non-double and checked by both roll paths to
     * suppress back-to-back doubles.
     */
    public static Dice lastFirstRoll = null;
    public static Dice lastSecondRoll = null;
    /**
     * Face of the most recently recorded double; 0 until a double occurs, since faces start at 1.
     */
    public static int lastDouble = 0;
    public static game.rating.DiceRoller firstDice = new game.rating.DiceRoller(1);
    public static game.rating.DiceRoller secondDice = new game.rating.DiceRoller(1);

    // Prefers the face whose latest occurrence lies furthest back (at least 12 values)
    // in the recent values; otherwise rolls a fresh die
    public static int pickValue(int player) {
        game.rating.DiceRoller generator;
        if (player == 1) {
            generator = firstDice;
        } else {
            generator = secondDice;
        }

        int[] lastSeen = new int[]{0, 0, 0, 0, 0, 0};
        // The scan only runs when the generator's a list holds at least 12 values and its size is
        // a multiple of 8, for example 16 or 24. Every other size simply rolls a die.
        if (((ArrayList<?>) generator.a).size() < 12) {
            return generator.rollDie();
        } else if (((ArrayList<?>) generator.a).size() % 8 != 0) {
            return generator.rollDie();
        } else {
            int age = 1;

            // Walks back over the latest 20 values, recording for each face the age of its most
            // recent appearance, where the newest value has age 1.
            for (int index = ((ArrayList<?>) generator.a).size() - 1; index >= 0 && age < 21; --index) {
                int face = (Integer) ((ArrayList<?>) generator.a).get(index) - 1;
                if (lastSeen[face] == 0) {
                    lastSeen[face] = age;
                }

                ++age;
            }

            int result = 0;
            int maxAge = 0;

            for (int face = 0; face < 6; ++face) {
                int seen = lastSeen[face];
                // Since maxAge starts at 0, a face missing from the window never wins. The winner
                // is the face last seen longest ago, at age 12 or more, with ties going to the
                // lower face. For example, if face 3 was last seen 14 values back and every other
                // face more recently, 3 is returned.
                if ((seen >= 12 || seen == 0) && seen > maxAge) {
                    result = face + 1;
                    maxAge = seen;
                }
            }

            return result > 0 ? result : generator.rollDie();
        }
    }

    public static void reset() {
        firstRollCount = 0;
        secondRollCount = 0;
        firstDoubleCount = 0;
        secondDoubleCount = 0;
        firstPipTotal = 0;
        secondPipTotal = 0;
        firstStreakCount = 0;
        secondStreakCount = 0;
        game.rating.DiceRoller generator = firstDice;
        int[] values = (int[]) generator.b;
        values[5] = 0;
        values[4] = 0;
        values[3] = 0;
        values[2] = 0;
        values[1] = 0;
        values[0] = 0;
        generator.a = new ArrayList<>();
        generator.current = 0;
        // setMode is re-applied with the generator's current mode after its b array, a list and
        // current value are cleared.
        generator.setMode(generator.mode);
        generator = secondDice;
        values = (int[]) generator.b;
        values[5] = 0;
        values[4] = 0;
        values[3] = 0;
        values[2] = 0;
        values[1] = 0;
        values[0] = 0;
        generator.a = new ArrayList<>();
        generator.current = 0;
        generator.setMode(generator.mode);
        // All four histograms are cleared, including whichever ones are installed as firstHistory
        // and secondHistory at the time.
        firstRollCounts.clear();
        secondRollCounts.clear();
        firstHistory.clear();
        secondHistory.clear();
    }

    // Moves a non-double away from either player's previous roll and, unless doubles are
    // allowed, rerolls the second die until the pair differs
    public static void adjustRoll(int player, Dice dice, boolean allowDouble) {
        if (!dice.doubles) {
            // A repeat of the previous roll drops the first die by one, or raises the second when
            // the first is already 1. For example, (3,5) becomes (2,5) and (1,4) becomes (1,5),
            // while (1,6) stays as it is.
            if (lastFirstRoll != null && lastFirstRoll.first == dice.first && lastFirstRoll.second == dice.second) {
                if (dice.first > 1) {
                    --dice.first;
                } else if (dice.second < 6) {
                    ++dice.second;
                }
            }

            // This check runs on the possibly shifted pair, so a pair moved away from player 1's
            // last roll can be shifted again here.
            if (lastSecondRoll != null && lastSecondRoll.first == dice.first && lastSecondRoll.second == dice.second) {
                if (dice.first > 1) {
                    --dice.first;
                } else if (dice.second < 6) {
                    ++dice.second;
                }
            }

            // Only the second die is redrawn until it differs from the first, so the first die
            // keeps its value.
            while (!allowDouble && dice.first == dice.second) {
                dice.second = (player == 1 ? firstDice : secondDice).rollAdjusted(false);
            }

            dice.doubles = dice.first == dice.second;
        }
    }
}
