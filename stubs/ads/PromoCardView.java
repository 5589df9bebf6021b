// Stand-in for myTarget SDK: a card of a promo ad.
package ads;

public class PromoCardView {
    public PromoClickListener clickListener;
    public InterstitialPromoListener promoListener;
}
