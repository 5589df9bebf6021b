// Stand-in for Jetpack lifecycle's CreationExtras: values by key.
package extras;

import java.util.LinkedHashMap;

public abstract class Extras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
