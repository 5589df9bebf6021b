// Stand-in for Firebase Realtime Database: UserWriteRecord, a write restored from persistence.
package repo;

import java.util.List;

public class RestoredWrite {
    // The path of a write, as segments for the wire.
    public static class WritePath {
        private final List<String> segments;

        public WritePath(List<String> segments) {
            this.segments = segments;
        }

        public List<String> toSegments() {
            return segments;
        }
    }

    // An overwrite's node.
    public static class Overwrite {
        private final Object value;

        public Overwrite(Object value) {
            this.value = value;
        }

        /**
         * withPriority is ignored here, whereas Firebase's Node.getValue(true) returns the export
         * format that carries priority.
         */
        public Object getValue(boolean withPriority) {
            return value;
        }
    }

    // A merge of children.
    public static class Merge {
        private final java.util.Map<String, Object> values;

        public Merge(java.util.Map<String, Object> values) {
            this.values = values;
        }

        public java.util.Map<String, Object> toValueMap() {
            return values;
        }
    }

    public final long writeId;
    public final WritePath path;
    private final Overwrite overwrite;
    private final Merge merge;

    public RestoredWrite(long writeId, WritePath path, Overwrite overwrite, Merge merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public boolean isOverwrite() {
        return overwrite != null;
    }

    /**
     * Gives null when the record holds the other kind of write, where Firebase's UserWriteRecord
     * throws IllegalArgumentException.
     */
    public Overwrite overwrite() {
        return overwrite;
    }

    public Merge merge() {
        return merge;
    }
}
