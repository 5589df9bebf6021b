/*
 * Click listener for a promo card. Action 0 calls the card's promo click listener, and any other
 * code calls handleAction on its promo listener; each call is skipped when the listener is null.
 */
package ads;

import android.view.View;

import app.dispatch2.Dispatcher;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final PromoCardView owner;

    public void onClick(View view) {
        switch (action) {
            case 0: {
                PromoClickListener listener = owner.clickListener;
                if(listener != null)
                    listener.onPromoClick();
                break;
            }
            default: {
                InterstitialPromoListener promoListener = owner.promoListener;
                if (promoListener != null) {
                    ((Dispatcher) promoListener).handleAction();
                }
                break;
            }
        }
    }

    public ViewClickListener(PromoCardView owner, int i) {
        action = i;
        this.owner = owner;
    }
}
