// Stand-in for myTarget SDK: AdContainer, members its callers use.
package ads;

public class AdContainer {
}
