// Stand-in for Play services auth: GoogleSignInClient. No Google account service exists: sign-in fails as unavailable.
package auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class AuthClient {
    public static final Object scope = new Object();

    public final Context context;

    public AuthClient(Context context, Object looper, Object scope, Object options, Object api, int kind) {
        this.context = context;
    }

    public Task signIn(Object client, boolean silent) {
        return z9.o_2.unavailable();
    }
}
