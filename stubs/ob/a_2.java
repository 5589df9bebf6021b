// Stand-in for Firebase Auth: the callback that makes a signed-up user the current user (release-build name).
package ob;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzn;

public class a_2 {
    private final FirebaseAuth auth;
    private final int kind;

    public a_2(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }

    public void a(zzn user) {
        auth.setCurrentUser(user);
    }
}
