/*
 * Long-click counterpart of the stored-action click listener. It keeps a view, an expression, a
 * binding context, an action binder and an action list, then passes them with the long-pressed
 * view to DivActionBinder.h. That method's result decides whether the long press counts as
 * handled.
 */
package app.ui;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class LongClickListener implements View.OnLongClickListener {
        public final Expression expression;
        public final BindingContext bindingContext;
        public final DivActionBinder actionBinder;
        public final View view;
        public final List actions;

        public LongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
            this.expression = expression;
            this.bindingContext = bindingContext;
            this.actionBinder = actionBinder;
            this.view = view;
            this.actions = actions;
        }


        @Override
        public final boolean onLongClick(View clickedView) {
            View view1 = this.view;
            List divActions = this.actions;
            // Android treats a true result as consumed. A false result lets the long press
            // continue to other handling.
            return DivActionBinder.h(expression, bindingContext, actionBinder, view1, divActions, clickedView);
        }
}
