// Stand-in for Google Identity: GoogleIdTokenCredential (release-build name); k reads it from a credential's data.
package ia;

import android.os.Bundle;

public class b_2 {
    public final String b;
    public final String c;

    public b_2(String id, String idToken) {
        this.b = id;
        this.c = idToken;
    }

    public static b_2 k(Bundle data) {
        String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
        if (idToken == null)
            throw new IllegalArgumentException("The credential data holds no Google ID token.");
        return new b_2(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"), idToken);
    }
}
