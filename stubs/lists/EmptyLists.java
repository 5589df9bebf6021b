// Stand-in for a library's shared empty list (release-build name).
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
}
