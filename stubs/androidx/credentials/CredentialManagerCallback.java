// Stand-in for Jetpack credentials' CredentialManagerCallback: the response or the error of a request.
package androidx.credentials;

public interface CredentialManagerCallback {
    void onResult(Object response);

    void onError(Object error);
}
