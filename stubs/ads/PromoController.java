// Stand-in for myTarget SDK: the controller of a promo ad.
package ads;

public class PromoController {
}
