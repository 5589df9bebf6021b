/*
 * Rolls die faces 1 to 6 from two static Random fields shared by all instances; rollDie uses
 * random in mode 2 and seededRandom otherwise. setMode, called by the constructor, has to run
 * first because it creates random, and it creates seededRandom when that is null or in mode 1.
 * Once the inherited list a has more than ten entries, rollWithBias and rollAdjusted pick faces by
 * comparing f() of zero-based face indexes. Otherwise they reroll once when the result equals
 * current.
 */
package game.rating;

import androidx.fragment.app.g_2;

import java.util.ArrayList;
import java.util.Random;

public final class DiceRoller extends g_2 {
    public static Random random;
    public static Random seededRandom;
    public int current = 0;
    public int mode;

    public DiceRoller(int mode) {
        setMode(mode);
    }

    public final void setCurrent(int dieValue) {
        this.current = dieValue;
        a(dieValue);
    }

    public final int rollDie() {
        int roll;
        if (this.mode == 2) {
            roll = random.nextInt(6);
        } else {
            roll = seededRandom.nextInt(6);
        }
        return roll + 1;
    }

    // With more than ten recorded rolls, tries up to ten times for a face whose f() value is below 0.16.
    public final int rollWithBias() {
        int roll;
        if (((ArrayList)a).size() > 10) {
            for (int i = 0; i < 10; i++) {
                int die = random.nextInt(6);
                float freq = f(die);
                if (freq < 0.16f) {
                    return die + 1;
                }
            }
            // When none of the ten draws passes, an unfiltered face is returned.
            roll = random.nextInt(6) + 1;
        } else {
            roll = rollDie();
            // There is only one reroll, so the result can still equal current.
            if (this.current == roll) {
                roll = rollDie();
            }
        }
        return roll;
    }

    // When adjusting and the rolled face's f() value exceeds 0.2, returns the face with the lowest f() value.
    public final int rollAdjusted(boolean adjust) {
        int roll;
        int threshold;
        float minFreq;
        int die;
        float freq;

        roll = rollDie();
        if (this.current == roll) {
            roll = rollDie();
        }

        if (adjust && ((ArrayList)a).size() > 10 && f(roll - 1) > 0.2f) {
            // The ascending scan keeps the first minimum, so ties go to low faces, while the
            // descending else branch favors high faces. With equal f() for all faces, the first
            // branch returns 1 and the second returns 6.
            if (e() >= 3.5) {
                minFreq = f(0);
                threshold = 1;
                for (die = 1; die <= 5; die++) {
                    freq = f(die);
                    if (freq < minFreq) {
                        minFreq = freq;
                        threshold = die + 1;
                    }
                }
                roll = threshold;
            } else {
                minFreq = f(5);
                threshold = 6;
                for (die = 4; die >= 0; die--) {
                    freq = f(die);
                    if (freq < minFreq) {
                        minFreq = freq;
                        threshold = die + 1;
                    }
                }
                roll = threshold;
            }
        }

        return roll;
    }

    public final void setMode(int mode) {
        this.mode = mode;
        random = new Random();
        if (mode == 1 || seededRandom == null) {
            long seed = random.nextLong();
            seededRandom = new Random(seed);
            seededRandom.setSeed(seed);
        }
    }
}
