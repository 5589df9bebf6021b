// Stand-in for Firebase Auth: the binder callbacks of an auth call.
package authcallbacks;

import android.os.Binder;

public class Callbacks extends Binder {
}
