// Stand-in for recyclerview's AsyncListDiffer result task: the differ, the generation it was computed for, the new list.
package app.diff;

import java.util.List;

public final class DiffTask {
    public final Object differ;
    public final int generation;
    public final List newList;
    public final Runnable commitCallback;

    public DiffTask(Object differ, int generation, List newList, Runnable commitCallback) {
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.commitCallback = commitCallback;
    }
}
