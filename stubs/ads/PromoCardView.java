// Stand-in for myTarget SDK: PromoCardView, members its callers use.
package ads;

public class PromoCardView {
    public ads.PromoClickListener clickListener;
    public ads.InterstitialPromoListener promoListener;
}
