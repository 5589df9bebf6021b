// Stand-in for myTarget SDK: BannerEntry, members its callers use.
package ads;

public class BannerEntry {
    public Object counter;
    public Object handler;
    public ads.CarouselBanner store;
}
