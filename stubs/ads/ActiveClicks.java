// Stand-in for myTarget SDK: banners whose click is being resolved.
package ads;

import java.util.HashMap;

public class ActiveClicks {
    public static final HashMap<Object, Object> handlers = new HashMap<>();
}
