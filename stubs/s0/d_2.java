// Stand-in for Jetpack credentials' CredentialProvider (release-build name).
package s0;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

/**
 * Lacks CredentialProvider's create and clear methods.
 */
public interface d_2 {
    boolean isAvailableOnDevice();

    void onGetCredential(Context context, i_2 request, CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback);
}
