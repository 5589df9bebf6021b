// Stand-in for myTarget SDK: the engine of a promo ad.
package ads;

public class PromoAdEngine implements AdEngine {
}
