// Stand-in for myTarget SDK: the content of a promo ad.
package ads;

public class PromoAdContent extends AdContent {
}
