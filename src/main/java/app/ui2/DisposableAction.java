/*
 * Disposable whose close() calls one of three static a(...) helpers chosen by kind, casting target
 * and argument to the types that helper takes. Kind 0 pairs ErrorCollector with ErrorSource, kind
 * 1 ErrorModel with JsonFunction, and any other value SightActionIsEnabledObserver with View.
 */
package app.ui2;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import app.callbacks.ErrorSource;
import app.callbacks.JsonFunction;

public final class DisposableAction implements Disposable {

    public final int kind;
    public final Object target, argument;

    public DisposableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void close() {
        // A target or argument not matching kind fails with ClassCastException at close().
        switch (kind) {
            case 0:
                ErrorCollector.a(((ErrorCollector) target), ((ErrorSource) argument));
                return;
            case 1:
                ErrorModel.a(((ErrorModel) target), ((JsonFunction) argument));
                return;
            default:
                SightActionIsEnabledObserver.a(((SightActionIsEnabledObserver) target), (View) argument);
        }
    }

}
