/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): billing is a service that is
 * not rebuilt here. Only the members this app calls; it answers unpaid (see StandInStore).
 */
package com.android.billingclient.api;


import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}