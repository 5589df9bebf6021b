// Stand-in for Google Mobile Ads' AdValue (the paid value of an impression). No ad is shown, so none is made.
package ads;

public final class AdValue {
}
