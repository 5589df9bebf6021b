// Stand-in for myTarget SDK: a card banner of a promo interstitial.
package sdk;

public class CardBanner extends Banner {
}
