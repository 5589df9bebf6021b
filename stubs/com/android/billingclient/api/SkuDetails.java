// Stand-in for Play Billing's SkuDetails: the product id the game asked for.
package com.android.billingclient.api;

public final class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
