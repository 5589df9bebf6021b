// Stand-in for myTarget SDK: RangeItem, members its callers use.
package ads;

public class RangeItem {
    public float order;
    public float start;
    public boolean enabled;
    public int threshold;
}
