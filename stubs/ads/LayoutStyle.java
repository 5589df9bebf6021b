// Stand-in for myTarget SDK: the style of a fullscreen banner layout.
package ads;

public class LayoutStyle {
}
