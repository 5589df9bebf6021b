// Stand-in for DivKit's DivActionBinder: runs a div's click and long-click actions. The stand-in
// has no div runtime, so the actions go nowhere; touches are passed to the listeners given.
package com.yandex.div.core.view2.divs;

import android.view.MotionEvent;
import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public final class DivActionBinder {
    /** A plain click on a div view. */
    public static void a(Expression expression, BindingContext context, View view) {
    }

    /** A click on a div view with actions. */
    public static void c(Expression expression, BindingContext context, DivActionBinder binder, View view, List actions, View clicked) {
    }

    /** Passes a touch to each of the listeners; true if any consumed it. */
    public static boolean g(ArrayList listeners, View view, MotionEvent event) {
        boolean consumed = false;
        for (Object listener : listeners) {
            consumed |= ((View.OnTouchListener) listener).onTouch(view, event);
        }
        return consumed;
    }

    /** A long click on a div view with actions: consumed only when there are actions to run. */
    public static boolean h(Expression expression, BindingContext context, DivActionBinder binder, View view, List actions, View clicked) {
        return actions != null && !actions.isEmpty();
    }
}
