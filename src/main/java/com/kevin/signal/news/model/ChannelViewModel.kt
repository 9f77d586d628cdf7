/*
 * Loads two pages of posts from the repository and handles Play Billing subscription work: product
 * details, owned purchases and acknowledging new ones. Each billing call runs asynchronously and
 * passes its result to a new PurchaseListener built with this ViewModel, so nothing is returned to
 * the caller. The public mutable LiveData fields are the writable side, and the UI observes the
 * read-only getters.
 */
package com.kevin.signal.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import billing.PurchaseListener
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

class ChannelViewModel : BaseViewModel() {
    private val newsRepository = CryptoRepository()
    // 订阅状态（用于向UI层暴露）
    @JvmField val _subscriptionStatus = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> get() = _subscriptionStatus

    // 已购买的商品ID（SKU）
    @JvmField val _purchasedSubscriptions = MutableLiveData<Set<String>>()
    val purchasedSubscriptions: LiveData<Set<String>> get() = _purchasedSubscriptions

    // 购买处理结果
    @JvmField val _purchaseProcessResult = MutableLiveData<PurchaseResult>()
    val purchaseProcessResult: LiveData<PurchaseResult> get() = _purchaseProcessResult

    // 数据
    private val _targetData = MutableLiveData<List<PostData>>()
    val targetData: LiveData<List<PostData>> get() = _targetData
    val categories = 19
    val fields = "id,date,title.rendered,content.rendered,link"
    /**
     * Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared. postValue
     * lets the result be set off the main thread. Each page replaces the previous list instead of
     * appending to it. Any exception posts an empty list, so observers cannot tell a failure from
     * an empty page.
     */
    fun loadTarget(page: Int = 1) {
        viewModelScope.launch {
            try {
                // 请求数据
                val posts = newsRepository.getFwWaring(categories, fields, page)
                _targetData.postValue(posts)
            } catch (e: Exception) {
            _targetData.postValue(emptyList()) // 失败时传递空列表
            }
        }
    }
    private val _newsData = MutableLiveData<List<PostData>>()
    val newsData: LiveData<List<PostData>> get() = _newsData
    val categoriesNews = 1
    val fieldsNews = "id,date,title.rendered,content.rendered,link"
    /**
     * Same request shape as loadTarget but with categoriesNews, posting to its own LiveData so the
     * two lists never overwrite each other.
     */
    fun loadNews(page: Int = 1) {
        viewModelScope.launch {
            try {
                // 请求新闻数据
                val posts = newsRepository.getFwWaring(categoriesNews, fieldsNews, page)
                _newsData.postValue(posts)
            } catch (e: Exception) {
                _newsData.postValue(emptyList()) // 失败时传递空列表
            }
        }
    }
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // Both product IDs are requested as subscriptions in one query, and the details arrive
        // later on the listener.
        val skuList = listOf("real_signal_m1", "target_m1")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.querySkuDetailsAsync(params, PurchaseListener(this))
    }
    /**
     * 查询已购买的订阅
     */
    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.SUBS)
                .build(),
            PurchaseListener(this)
        )
    }

    /**
     * 处理购买结果（确认购买）
     */
    fun handlePurchase(billingClient: BillingClient, purchase: Purchase) {
        // 未确认的已购买项，需要调用 acknowledgePurchase 确认
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            // Pending or already acknowledged purchases skip this block and get no callback.
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The acknowledgement outcome goes to a fresh listener, not back to the caller.
            billingClient.acknowledgePurchase(acknowledgeParams, PurchaseListener(this))
        }
    }
}
