// Stand-in for Firebase Realtime Database: SyncTree. The in-memory database keeps no views here: writes applied to it raise no events.
package repo;

import java.util.Collections;

public class ViewTree {
    // The queue operations on the tree run through.
    public static class Queue {
        public Object submit(Object operation) {
            return Collections.emptyList();
        }
    }

    public final Object context;
    public final tracking.TagRegistry tags;
    public final Object listenProvider;
    public final Queue queue = new Queue();

    public ViewTree(Object context, tracking.TagRegistry tags, Object listenProvider) {
        this.context = context;
        this.tags = tags;
        this.listenProvider = listenProvider;
    }

    public Object applyOverwrite(RestoredWrite.WritePath path, RestoredWrite.Overwrite overwrite, Object resolved, long writeId, boolean visible) {
        return Collections.emptyList();
    }
}
