// Stand-in for Firebase Storage's StorageTaskManager: the tasks in progress.
package tc;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ComponentRegistry {
    public static final Set<Object> shared = Collections.synchronizedSet(new HashSet<>());
}
