// Stand-in for Play Games Services v2: the games authenticator's options and context.
package auth;

import android.content.Context;

public class AuthState {
    public final Object options;
    public final Context context;

    public AuthState(Object options, Context context) {
        this.options = options;
        this.context = context;
    }
}
