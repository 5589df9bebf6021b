/*
 * Sells one in-app product. querySkuDetails asks the BillingClient for skuId when the client is
 * ready and the app is still locked, and PurchaseListener then launches the purchase flow.
 * onPurchasesUpdated passes purchase lists with an OK or ITEM_ALREADY_OWNED result to
 * handlePurchase. handlePurchase acknowledges the purchase if needed, unlocks the app through
 * NardeGameController and refreshes the activity held by holder's owner. No field is assigned in
 * this class, so activity, holder, billingClient, skuId and settings must be set before these
 * methods run.
 */
package app.ads2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import dice.DiceRoll;

import app.game.NardeGameController;

import app.ads.AdHelper;

import java.util.ArrayList;
import java.util.List;

import elmelio.narde.NardeAppActivity;

public final class BillingManager implements PurchasesUpdatedListener {
    public static BillingManager instance = null;
    public NardeAppActivity activity;
    public DiceRoll holder;
    public BillingClient billingClient;
    public String skuId;
    public NardeGameController settings;

    public static BillingManager getInstance() {
        // Locking on the class lets concurrent first calls create only one instance.
        synchronized (BillingManager.class) {
            if (instance == null) {
                instance = new BillingManager();
            }
        }
        return instance;
    }

    /**
     * Acknowledges and applies a purchased item of the configured SKU.
     *
     * @param purchase
     */
    public final void handlePurchase(Purchase purchase) {
        AdHelper listener = new AdHelper(21);

        // Only the first SKU is compared, and state 1 is PURCHASED in Play Billing, so pending
        // purchases do nothing until a later update.
        if (((String)purchase.getSkus().get(0)).equals(skuId) && purchase.getPurchaseState() == 1) {
            // An already acknowledged purchase skips only the acknowledge step; the unlock still
            // runs each time, so a restored purchase unlocks the app again.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                billingClient.acknowledgePurchase(params, listener);
            }

            DiceRoll diceRoll = holder;
            final NardeAppActivity nardeAppActivity = (NardeAppActivity)diceRoll.owner;
            settings.unlockApp();

            try {
                // A failure while refreshing is printed, not thrown, so the unlock already applied
                // stays in place.
                nardeAppActivity.refreshView();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Query sku details
     */
    public final void querySkuDetails() {
        BillingClient billingClient = this.billingClient;
        // A null or unready client, or an app that is already unlocked, sends no query.
        if (billingClient != null
                && billingClient.isReady()
                && !settings.isAppUnlocked()) {

            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(skuId);

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            billingClient.querySkuDetailsAsync(params.build(), new PurchaseListener(this));
        }
    }

    @Override
    public final void
    onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // USER_CANCELED, any other response code and a null list all leave the state unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancelled by the user: nothing to do.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED &&
                purchases != null) {

            // Already own it
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }
}
