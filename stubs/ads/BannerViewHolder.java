// Stand-in for myTarget SDK: BannerViewHolder, members its callers use.
package ads;

public class BannerViewHolder {
    public Object entry;
    public ads.BannerCardView cardView;
    public BannerViewHolder(ads.BannerCardView a0) { }
}
