// Stand-in for myTarget SDK: the placement of a native ad layout.
package ads;

public class AdPlacement {
}
