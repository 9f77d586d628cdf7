/*
 * Runs a trading subscription screen through Play Billing: it looks up three subscription SKUs,
 * asks for the user's current subscriptions, and acknowledges completed purchases. Each call gives
 * the billing client a new TradAllListener bound to this ViewModel. The mutable LiveData fields
 * are public so code holding the ViewModel can fill them, while views observe the read-only
 * counterparts.
 */
package com.kevin.signal.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PurchaseResult
import com.kevin.signal.model.model.SubscriptionStatus
import billing.listener.TradAllListener

class TradAllViewModel : BaseViewModel() {

    /**
     * Sends an acknowledgement only for a purchase that is PURCHASED and not yet acknowledged.
     * Pending or already acknowledged purchases fall through with no call, so calling this again
     * for the same purchase sends nothing.
     */
    fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams, TradAllListener(this)
                )
            }
        }
    }

    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // Asks for all three SKUs in one request, and the answer arrives on a single listener.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("crypto_trading_m1", "crypto_trading_m2","crypto_trading_m3"))
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.querySkuDetailsAsync(params, TradAllListener(this))
    }

    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS) // 仅查询订阅类型
            .build()

        // Has the same shape as the SKU query, but the result is the user's owned subscriptions
        // rather than product details.
        billingClient.queryPurchasesAsync(params, TradAllListener(this))
    }

    @JvmField val subscriptionStatusData = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> = subscriptionStatusData

    @JvmField val purchasedSubscriptionsData = MutableLiveData<Set<String>>() // 存储已订阅的产品ID
    val purchasedSubscriptions: LiveData<Set<String>> = purchasedSubscriptionsData

    /**
     * Mutable state that TradAllListener posts to; observers get the read-only purchaseProcessResult
     * view.
     */
    @JvmField val purchaseResultData = MutableLiveData<PurchaseResult>()
    val purchaseProcessResult: LiveData<PurchaseResult> = purchaseResultData
}
