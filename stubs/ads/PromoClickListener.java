// Stand-in for myTarget SDK: PromoClickListener, members its callers use.
package ads;

public class PromoClickListener {
    public void onPromoClick() { }
}
