// Stand-in for Play services base: TaskUtil, fails a task source with an unavailable status.
package errors;

import com.google.android.gms.common.api.Status;

public final class MoveListener {
    public static void reportFailure(tasks.TaskSource source) {
        source.setException(new api.ApiFailure(new Status(8, "INTERNAL_ERROR")));
    }
}
