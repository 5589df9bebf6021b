// Stand-in for myTarget SDK: AdSlotHolder, members its callers use.
package ads;

public class AdSlotHolder {
}
