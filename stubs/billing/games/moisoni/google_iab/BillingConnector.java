/*
 * Stand-in for the BillingConnector library (Google Play billing), which no registry here serves:
 * only the members that the purchase screens call. It takes no payment. connect() reports no
 * purchased products, and subscribe() and purchase() answer BILLING_UNAVAILABLE. Only a test's own
 * call to reportPurchase tells the screen's listener of a purchase.
 */
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.Collections;
import java.util.List;

public class BillingConnector {
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        return this;
    }

    public BillingConnector setNonConsumableIds(List<String> nonConsumableIds) {
        return this;
    }

    public BillingConnector autoAcknowledge() {
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        return this;
    }

    /** The listener is set after connecting, so the (empty) list of purchases comes on the next loop. */
    public BillingConnector connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (billingEventListener != null) {
                billingEventListener.onPurchasedProductsFetched(ProductType.COMBINED, Collections.emptyList());
            }
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public void subscribe(Activity activity, String productId) {
        unavailable(productId);
    }

    public void purchase(Activity activity, String productId) {
        unavailable(productId);
    }

    private void unavailable(String productId) {
        if (billingEventListener != null) {
            billingEventListener.onBillingError(this, new BillingResponse(ErrorType.BILLING_UNAVAILABLE,
                    "Billing is unavailable, " + productId + " was not bought", 3));
        }
    }

    /** For tests: reports a completed purchase of productId to the screen's listener. */
    public void reportPurchase(String productId) {
        billingEventListener.onProductsPurchased(
                Collections.singletonList(new PurchaseInfo(new ProductInfo(productId))));
    }
}
