// Stand-in for an ad SDK's usage timer: sums the recorded times by label; flush reports nothing and clears them.
package ads;

import android.content.Context;

import java.util.HashMap;

public class UsageTimer {
    public String label;
    public long startedAt;
    public final HashMap<String, Long> totals = new HashMap<>();

    public void record(String label, long elapsed) {
        Long total = totals.get(label);
        totals.put(label, (total == null ? 0L : total) + elapsed);
    }

    public void flush(Context context) {
        totals.clear();
    }
}
