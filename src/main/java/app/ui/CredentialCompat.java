package app.ui;

import android.content.Context;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.concurrent.Executor;

/**
 * Static wrappers over platform calls with no state of their own. CredentialManager and
 * deriveDimension exist only on newer SDK levels, so callers must check the SDK version before
 * calling them.
 */
public abstract class CredentialCompat {
    /**
     * Calls {@link TypedValue#deriveDimension} with {@link TypedValue#COMPLEX_UNIT_DIP} for the given value.
     *
     * @param px      Value to pass on.
     * @param metrics Display metrics.
     * @return Derived dimension.
     */
    public static float pxToDp(float px, DisplayMetrics metrics) {
        return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, px, metrics);
    }

    /**
     * Marks the credential option as requiring a system provider.
     *
     * @param builder Option builder.
     * @return The same option builder.
     */
    public static CredentialOption.Builder setSystemProviderRequired(CredentialOption.Builder builder) {
        // Returns the same builder it was given, so calls can be chained.
        return builder.setIsSystemProviderRequired(true);
    }

    /**
     * Creates a credential option builder of the Google ID token credential type.
     *
     * @param data        Request data.
     * @param RequestData Candidate query data.
     * @return Credential option builder.
     */
    public static CredentialOption.Builder createGoogleIdOption(Bundle data, Bundle RequestData) {
        // Both trailing arguments are Bundles, so swapping request data and candidate query data
        // still compiles. The type string must match the credential type exactly.
        return new CredentialOption.Builder(
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                data,  // requestData
                RequestData// candidateQueryData
        );
    }

    /**
     * Creation of a builder for the getCredential request.
     *
     * @param data Request data.
     * @return Builder to create the credential request.
     */
    public static GetCredentialRequest.Builder createRequestBuilder(Bundle data) {
        // The Bundle becomes the request-level data, separate from each option's own data.
        return new GetCredentialRequest.Builder(data);
    }

    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    /**
     * Credential retrieval call from the credential provider, without a cancellation signal.
     *
     * @param manager  Credential manager.
     * @param context  Own context.
     * @param request  Credential request.
     * @param executor Executor.
     * @param callback Outcome callback.
     */
    public static void getCredential(CredentialManager manager, Context context, GetCredentialRequest request,
                                     Executor executor, OutcomeReceiver callback) {
        // With a null cancellation signal this request cannot be cancelled from here. The outcome
        // or error is delivered to `callback` on `executor`.
        manager.getCredential(context, request, null, executor, callback);
    }

    /**
     * Adding a credential option to the request.
     *
     * @param builder Builder of the credential request.
     * @param option  Credential option.
     */
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    /**
     * Does nothing.
     */
    public static void emptyStub() {
    }

}
