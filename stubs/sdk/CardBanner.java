// Stand-in for myTarget SDK: CardBanner, members its callers use.
package sdk;

public class CardBanner extends Banner {
}
