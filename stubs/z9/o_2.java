// Stand-in for Play Games Services v2: the games client of an application (release-build name).
// No Play Games service exists: sign-in fails as unavailable; score, achievement and snapshot
// calls complete with no data.
package z9;

import android.app.Application;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import app.tasks.TaskImpl;

public class o_2 {
    public final Application application;

    public o_2(Application application) {
        this.application = application;
    }

    // A call that needs a signed-in player: it fails with SIGN_IN_REQUIRED.
    public static Task unavailable() {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, new api.ApiFailure(new Status(4, "Play Games is not available.")), false);
        return task;
    }

    // A call whose answer carries no data.
    public static Task empty() {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, null, false);
        return task;
    }

    // Signs the player in.
    public static Task d(Object request) {
        return unavailable();
    }
}
