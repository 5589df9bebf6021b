// Stand-in for myTarget SDK: the settings of an ad load.
package ads;

public class AdSettings extends AdSlot {
}
