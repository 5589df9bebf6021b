package app.ui;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {

    /**
     * Sets a flag to perform a periodic update.
     *
     * @param bundle     Extra.
     * @param isPeriodic Flag to perform a periodic update
     */
    public static void putPeriodic(PersistableBundle bundle, boolean isPeriodic) {
        // The key must match wherever the bundle is read. PersistableBundle only holds simple
        // types, and a boolean is one of them.
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }

    /**
     * Sets the view after which the node is traversed.
     *
     * @param after   View.
     * @param current Node.
     */
    public static void setTraversalAfterView(View after, AccessibilityNodeInfo current) {
        // The arguments run in reverse of the call: `current` is traversed after `after`.
        current.setTraversalAfter(after);
    }
}
