// Stand-in for myTarget SDK: AdConfig, members its callers use.
package tracking;

public class AdConfig {
}
