// Stand-in for myTarget's response parser (release name bd.q2_2). The stand-in loads no response,
// so it is never given one to parse.
package bd;

import java.util.ArrayList;

public class q2_2 {
    public Object c(String data, q3_2 request, Object previous, c2_2 params, o5_2 settings,
            m2_2.Metrics metrics, ArrayList<String> tokens, Object context) {
        throw new IllegalStateException("no ad response to parse");
    }
}
