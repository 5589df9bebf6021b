// Stand-in for Jetpack lifecycle's ViewModelStore (release-build name): a maps keys to view models.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class x0_2 {
    public final LinkedHashMap a = new LinkedHashMap();
}
