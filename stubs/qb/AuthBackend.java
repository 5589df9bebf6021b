// Stand-in for Firebase Auth: the auth backend. Only anonymous sign-up is served: it creates a user
// with a generated uid; any other request fails as unavailable.
package qb;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.IdToken;
import com.google.firebase.auth.internal.UserInfo;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzn;

import java.util.UUID;

import app.tasks.TaskImpl;

public class AuthBackend {
    // Prepares the request for sending.
    public o_2 f(o_2 request) {
        return request;
    }

    public Task a(final o_2 prepared, o_2 request) {
        final TaskImpl<Object> task = new TaskImpl<>();
        ha.i_2.a.execute(new Runnable() {
            @Override
            public void run() {
                if (!(prepared instanceof c_2)) {
                    task.complete(null, new network.NetworkException("The auth backend is not available."), false);
                    return;
                }
                String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                zzn user = new zzn(new IdToken(UUID.randomUUID().toString()), new UserInfo(uid, null, null), true);
                prepared.e.a(user);
                task.complete(new zzh(user), null, false);
            }
        });
        return task;
    }
}
