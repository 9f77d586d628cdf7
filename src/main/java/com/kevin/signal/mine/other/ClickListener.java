/*
 * Handles taps on the subscription screen. Kind 0 finishes the activity. Any other kind looks up
 * the product list that the view model holds and starts the purchase sheet for crypto_signal_m1.
 */
package com.kevin.signal.mine.other;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.kevin.signal.model.model.SubscriptionStatus;

/**
 * Click handlers of {@link SubGoogleActivity}; {@code kind} selects the action.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * kind 0 closes the activity; 1 starts the purchase of the bot subscription (crypto_signal_m1)
     * shown on the card. The purchase's result comes to SubGoogleActivity.onPurchasesUpdated.
     */
    public final int kind;
    public final SubGoogleActivity activity;

    public ClickListener(SubGoogleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        SubscriptionStatus status = this.activity.getViewModel().getSubscriptionStatus().getValue();
        // Until the product query answers there is no status, so a tap does nothing.
        if (status == null) {
            return;
        }
        // If the list holds no crypto_signal_m1 entry, the loop ends and nothing is launched.
        for (SkuDetails details : status.getAllSubscriptions()) {
            if ("crypto_signal_m1".equals(details.getSku())) {
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                this.activity.billingClient.launchBillingFlow(this.activity, params);
                return;
            }
        }
    }
}
