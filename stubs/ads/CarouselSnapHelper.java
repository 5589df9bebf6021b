// Stand-in for myTarget SDK: CarouselSnapHelper, members its callers use.
package ads;

public class CarouselSnapHelper {
    public void attachToRecyclerView(Object a0) { }
}
