// Stand-in for myTarget SDK: timing metric of a mediation network (sends nothing).
package ads;

import android.content.Context;
import java.util.HashMap;

public class NetworkMetric {
    public final int slotId;
    public final int type;
    public final String metricKey;
    public final long startTime = System.currentTimeMillis();
    public final HashMap<String, Object> values = new HashMap<>();
    public HashMap<String, String> params;

    public NetworkMetric(int slotId, int type, String metricKey) {
        this.slotId = slotId;
        this.type = type;
        this.metricKey = metricKey;
    }

    public void addMetric(String key, long value) {
        values.put(key, value);
    }

    public void send(Context context) {
    }
}
