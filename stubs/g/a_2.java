// Stand-in for myTarget's debug logger (release name g.a_2).
package g;

import android.util.Log;

public final class a_2 {
    public static void c(String message) {
        Log.d("MyTarget", message);
    }
}
