// Stand-in for Jetpack fragment's Fragment: F is its view.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View F;
}
