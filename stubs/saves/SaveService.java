// Stand-in for Play Games Services v2: the snapshots client; with no Play Games service a commit completes with no data.
package saves;

import com.google.android.gms.tasks.Task;

public class SaveService {
    public Task commit(SaveRequest request) {
        return z9.o_2.empty();
    }
}
