/*
 * The billing stand-in's store (see BillingClient here): the subscription products the app
 * sells, and the purchases a test has recorded. Nothing but a test's own call records one, so
 * the app runs unpaid.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInStore {
    private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
    private static final Map<String, Purchase> PURCHASES = new LinkedHashMap<>();
    private static final List<String> OFFERS = new ArrayList<>();

    static {
        product("crypto_signal_m1", "AI Bot Monthly", "Unlimited AI bot questions for one month", "$9.99");
        product("crypto_trading_m1", "Trading Strategy M1", "Access to the M1 trading strategy chart for one month", "$19.99");
        product("crypto_trading_m2", "Trading Strategy M2", "Access to the M2 trading strategy chart for one month", "$19.99");
        product("crypto_trading_m3", "Trading Strategy M3", "Access to the M3 trading strategy chart for one month", "$19.99");
        product("real_signal_m1", "Real Signals Monthly", "Every real-time trading signal for one month", "$19.90");
        product("target_m1", "Targets Monthly", "Every target post for one month", "$9.90");
    }

    private StandInStore() {
    }

    private static void product(String sku, String title, String description, String price) {
        PRODUCTS.put(sku, new SkuDetails(sku, BillingClient.SkuType.SUBS, title, description, price));
    }

    static synchronized SkuDetails details(String sku, String type) {
        SkuDetails details = PRODUCTS.get(sku);
        return details != null && details.getType().equals(type) ? details : null;
    }

    static synchronized List<Purchase> purchases(String type) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : PURCHASES.values()) {
            if (PRODUCTS.get(purchase.getSkus().get(0)).getType().equals(type)) {
                owned.add(purchase);
            }
        }
        return owned;
    }

    /** The purchase screen for sku opens: the purchase a test recorded, if any. */
    static synchronized Purchase offer(String sku) {
        OFFERS.add(sku);
        return PURCHASES.get(sku);
    }

    static synchronized boolean acknowledge(String token) {
        for (Purchase purchase : PURCHASES.values()) {
            if (purchase.getPurchaseToken().equals(token)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }

    /** For tests only: the user now owns sku (not yet acknowledged). */
    public static synchronized Purchase recordPurchase(String sku) {
        if (!PRODUCTS.containsKey(sku)) {
            throw new IllegalArgumentException("No such product: " + sku);
        }
        Purchase purchase = new Purchase(sku, "token-" + sku, Purchase.PurchaseState.PURCHASED);
        PURCHASES.put(sku, purchase);
        return purchase;
    }

    /** For tests only: how often the purchase screen for sku has opened. */
    public static synchronized int offers(String sku) {
        return Collections.frequency(OFFERS, sku);
    }

    /** For tests only: forget every recorded purchase and offer. */
    public static synchronized void reset() {
        PURCHASES.clear();
        OFFERS.clear();
    }
}
