// Stand-in for myTarget SDK: AdSettings, members its callers use.
package ads;

public class AdSettings {
}
