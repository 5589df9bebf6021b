// Stand-in for myTarget SDK: a banner of a carousel.
package ads;

public class CarouselBanner {
    public Object stats;
}
