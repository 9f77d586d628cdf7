/*
 * Sends Google Play Billing subscription requests for a BillingClient the caller supplies, which
 * must already be connected. Each method builds a params object and makes an asynchronous call.
 * Each call gets a new SubGoogleListener holding this view model. Answers arrive later through
 * that listener, not as return values, so callers observe the LiveData views instead.
 */
package com.kevin.signal.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billinglistener.SubGoogleListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PurchaseResult
import com.kevin.signal.model.model.SubscriptionStatus

class SubGoogleViewModel: BaseViewModel() {
    /**
     * Mutable sources behind read-only LiveData; SubGoogleListener posts the billing answers.
     */
    @JvmField val subscriptionStatusData = MutableLiveData<SubscriptionStatus>()
    /**
     * A read-only view of the same object, so observers see every value set on
     * subscriptionStatusData.
     */
    val subscriptionStatus: LiveData<SubscriptionStatus> = subscriptionStatusData

    @JvmField val purchasedSubscriptionsData = MutableLiveData<Set<String>>()
    val purchasedSubscriptions: LiveData<Set<String>> = purchasedSubscriptionsData

    @JvmField val purchaseProcessResultData = MutableLiveData<PurchaseResult>()
    val purchaseProcessResult: LiveData<PurchaseResult> = purchaseProcessResultData

    // 处理购买
    fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        // Only completed purchases that are not yet acknowledged are sent. Pending purchases are
        // skipped, and so is a Purchase object already marked acknowledged, so calling this again
        // with such an object sends nothing.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, SubGoogleListener(this))
        }
    }

    // 查询可用的订阅
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // 构建查询参数
        val skuList = listOf("crypto_signal_m1")
        // The list holds a single product id, so the details result has at most one entry.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // 执行异步查询
        billingClient.querySkuDetailsAsync(params, SubGoogleListener(this))
    }

    // 查询已购买的订阅
    fun queryPurchasedSubscriptions(billingClient: BillingClient) {

        // Asks for every subscription the account owns, not only the product id queried above.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS)
            .build()

        // 查询已购买的订阅
        billingClient.queryPurchasesAsync(queryPurchasesParams, SubGoogleListener(this))
    }

}
