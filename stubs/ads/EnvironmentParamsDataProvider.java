// Stand-in for myTarget SDK: the environment parameters of ad requests (never filled: nothing is collected).
package ads;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentParamsDataProvider {
    public boolean enabled;
    // Wi-Fi and cell data are collected only when this is set (never: nothing is collected).
    public boolean wifiAndCellEnabled;
    public final HashMap<String, String> params = new HashMap<>();

    public void clearParams() {
        params.clear();
    }

    public void putParams(Map<String, String> values) {
        params.putAll(values);
    }
}
