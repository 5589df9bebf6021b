// Stand-in for recyclerview's AsyncListDiffer: the current list, its read-only view and the latest generation.
package app.diff;

import java.util.Collections;
import java.util.List;

public abstract class ListDiffer {
    public int maxScheduledGeneration;
    public List list;
    public List readOnlyList = Collections.emptyList();
    public Object updateCallback;

    public abstract void onCurrentListChanged(List previousList, Runnable commitCallback);
}
