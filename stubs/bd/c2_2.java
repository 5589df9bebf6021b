// Stand-in for myTarget's ad request parameters (release name bd.c2_2): custom parameters (a),
// bid id (e), format path (f), formats (g).
package bd;

import java.util.HashMap;
import java.util.Map;

public class c2_2 {
    public CustomParams a = new CustomParams();
    public String e;
    public String f = "";
    public String g;

    /** The app's custom request parameters (b), added to a request by j. */
    public static class CustomParams {
        public final Map<String, String> b = new HashMap<>();

        public void j(Map<String, String> map) {
            map.putAll(b);
        }

        public String g(String key) {
            return b.get(key);
        }
    }
}
