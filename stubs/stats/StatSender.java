// Stand-in for myTarget SDK: sends tracking stats (sends nothing).
package stats;

import android.content.Context;
import java.util.List;

public class StatSender {
    public static void send(List<?> stats, Context context) {
    }
}
