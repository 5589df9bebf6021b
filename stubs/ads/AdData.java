// Stand-in for myTarget SDK: the data of a clicked banner.
package ads;

public class AdData {
}
