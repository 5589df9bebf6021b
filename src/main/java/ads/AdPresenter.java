/*
 * Declares the operations of a banner view: set its banner, promo listener and click area, expose
 * its views, and hide.
 */
package ads;

import android.view.View;

public interface AdPresenter {

    void setBanner(Banner banner);

    void setInterstitialPromoViewListener(InterstitialPromoListener listener);

    View getCloseButton();

    void setClickArea(ClickArea clickArea);

    void hide();

    View getView();
}
