/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): billing is a service that is
 * not rebuilt here. Only the members this app calls; it answers unpaid (see StandInStore).
 */
package com.android.billingclient.api;


/** A product as the store lists it. */
public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String title;
    private final String description;
    private final String price;

    SkuDetails(String sku, String type, String title, String description, String price) {
        this.sku = sku;
        this.type = type;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Gives the SKU here, whereas the real class puts its original JSON after this prefix.
        return "SkuDetails: " + sku;
    }
}
