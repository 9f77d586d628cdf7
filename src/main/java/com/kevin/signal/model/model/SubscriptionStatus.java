/*
 * A read-only holder built once per query: the constructor keeps the product list and the success
 * flag, and the two getters return them.
 */
package com.kevin.signal.model.model;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Set;

/**
 * The answer to a subscription-details query: the products found and whether the query
 * succeeded (callers pass no purchased SKUs; those come from a purchases query of their own).
 * Java, so that Kotlin callers may read {@code isSuccess} both as a property and as a call.
 */
public class SubscriptionStatus {
    /**
     * Returned as given, with no copy, so a null or empty list reaches callers as stored.
     */
    private final List<SkuDetails> allSubscriptions;
    private final boolean success;

    public SubscriptionStatus(List<SkuDetails> allSubscriptions, Set<String> purchasedSkus, boolean success) {
        this.allSubscriptions = allSubscriptions;
        this.success = success;
    }

    public List<SkuDetails> getAllSubscriptions() {
        return allSubscriptions;
    }

    public boolean isSuccess() {
        return success;
    }
}
