// Stand-in for viewpager2's PageAwareAccessibilityProvider: the pager it serves.
package pager;

public class PagerAccessibilityProvider {
    public final Object viewPager;

    public PagerAccessibilityProvider(Object viewPager) {
        this.viewPager = viewPager;
    }
}
