// Stand-in for Google Mobile Ads' AdView (a banner view). No banner ever loads, so none is made.
package ads;

public abstract class AdView extends BaseAdView {
}
