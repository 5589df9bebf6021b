// Stand-in for myTarget SDK: the engine of a standard ad.
package ads;

public class StandardAdEngine implements AdEngine {
}
