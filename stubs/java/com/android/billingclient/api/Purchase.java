/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): billing is a service that is
 * not rebuilt here. Only the members this app calls; it answers unpaid (see StandInStore).
 */
package com.android.billingclient.api;


import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        /**
         * Only PURCHASED is defined here; the real class also has PENDING and UNSPECIFIED_STATE.
         */
        public static final int PURCHASED = 1;
    }

    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    Purchase(String sku, String purchaseToken, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
