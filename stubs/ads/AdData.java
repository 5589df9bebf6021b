// Stand-in for myTarget SDK: AdData, members its callers use.
package ads;

public class AdData {
}
