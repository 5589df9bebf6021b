// Stand-in for myTarget SDK: PromoAdEngine, members its callers use.
package ads;

public class PromoAdEngine implements AdEngine {
}
