// Stand-in for media3 StreamKey: period, group and stream indices, ordered in that sequence.
package androidx.media3.common;

/**
 * Lacks media3's equals and hashCode, so keys with equal indices are equal only by identity.
 */
public final class StreamKey implements Comparable<StreamKey> {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey() {
        this(-1, -1, -1);
    }

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public int compareTo(StreamKey other) {
        int result = periodIndex - other.periodIndex;
        if (result == 0) {
            result = groupIndex - other.groupIndex;
            if (result == 0) {
                result = streamIndex - other.streamIndex;
            }
        }
        return result;
    }
}
