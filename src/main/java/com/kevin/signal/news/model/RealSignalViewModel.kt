/*
 * Holds subscription billing state and a news feed for one screen. Billing methods take a
 * BillingClient from the caller, build query or acknowledge parameters, and pass a new
 * RealSignalListener wrapping this view model as the callback, so results arrive through that
 * listener rather than as return values. The news feed is loaded in viewModelScope from
 * CryptoRepository for category 21 and posted to fwWaring.
 */
package com.kevin.signal.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import billing.RealSignalListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PostData
import com.kevin.signal.model.model.PurchaseResult
import com.kevin.signal.model.model.SubscriptionStatus
import kotlinx.coroutines.launch
import repository.CryptoRepository

class RealSignalViewModel : BaseViewModel() {

    @JvmField val subscriptionStatusLiveData = MutableLiveData<SubscriptionStatus>()

    //订阅状态
    val subscriptionStatus: LiveData<SubscriptionStatus> = subscriptionStatusLiveData

    @JvmField val purchasedSubscriptionsLiveData = MutableLiveData<Set<String>>()
    //已经购买的订阅产品Id 集合
    val purchasedSubscriptions: LiveData<Set<String>> = purchasedSubscriptionsLiveData

    /**
     * Acknowledges a completed purchase once: a purchase in any state other than PURCHASED, or one
     * already acknowledged, is left alone and no request is sent.
     */
    fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The outcome arrives asynchronously on a fresh RealSignalListener bound to this
                // view model; nothing is returned here.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, RealSignalListener(this))
            }
        }
    }

    @JvmField val purchaseResultLiveData = MutableLiveData<PurchaseResult>()
    //购买结果
    val purchaseProcessResult: LiveData<PurchaseResult> = purchaseResultLiveData

    
    //新闻
    private val repository = CryptoRepository()
    private val fwWaringLiveData = MutableLiveData<List<PostData>>()
    val fwWaring: LiveData<List<PostData>> get() = fwWaringLiveData

    val categories = 21
    val fields = "id,date,title.rendered,content.rendered,link"

    /**
     * Fetches one page of posts for category 21; on any exception the feed gets an empty list, so
     * observers see a failure and an empty page the same way.
     */
    fun loadFwWaring(page: Int = 1) {
        viewModelScope.launch {
            try {
                val posts = repository.getFwWaring(categories, fields, page)
                // postValue hands the list to the main thread, and if two posts land before it
                // runs, only the last reaches observers.
                fwWaringLiveData.postValue(posts)
            } catch (e: Exception) {
                fwWaringLiveData.postValue(emptyList())
            }
        }
    }


    /**
     * 查询可用的订阅商品。
     *
     * @param billingClient 用于执行订阅查询的 BillingClient 对象。
     */
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // Only these two fixed product ids are queried; a new subscription product must be listed
        // here to appear.
        val productList = listOf(
            "real_signal_m1",
            "target_m1"
        )

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productList)
            .setType(BillingClient.SkuType.SUBS) // 查询订阅类型商品
            .build()
        billingClient.querySkuDetailsAsync(params, RealSignalListener(this))
    }

    /**
     * 查询用户已购买的订阅商品。
     *
     * @param billingClient 用于执行订阅查询的 BillingClient 对象。
     */
    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS)
            .build()
        
        // This call only starts the query; owned purchases are delivered later to the listener.
        billingClient.queryPurchasesAsync(params, RealSignalListener(this))
    }
}
