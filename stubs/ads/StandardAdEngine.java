// Stand-in for myTarget SDK: StandardAdEngine, members its callers use.
package ads;

public class StandardAdEngine implements AdEngine {
}
