// Stand-in for Guava ImmutableList as embedded in media3 (release-build name): an unmodifiable list.
package app.media.collect;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList<Object> {
    public static final ListBuilder BUILDER = new ListBuilder();
}
