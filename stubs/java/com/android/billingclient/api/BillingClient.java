/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): billing is a service that is
 * not rebuilt here. Only the members this app calls. It connects, lists the products asked for
 * from StandInStore's catalogue, and answers unpaid: no purchases, and a purchase flow ends
 * cancelled, unless a test has recorded a purchase with StandInStore.recordPurchase.
 * Answers come on the main thread, after the call returns, as the real client's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the real builder needs it to reach the Play Store's billing
     * service.
     */
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, whereas the real build throws IllegalArgumentException unless this
         * was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup here always ends OK and never reports onBillingServiceDisconnected, unlike the real
     * client, which binds to a service that can fail or drop.
     */
    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            SkuDetails details = StandInStore.details(sku, params.type);
            if (details != null) {
                found.add(details);
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = StandInStore.purchases(params.productType);
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /** The purchase screen: it ends with the purchase a test recorded, else cancelled (unpaid). */
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        Purchase recorded = StandInStore.offer(params.skuDetails.getSku());
        main.post(() -> {
            if (recorded != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(recorded));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Unlike the other calls here and the real client, this does not check isReady, so it answers
     * even before connecting or after endConnection.
     */
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull AcknowledgePurchaseResponseListener responseListener) {
        boolean known = StandInStore.acknowledge(params.purchaseToken);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(known
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown purchase token.")));
    }
}
