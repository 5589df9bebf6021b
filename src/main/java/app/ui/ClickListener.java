/*
 * One click listener class serves five handlers, picked by type. The two stored objects are cast
 * to the types that the chosen handler expects. Type 1 sends the ad data to the presenter's host.
 * Types 0, 2 and 3 hand both objects and the clicked view to a static method. Any other value
 * falls to the pb_2 path.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import ads.AdData;
import ads.AdPresenter2;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import yads.g72;
import yads.n0_2;
import yads.pb_2;
import yads.r90;
import yads.u90;

public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    public ClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen only at click time. A mismatched type and object pair therefore throws
        // ClassCastException on the first click, not at construction.
        switch (this.type) {
            case 0:
                DivActionBinder.a((Expression) this.first, (BindingContext) this.second, view);
                break;
            case 1:
                AdPresenter2 adPresenter2 = (AdPresenter2) this.first;
                AdData adData = (AdData) this.second;
                // The context is taken from the clicked view, not from the presenter, and the
                // middle argument is always null.
                adPresenter2.host.handleClick(adData, null, view.getContext());
                break;
            case 2:
                g72.a((g72) this.first, (CheckBox) this.second, view);
                break;
            case 3:
                n0_2.a((n0_2) this.first, (u90) this.second, view);
                break;
            default:
                pb_2.a((pb_2) this.first, (r90) this.second, view);
                break;
        }
    }
}
