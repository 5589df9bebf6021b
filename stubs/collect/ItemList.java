// Stand-in for a media3 period list handed to the queue tracker (release-build name).
package collect;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<Object> entries = new ArrayList<>();

    public Items toItems() {
        Items items = new Items();
        items.addAll(entries);
        return items;
    }
}
