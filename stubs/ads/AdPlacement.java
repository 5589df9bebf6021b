// Stand-in for myTarget SDK: AdPlacement, members its callers use.
package ads;

public class AdPlacement {
}
