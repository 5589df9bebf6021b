// Stand-in for myTarget's HTTP loader (release name bd.l3_2). The stand-in reaches no server: each
// load fails (a false) with no data (c).
package bd;

import java.util.Map;

public class l3_2 {
    public boolean a;
    public Object c;

    public void b(String url, String body, Map headers, Object context) {
        a = false;
        c = null;
    }
}
