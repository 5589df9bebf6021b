// Stand-in for myTarget SDK: a metrics message (its parameters and events).
package ads;

import java.util.HashMap;

public class MetricMessage {
    public final HashMap<String, Object> params = new HashMap<>();
    public final HashMap<String, Object> events = new HashMap<>();
}
