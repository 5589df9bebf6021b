// Stand-in for myTarget SDK: one entry of a carousel banner adapter.
package ads;

public class BannerEntry {
    public int counter;
    public Object handler;
    public CarouselBanner store;
}
