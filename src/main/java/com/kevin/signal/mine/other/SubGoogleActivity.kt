/*
 * Shows the subscriptions a user can buy and whether each is already owned. initData opens a
 * progress dialog and connects the billing client. The connection result reaches
 * BillingSetupListener, which asks the view model for the available subscriptions. The
 * subscriptionStatus observer then queries purchased subscriptions, and the purchasedSubscriptions
 * observer draws the card and closes the dialog. New purchases come back through
 * onPurchasesUpdated into handlePurchase, and PurchaseResultObserver observes the outcome.
 */
package com.kevin.signal.mine.other

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseDActivity
import com.kevin.signal.home.other.PurchaseResultObserver
import com.kevin.signal.mine.R
import com.kevin.signal.mine.databinding.ActivitySubGoogleBinding
import com.kevin.signal.mine.model.SubGoogleViewModel

@Route(path = "/setting/SubGoogleShopActivity")
class SubGoogleActivity : BaseDActivity<ActivitySubGoogleBinding>(), PurchasesUpdatedListener {
    companion object {

        /**
         * Lets Java callers invoke start as a static method on the class.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SubGoogleActivity::class.java))
        }
    }

    val viewModel by viewModels<SubGoogleViewModel>()

    /**
     * Assigned only in initData, but also read by BillingSetupListener, the observers and
     * onPurchasesUpdated. A read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    override fun initData() {
        showProgressDialog()
        // 初始化计费客户端
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The connection is asynchronous. Its result arrives in
        // BillingSetupListener.onBillingSetupFinished, so the progress dialog stays up until a
        // later step hides it.
        billingClient.startConnection(BillingSetupListener(this))
    }

    override fun initLayout(): Int = R.layout.activity_sub_google

    override fun initView() {
        mDataBinding.viewModel = viewModel
        // Only a successful status with a ready client continues to the purchased-subscriptions
        // query. It returns early and keeps the dialog showing. A failed status or a disconnected
        // client falls through to hide the dialog and show the empty state.
        viewModel.subscriptionStatus.observe(this) { data ->
            if (data.isSuccess()) {
                if (billingClient.isReady) {
                    viewModel.queryPurchasedSubscriptions(billingClient)
                    return@observe
                }
            }
            hideProgressDialog()
            mDataBinding.tvNoData.visibility = View.VISIBLE
            mDataBinding.clSub1.visibility = View.GONE
        }
        viewModel.purchasedSubscriptions.observe(this) { data: Set<String> ->
            updateUIWithSubscriptionStatus()
        }
        viewModel.purchaseProcessResult.observe(this, PurchaseResultObserver(2, this))
    }

    private fun updateUIWithSubscriptionStatus() {
        hideProgressDialog()
        // Combines the current values of both LiveData objects. A null purchased set is treated as
        // empty, so every product is then labelled as not subscribed.
        val subscriptionData = viewModel.subscriptionStatus.value
        val subIds = viewModel.purchasedSubscriptions.value?: emptySet()
        val allSubscriptions = subscriptionData?.allSubscriptions
        if(subscriptionData != null && allSubscriptions != null&& allSubscriptions.isNotEmpty()) {
            // The loop visits every product, but only index 0 writes to the views. For example,
            // with three products, only the first fills clSub1.
            allSubscriptions.forEachIndexed { index, data ->
                val subed = subIds.contains(data.sku)
                if(index==0) {
                    mDataBinding.tvSub1Title.text = data.title
                    mDataBinding.tvSub1Des.text = data.description
                    // A product counts as subscribed when its sku is in the purchased set returned
                    // by queryPurchasedSubscriptions.
                    mDataBinding.tvSub1Sates.text = if(subed) getString(R.string.setting_subed) else getString(R.string.setting_subscribe)
                    mDataBinding.clSub1.visibility = View.VISIBLE
                    mDataBinding.tvNoData.visibility = View.GONE
                }
            }
        }
        else {
            mDataBinding.tvNoData.visibility = View.VISIBLE
            mDataBinding.clSub1.visibility = View.GONE
        }
    }

    // 实现 PurchasesUpdatedListener 接口的方法
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only an OK result with a non-null list is processed. Cancelled or failed flows, and
        // updates arriving while the client is not ready, reach no handlePurchase call.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // 处理购买成功的情况
            if (billingClient.isReady) {
                for (purchase in purchases) {
                    viewModel.handlePurchase(billingClient, purchase)
                }
            }
        }
    }

    override fun setListener() {
        mDataBinding.btnArrowleft.setOnClickListener(ClickListener(this, 0))
        mDataBinding.clSub1.setOnClickListener(ClickListener(this, 1))
    }
}
