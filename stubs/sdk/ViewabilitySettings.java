// Stand-in for myTarget SDK: ViewabilitySettings, members its callers use.
package sdk;

public class ViewabilitySettings {
}
