// Stand-in for myTarget SDK: ViewBuilder, members its callers use.
package ads;

public class ViewBuilder {
}
