// Stand-in for myTarget SDK: the holder of an ad slot.
package ads;

public class AdSlotHolder {
}
