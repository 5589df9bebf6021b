package holder;

/**
 * A long that can be changed in place (the sums in CounterStats).
 */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
