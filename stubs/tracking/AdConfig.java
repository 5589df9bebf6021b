// Stand-in for myTarget SDK: the configuration of url tracking.
package tracking;

public class AdConfig {
}
