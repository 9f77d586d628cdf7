/*
 * Starts Play Billing requests for subscriptions and exposes what they return as three read-only
 * LiveData streams, each backed by a mutable one. Every request passes a new TradDetailListener,
 * built on this view model, as its callback, so replies arrive there and not in this class. The
 * mutable fields are public, so any holder of the instance can set the values that observers
 * receive.
 */
package com.kevin.signal.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.listener.TradDetailListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PurchaseResult
import com.kevin.signal.model.model.SubscriptionStatus

class TradDeatilViewModel : BaseViewModel() {
    @JvmField val mutableSubscriptionStatus = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> = mutableSubscriptionStatus

    @JvmField val mutableSubscribedSkus = MutableLiveData<Set<String>>()
    val purchasedSubscriptions: LiveData<Set<String>> = mutableSubscribedSkus

    @JvmField val mutablePurchaseResult = MutableLiveData<PurchaseResult>()
    val purchaseProcessResult: LiveData<PurchaseResult> = mutablePurchaseResult

    fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        // Only a completed purchase that is not yet acknowledged is sent on. Pending or already
        // acknowledged purchases are ignored, so this can be called for every purchase in an
        // update list.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams, TradDetailListener(this)
            )
        }
    }

    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // The product IDs are fixed here. A new subscription product is queried only once its ID
        // is added to this list.
        val subscriptionSkus = listOf("real_signal_m1", "target_m1")
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(subscriptionSkus).setType(BillingClient.SkuType.SUBS)
                .build()

        // The query is asynchronous and this method returns at once. Its result reaches observers
        // only through the listener.
        billingClient.querySkuDetailsAsync(skuDetailsParams, TradDetailListener(this))
    }

    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        // With SkuType.SUBS as the product type, only subscriptions are returned, not one-time
        // products.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS).build()
        billingClient.queryPurchasesAsync(params, TradDetailListener(this))
    }
}
