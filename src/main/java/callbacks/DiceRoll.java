package callbacks;

import androidx.credentials.CredentialManagerCallback;

import elmelio.games.services.firebase.SignInHelper;

/**
 * Kind 16: the Credential Manager's answer to the Google sign-in request of the sign-in helper.
 */
public final class DiceRoll implements CredentialManagerCallback {
    public final SignInHelper helper;
    public final int kind;

    public DiceRoll(SignInHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onResult(Object response) {
        helper.handleGoogleSignInResult((s0.j_2) response);
    }

    @Override
    public void onError(Object error) {
        helper.handleFailedLogin(((Exception) error).getMessage());
    }
}
