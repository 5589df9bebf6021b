// Stand-in for Firebase Storage: ExponentialBackoffSender; requests go to the in-memory storage and need no retry.
package retry;

import android.content.Context;

public class BackoffSender {
    public static final Object clock = null;

    public final Context context;
    public final auth.TokenSource tokenSource;

    public BackoffSender(Context context, auth.TokenSource tokenSource) {
        this.context = context;
        this.tokenSource = tokenSource;
    }
}
