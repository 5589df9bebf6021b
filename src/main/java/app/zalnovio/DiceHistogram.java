/*
 * Keeps per-player dice statistics. addRoll passes both faces to the inherited a method, and for a
 * double it also raises a per-face tally in counts. mean, sum, pickFace and weightedSum read that
 * tally. fromString and toString use one comma-separated layout: the first field is total, and the
 * remaining fields are die faces taken two at a time. clear zeroes the inherited b array, replaces
 * the a list and resets every local counter.
 */
package app.zalnovio;

import androidx.fragment.app.g_2;
import com.google.android.gms.internal.play_billing.g0_2;

import java.util.ArrayList;


public final class DiceHistogram extends g_2 {
    public int total = 0;
    /**
     * Indexed by face minus one. addRoll raises an entry only for a double of a face from 1 to 6,
     * so these are double counts per face, not single-die counts.
     */
    public final int[] counts = new int[]{0, 0, 0, 0, 0, 0};
    /**
     * Raised only when addRoll's isDouble flag is true and the faces match. DiceRoller passes its
     * isOpponent flag into that parameter.
     */
    public int doubles = 0;

    public static DiceHistogram fromString(String source) throws Exception {
        if (g0_2.b(source)) {
            throw new Exception();
        }

        DiceHistogram histogram = new DiceHistogram();
        String[] parts = source.split(",");
        // split drops trailing empty strings, so a source made only of commas yields no parts and
        // returns an empty histogram.
        if (parts.length < 1) {
            return histogram;
        }

        histogram.total += Integer.parseInt(parts[0]);

        // Fields after the total are read in pairs. For "5,3,3,2", total becomes 5, (3,3) goes
        // through addRoll as a double of threes, and the lone trailing 2 goes to a by itself. Any
        // non-numeric field throws NumberFormatException.
        for (int i = 1; i < parts.length; i += 2) {
            int first = Integer.parseInt(parts[i]);
            if (i + 1 < parts.length) {
                int second = Integer.parseInt(parts[i + 1]);
                histogram.addRoll(first, second, false);
            } else {
                histogram.a(first);
            }
        }

        return histogram;
    }

    public final void addRoll(int first, int second, boolean isDouble) {
        super.a(first);
        super.a(second);

        // The range check keeps faces outside 1..6 from indexing past counts.
        if (first == second && first >= 1 && first <= 6) {
            this.counts[first - 1]++;
        }

        if (isDouble && first == second) {
            this.doubles++;
        }
    }

    public final void clear() {
        int[] values = (int[]) this.b;
        values[5] = 0;
        values[4] = 0;
        values[3] = 0;
        values[2] = 0;
        values[1] = 0;
        values[0] = 0;
        this.a = new ArrayList<>();
        this.counts[5] = 0;
        this.counts[4] = 0;
        this.counts[3] = 0;
        this.counts[2] = 0;
        this.counts[1] = 0;
        this.counts[0] = 0;
        this.total = 0;
        this.doubles = 0;
    }

    public final float mean() {
        int c1 = this.counts[0];
        int c2 = this.counts[1];
        int c3 = this.counts[2];
        int c4 = this.counts[3];
        int c5 = this.counts[4];
        int c6 = this.counts[5];
        float total = (float) (c1 + c2 + c3 + c4 + c5 + c6);
        // With no doubles recorded it returns 0 instead of dividing by zero.
        if (total == (float) 0) {
            return 0.0F;
        } else {
            int s1 = c6 * 6;
            int s2 = c5 * 5;
            int s3 = c4 * 4;
            int s4 = c3 * 3;
            int s5 = c2 * 2;
            int s6 = c1 * 1;
            // Counts {0,0,2,0,0,1} give (3*2 + 6*1) / 3 = 4.0.
            return (float) (s6 + s5 + s4 + s3 + s2 + s1) / total;
        }
    }

    public final int sum() {
        return this.counts[0] + this.counts[1] + this.counts[2]
                + this.counts[3] + this.counts[4] + this.counts[5];
    }

    // Picks the least-doubled face other than excludeValue, searching from the side opposite the mean
    public final int pickFace(int excludeValue) {
        // With a mean below 3.5 the scan starts at 6 and walks down; otherwise it starts at 1 and
        // walks up. Because the test is <=, a tie moves the result to the later face in the scan.
        // If excludeValue is the starting face, its count is treated as Float.MAX_VALUE, so any
        // other face replaces it and a face from 1 to 6 passed as excludeValue is never returned.
        // Counts {1,0,0,2,0,0} have mean 3.0, and the downward scan ends on 2.
        float meanVal = this.mean();
        int result;
        if (meanVal < 3.5F) {
            result = 6;
            float minVal = excludeValue == 6 ? Float.MAX_VALUE : (float) this.counts[5];

            for (int i = 4; i >= 0; --i) {
                int val = this.counts[i];
                if ((float) val <= minVal && i + 1 != excludeValue) {
                    minVal = (float) val;
                    result = i + 1;
                }
            }
        } else {
            result = 1;
            float minVal = excludeValue == 1 ? Float.MAX_VALUE : (float) this.counts[0];

            for (int i = 1; i < 6; ++i) {
                int val = this.counts[i];
                if ((float) val <= minVal && i + 1 != excludeValue) {
                    minVal = (float) val;
                    result = i + 1;
                }
            }
        }

        return result;
    }

    public final int halfCount() {
        int[] values = (int[]) this.b;
        // Integer division, so entries summing to 7 give 3.
        return (values[0] + values[1] + values[2] + values[3] + values[4] + values[5]) / 2;
    }

    public final int weightedSum() {
        int[] values = (int[]) this.b;
        // Double counts are weighted twice on top of the face-weighted b entries, so one double of
        // fours adds 8.
        return values[0] * 1 + values[1] * 2 + values[2] * 3
                + values[3] * 4 + values[4] * 5 + values[5] * 6
                + (this.counts[0] * 1 + this.counts[1] * 2 + this.counts[2] * 3
                + this.counts[3] * 4 + this.counts[4] * 5 + this.counts[5] * 6) * 2;
    }

    @Override
    public final String toString() {
        // The string built here ends with a comma before it is passed to g0_2.d.
        String result = new StringBuilder().append(this.total).append(",").toString();

        for (Object val : (ArrayList<?>) this.a) {
            result = result + (Integer) val + ",";
        }

        return g0_2.d(result, ',');
    }
}
