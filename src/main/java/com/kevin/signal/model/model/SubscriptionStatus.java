package com.kevin.signal.model.model;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Set;

/**
 * The answer to a subscription-details query: the products found, the SKUs known to be
 * purchased, and whether the query succeeded. Java, so that Kotlin callers may read
 * {@code isSuccess} both as a property and as a call.
 */
public class SubscriptionStatus {
    private final List<SkuDetails> allSubscriptions;
    private final Set<String> purchasedSkus;
    private final boolean success;

    public SubscriptionStatus(List<SkuDetails> allSubscriptions, Set<String> purchasedSkus, boolean success) {
        this.allSubscriptions = allSubscriptions;
        this.purchasedSkus = purchasedSkus;
        this.success = success;
    }

    public List<SkuDetails> getAllSubscriptions() {
        return allSubscriptions;
    }

    public Set<String> getPurchasedSkus() {
        return purchasedSkus;
    }

    public boolean isSuccess() {
        return success;
    }
}
