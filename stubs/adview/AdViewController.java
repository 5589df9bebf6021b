// Stand-in for myTarget SDK: AdViewController, members its callers use.
package adview;

public class AdViewController {
}
