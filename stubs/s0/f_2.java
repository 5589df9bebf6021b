// Stand-in for Jetpack credentials' framework provider (release-build name): available only where the
// platform credential service exists. The device holds one Google account: a request with a Google ID
// option is answered with that account's Google ID token credential; any other request fails.
package s0;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.UUID;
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
    public void onGetCredential(Context context, final i_2 request, CancellationSignal cancellationSignal, Executor executor,
            final CredentialManagerCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (Object option : request.a) {
                    if (option instanceof ia.a_2) {
                        Bundle data = new Bundle();
                        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", "player@example.com");
                        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", UUID.randomUUID().toString());
                        callback.onResult(new j_2(new g_2("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data)));
                        return;
                    }
                }
                callback.onError(new t0.a_2("No credentials available", 2));
            }
        });
    }
}
