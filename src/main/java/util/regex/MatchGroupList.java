/*
 * Shows the groups of matchHolder's matcher as a list of strings. The size is groupCount() plus
 * one, so index 0 is the whole match. contains, indexOf and lastIndexOf answer false or -1 for
 * non-String arguments before deferring to ListBase.
 */
package util.regex;

import collections.ListBase;

public final class MatchGroupList extends ListBase {
    public final MatchHolder matchHolder;

    public MatchGroupList(MatchHolder matchHolder) {
        super(0);
        this.matchHolder = matchHolder;
    }

    @Override
    public final boolean contains(Object o) {
        return !(o instanceof String) ? false : super.contains((String) o);
    }

    @Override
    public final Object get(int index) {
        // Each call reads the matcher afresh. A group that took no part in the match comes back
        // null and is returned as "".
        String group = matchHolder.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        return this.matchHolder.matcher.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object o) {
        return !(o instanceof String) ? -1 : super.indexOf((String) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return !(o instanceof String) ? -1 : super.lastIndexOf((String) o);
    }
}
