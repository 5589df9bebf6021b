/*
 * Ad slot built from a model string, adding nothing to BaseAdSlot.
 */
package app.media;

import ads.BaseAdSlot;

public final class ManifestData extends BaseAdSlot {

    public ManifestData(String aModel) { super(aModel); }
}
