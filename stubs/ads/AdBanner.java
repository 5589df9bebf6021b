// Stand-in for myTarget SDK: AdBanner, members its callers use.
package ads;

public class AdBanner {
}
