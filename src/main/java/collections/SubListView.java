/*
 * A window onto part of a source ListBase that keeps only the source, the start offset and the
 * length; get checks the index against the window and reads the source at offset plus index.
 */
package collections;

import java.util.RandomAccess;

/**
 * A lightweight view over a subrange of a [ListBase].
 */
public final class SubListView extends ListBase implements RandomAccess {

    public final ListBase source;
    public final int offset;
    public final int size;

    public SubListView(ListBase source, int startIndex, int endIndex) {
        super(0);
        this.source = source;
        this.offset = startIndex;
        // The range is checked against the source size only here; e.g. start 2 and end 5 give size
        // 3, and get(1) reads source index 3.
        ListBaseCompanion.checkRangeIndexes(startIndex, endIndex, source.size());
        this.size = endIndex - startIndex;
    }

    @Override
    public final Object get(int index) {
        ListBaseCompanion.checkElementIndex(index, this.size);
        return source.get(offset + index);
    }

    @Override
    public final int getSize() {
        return size;
    }
}
