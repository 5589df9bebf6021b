// Stand-in for Jetpack credentials' framework provider (release-build name): available only where the
// platform credential service exists; a request there fails, as this stand-in holds no credentials.
package s0;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

public final class f_2 implements d_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return context.getSystemService("credential") != null;
    }

    @Override
    public void onGetCredential(Context context, i_2 request, CancellationSignal cancellationSignal, Executor executor,
            final CredentialManagerCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(new t0.a_2("No credentials available", 2));
            }
        });
    }
}
