// Stand-in for a library set of selected positions (release-build name).
package selection;

import java.util.TreeSet;

public final class SelectionSet {
    public final int mode;
    public final TreeSet<Integer> positions = new TreeSet<>();

    public SelectionSet(int mode) {
        this.mode = mode;
    }

    public void add(int position) {
        positions.add(position);
    }
}
