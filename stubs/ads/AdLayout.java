// Stand-in for myTarget SDK: AdLayout, members its callers use.
package ads;

public class AdLayout {
}
