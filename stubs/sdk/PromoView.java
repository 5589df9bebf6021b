// Stand-in for myTarget SDK: the view of a promo interstitial.
package sdk;

import android.view.View;

public interface PromoView {
    View asView();

    View getCloseButton();

    void destroy();
}
