// Stand-in for myTarget SDK: LayoutStyle, members its callers use.
package ads;

public class LayoutStyle {
}
