// Stand-in for myTarget SDK: CarouselBanner, members its callers use.
package ads;

public class CarouselBanner {
    public Object stats;
}
