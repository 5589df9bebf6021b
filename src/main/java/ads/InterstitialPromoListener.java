/*
 * Marker subtype of ClickAction that adds no methods of its own.
 */
package ads;

public interface InterstitialPromoListener extends ClickAction
{
}
