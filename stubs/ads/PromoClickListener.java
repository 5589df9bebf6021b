// Stand-in for myTarget SDK: listener of clicks on a promo card.
package ads;

public interface PromoClickListener {
    void onPromoClick();
}
