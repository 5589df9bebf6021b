// Stand-in for Play Games Services v2: SnapshotEntity; n() gives its contents.
package com.google.android.gms.games.snapshot;

public class SnapshotEntity implements Snapshot {
    // The contents of a snapshot; n() gives its bytes and writeBytes replaces them.
    public static class Contents {
        private byte[] bytes;

        public Contents(byte[] bytes) {
            this.bytes = bytes;
        }

        public void writeBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] n() {
            return bytes;
        }
    }

    private final Contents contents;

    public SnapshotEntity(Contents contents) {
        this.contents = contents;
    }

    public Contents n() {
        return contents;
    }
}
