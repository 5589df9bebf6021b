// Stand-in for myTarget SDK: receives viewability events of a promo engine's view.
package sdk;

import android.view.View;

public class ViewabilityHandler {
    public final PromoEngine engine;
    public final View view;
    public final int kind;

    public ViewabilityHandler(PromoEngine engine, View view, int kind) {
        this.engine = engine;
        this.view = view;
        this.kind = kind;
    }
}
