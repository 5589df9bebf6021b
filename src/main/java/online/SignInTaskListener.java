/*
 * Routes a completed Task to one callback chosen by variant: variants 0 to 4 call the matching
 * SignInHelper method, and any other passes target and task to o_2.b_2.b. Because target is cast
 * per variant, it must be a SignInHelper for 0 to 4 and an o_2.c_2 otherwise, or a
 * ClassCastException follows.
 */
package online;

import com.google.android.gms.tasks.Task;
import com.my.tracker.obfuscated.o_2;

import elmelio.games.services.firebase.SignInHelper;

import tasks.CompleteListener;

public final class SignInTaskListener implements CompleteListener {
    public final int variant;
    public final Object target;

    public SignInTaskListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.variant) {
            case 0:
                ((SignInHelper) this.target).callFirebaseAuthWithGoogleGames(task);
                return;
            case 1:
                ((SignInHelper) this.target).callFirebaseAuthWithGoogleV2(task);
                return;
            case 2:
                ((SignInHelper) this.target).callRequestServerAuthCode(task);
                return;
            case 3:
                ((SignInHelper) this.target).callOnGoogleGamesSignInComplete(task);
                return;
            case 4:
                ((SignInHelper) this.target).callSignInWithGoogleGames(task);
                return;
            default:
                o_2.b_2.b((o_2.c_2) this.target, task);
                return;
        }
    }
}
