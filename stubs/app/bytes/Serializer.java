// Stand-in for emoji2's MetadataListReader: finds the emoji metadata ("Emji" entry of the font's
// "meta" table) and returns its FlatBuffers root.
package app.bytes;

import androidx.emoji2.text.flatbuffer.Table;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Serializer {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;
    private static final int EMJI_TAG_DEPRECATED = 0x656D6A69;

    private Serializer() {
    }

    public static Table parse(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate();
        b.order(ByteOrder.BIG_ENDIAN);
        b.position(4);
        // Takes any table count, where emoji2 throws the same IOException when the font lists more
        // than 100 tables.
        int numTables = b.getShort() & 0xFFFF;
        b.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = b.getInt();
            b.getInt();
            long offset = b.getInt() & 0xFFFFFFFFL;
            b.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            b.position((int) metaOffset + 12);
            long count = b.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < count; i++) {
                int tag = b.getInt();
                long dataOffset = b.getInt() & 0xFFFFFFFFL;
                b.getInt();
                if (tag == EMJI_TAG || tag == EMJI_TAG_DEPRECATED) {
                    b.position((int) (metaOffset + dataOffset));
                    b.order(ByteOrder.LITTLE_ENDIAN);
                    return new Table(b, b.getInt(b.position()) + b.position());
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
