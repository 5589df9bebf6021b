// Stand-in for Play Games Services v2: the games client of an application (release-build name).
// The stand-in's player is always signed in; score, achievement and snapshot calls complete with
// no data.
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

    // A call the stand-in does not serve: it fails with SIGN_IN_REQUIRED.
    public static Task unavailable() {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, new api.ApiFailure(new Status(4, "Play Games is not available.")), false);
        return task;
    }

    // A call answered with the given result.
    public static Task answer(Object result) {
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(result, null, false);
        return task;
    }

    // A call whose answer carries no data.
    public static Task empty() {
        return answer(null);
    }

    // Signs the player in: the answer says the player is authenticated.
    public static Task d(Object request) {
        return answer(new j9.a_2(true));
    }
}
