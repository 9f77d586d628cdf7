/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): billing is a service that is
 * not rebuilt here. Only the members this app calls; it answers unpaid (see StandInStore).
 */
package com.android.billingclient.api;


import androidx.annotation.NonNull;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}