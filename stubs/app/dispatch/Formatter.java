// Stand-in for the libraries' small log/format helpers gathered under one release-build name
// (myTarget's error logging, Jetpack fragment's Operation.State.applyState, Firebase's error throw).
package app.dispatch;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class Formatter {
    public static StringBuilder format(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void logThrowable(Throwable t, StringBuilder message) {
        Log.e("Formatter", message.append(t.getMessage()).toString());
    }

    public static void logError(Throwable t, StringBuilder message) {
        logThrowable(t, message);
    }

    public static void report(Throwable t, StringBuilder message) {
        logThrowable(t, message);
    }

    /** state: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void applyState(View view, int state) {
        // An int outside 1 to 4 leaves the view unchanged, whereas androidx's applyState receives
        // one of the four Operation.State enum values.
        if (state == 1) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else if (state == 2) {
            view.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            view.setVisibility(View.GONE);
        } else if (state == 4) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static RuntimeException nextAsError(Iterator iterator) {
        Object next = iterator.next();
        if (next instanceof RuntimeException) {
            return (RuntimeException) next;
        }
        return new RuntimeException(String.valueOf(next));
    }
}
