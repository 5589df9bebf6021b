// Stand-in for myTarget SDK: AdSection, members its callers use.
package ads;

public class AdSection {
}
