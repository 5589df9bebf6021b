// Stand-in for myTarget SDK: AdComponent, members its callers use.
package ads;

public class AdComponent {
    public float delay;
    public Object stack;
    public boolean clickable;
}
