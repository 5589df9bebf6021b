// Stand-in for Guava ComparisonChain as embedded in media3 (release-build name): the first non-zero comparison wins.
package chain;

import java.util.Comparator;

public final class ComparisonBuilder {
    private final int result;

    private ComparisonBuilder(int result) {
        this.result = result;
    }

    public static ComparisonBuilder of(int firstResult) {
        return new ComparisonBuilder(firstResult);
    }

    public ComparisonBuilder compare(int left, int right) {
        return result != 0 ? this : new ComparisonBuilder(Integer.compare(left, right));
    }

    public <T> ComparisonBuilder compare(T left, T right, Comparator<? super T> comparator) {
        // Keeps the comparator's raw value; Guava's result gives only -1, 0, 1.
        return result != 0 ? this : new ComparisonBuilder(comparator.compare(left, right));
    }

    public int result() {
        return result;
    }
}
