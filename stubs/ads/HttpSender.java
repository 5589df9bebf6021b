// Stand-in for myTarget SDK: HTTP sender of tracking requests; sends nothing and gets no response.
package ads;

import android.content.Context;

public class HttpSender {
    public Object send(String url, Object body, Object headers, Context context) {
        return null;
    }
}
