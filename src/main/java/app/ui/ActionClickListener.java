/*
 * Holds a view, an expression, a binding context, an action binder and a list of div actions, all
 * fixed at construction. On each click it forwards them, together with the view the click arrived
 * on, to DivActionBinder.c. The listener keeps no state of its own between clicks.
 */
package app.ui;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public  final Expression expression;
    public  final BindingContext bindingContext;
    public  final DivActionBinder divActionBinder;
    public final View view;
    public final List divActions;

    public ActionClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List divActions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.divActionBinder = divActionBinder;
        this.view = view;
        this.divActions = divActions;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        List divActions = this.divActions;
        // The argument order differs from the constructor's. The stored view comes after the
        // binder, and the clicked view comes last.
        DivActionBinder.c(expression,bindingContext,divActionBinder,view,divActions,v);

    }
}
