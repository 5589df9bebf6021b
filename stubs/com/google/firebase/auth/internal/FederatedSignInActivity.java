// Stand-in for Firebase Auth: GenericIdpActivity (federated sign-in), finished when no result comes.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class FederatedSignInActivity extends Activity {
    public static long j;
    public static Runnable k;

    // Ends the sign-in with no result.
    public void e() {
        finish();
    }
}
