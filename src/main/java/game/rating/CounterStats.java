/*
 * Tallies one slot's samples: recordSample counts each value in the 0, 1 or 2 bucket that
 * Ordinals.of gives and counts shared samples. It also adds nonzero score deltas to sum and keeps
 * the smallest one in minimum. toString prints every field space-separated.
 */
package game.rating;

import holder.LongHolder;

import enums.Ordinals;

public final class CounterStats {
    public final int slot;
    public int totalCount = 0;
    public int zeroCount = 0;
    public int oneCount = 0;
    public int twoCount = 0;
    public LongHolder sum = new LongHolder(0L);
    public LongHolder minimum = new LongHolder(0L);
    public int sharedCount = 0;

    public CounterStats(int slot) {
        this.slot = slot;
    }

    public final void recordSample(int value, LongHolder scoreDelta, boolean isShared) {
        switch (Ordinals.of(value)) {
            case 0: this.zeroCount += 1; break;
            case 1: this.oneCount += 1; break;
            case 2: this.twoCount += 1; break;
        }
        if (isShared) this.sharedCount += 1;
        long delta = scoreDelta.value;
        if (delta != 0L) {
            this.sum.value += delta;
            // A minimum of 0 means no nonzero delta yet. Deltas 5 then -3 leave sum 2 and minimum
            // -3.
            if (this.minimum.value == 0L || this.minimum.value > scoreDelta.value) {
                this.minimum.value = scoreDelta.value;
            }
        }
    }

    @Override
    public final String toString() {
        return slot + " " + totalCount + " " + zeroCount + " " + oneCount + " " + twoCount + " " + this.sum.value + " " + this.minimum.value + " " + sharedCount;
    }
}
