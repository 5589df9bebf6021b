// Stand-in for emoji2's TypefaceEmojiRasterizer (release-build name): the metadata of one emoji.
// c caches flags (low two bits: glyph unchecked/missing/present; 4: excluded); b() is its metadata table.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.Table;

public class x_2 {
    public int c;
    private final Table item;

    public x_2(Table item) {
        this.item = item;
    }

    public Table b() {
        return item;
    }
}
