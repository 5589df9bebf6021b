// Stand-in for myTarget SDK: the viewability settings of a banner.
package sdk;

public class ViewabilitySettings {
}
