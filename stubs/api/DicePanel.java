// Stand-in for Play services base: GoogleApi. With no Play services process, every call fails with API_UNAVAILABLE.
package api;

import com.google.android.gms.common.api.Status;

public class DicePanel {
    public tasks.ResultTask submit(int method, Object call) {
        tasks.ResultTask task = new tasks.ResultTask();
        task.complete(null, new ApiFailure(new Status(17, "API_UNAVAILABLE")), false);
        return task;
    }
}
