/*
 * Handles two asynchronous BillingClient results for one BillingManager. A purchase query sends
 * each purchase to handlePurchase. A SKU details response launches the purchase flow for the first
 * SKU on the manager's activity. Both act only on whether the list is non-null and non-empty.
 */
package app.ads2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class PurchaseListener implements SkuDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager billing;

    public PurchaseListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void onQueryPurchasesResponse(
            BillingResult billingResult,
            List<Purchase> purchaseList
    ) {

        if (purchaseList != null && !purchaseList.isEmpty()) {

            for (Purchase purchase : purchaseList) {
                billing.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onSkuDetailsResponse(
            BillingResult billingResult,
            List<SkuDetails> skuDetailsList
    ) {

        if (skuDetailsList != null && skuDetailsList.size() != 0) {
            // Only the first entry is used, which matches querySkuDetails asking for a single SKU.
            SkuDetails skuDetails = skuDetailsList.get(0);
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            BillingManager bmInstance = billing;
            // billingClient and activity must already be set on the BillingManager, or this line
            // throws.
            BillingResult responseCode = bmInstance.billingClient.launchBillingFlow(
                    bmInstance.activity, billingFlowParams);
            responseCode.getResponseCode();
            responseCode.getDebugMessage();
        }
    }
}
