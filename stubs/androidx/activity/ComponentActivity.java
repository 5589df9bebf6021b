// Stand-in for Jetpack activity's ComponentActivity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** Binds the dispatcher to this activity's platform back-invoked dispatcher. */
    public final void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
        dispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
    }
}
