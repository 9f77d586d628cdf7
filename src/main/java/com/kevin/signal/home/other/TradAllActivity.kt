/*
 * Shows the subscriptions with whether each is owned, through a chain of asynchronous steps.
 * initData shows a progress dialog and connects the billing client. A good connection asks the
 * view model for available subscriptions, the subscriptionStatus observer then asks for owned
 * ones, and the purchasedSubscriptions observer fills the list. Purchases reported to
 * onPurchasesUpdated go to the view model's handlePurchase. Every failure branch hides the dialog,
 * and all but the purchase-update one also show the empty view.
 */
package com.kevin.signal.home.other

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.inputmethod.MultiDispatchListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseDActivity
import com.kevin.common.kotlin.setVisible
import com.kevin.signal.home.R
import com.kevin.signal.home.adapter.TradAllAdapter
import com.kevin.signal.home.databinding.ActivityTradallBinding
import com.kevin.signal.home.model.TradAllViewModel
import com.kevin.signal.model.model.SubscriptionItem
import paging.setAdapterData
import app.prefs.ToastUtils

class TradAllActivity : BaseDActivity<ActivityTradallBinding>(), PurchasesUpdatedListener {
    private val viewModel: TradAllViewModel by viewModels()
    private val adapterLazy by lazy { TradAllAdapter() }

    /**
     * Assigned in initBillingClient, which runs from initData. The observers and onPurchaseSuccess
     * read it, so they must not run before that, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TradAllActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initLayout() = R.layout.activity_tradall

    override fun initView() {
        mDataBinding.viewModel = viewModel

        mDataBinding.recyclerView.apply {
            adapter = adapterLazy
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.subscriptionStatus.observe(this, Observer { status ->
            if (!status.isSuccess || !billingClient.isReady) {
                hideProgressDialog()
                ToastUtils.show(com.kevin.signal.home.R.string.res_no_data)
                noDataView()
            } else {
                // Owned subscriptions are asked for only after the available list arrives, because
                // updateUIWithSubscriptionStatus needs both.
                viewModel.queryPurchasedSubscriptions(billingClient)
            }
        })

        viewModel.purchasedSubscriptions.observe(this, Observer {
            updateUIWithSubscriptionStatus()
        })

        viewModel.purchaseProcessResult.observe(this, PurchaseResultObserver(0, this))
    }

    override fun initData() {
        showProgressDialog()
        initBillingClient()
    }

    private fun initBillingClient() {
        // The activity itself is the purchase listener, so purchase results arrive in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.queryAvailableSubscriptions(billingClient)
                    // The list is shown while data still loads. The progress dialog stays up until
                    // updateUIWithSubscriptionStatus hides it.
                    mDataBinding.tvNoData.setVisible(false)
                    mDataBinding.recyclerView.setVisible(true)
                } else {
                    hideProgressDialog()
                    noDataView()
                }
            }

            override fun onBillingServiceDisconnected() {
                hideProgressDialog()
                noDataView()
            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK response with a null list, or with a client that is no longer ready, falls to the
        // last branch and only hides the dialog.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && billingClient.isReady) {
            for (purchase in purchases) {
                viewModel.handlePurchase(billingClient, purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            hideProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun setListener() {
        mDataBinding.btnArrowleft.setOnClickListener {
            finish()
        }

        adapterLazy.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_detail -> {
                    ToastUtils.show("Comming soon...")
                }
                // Any other part of the row buys its product, or opens its chart once owned.
                else -> MultiDispatchListener(17, this).onItemChildClick(adapter, view, position)
            }
        }
    }

    private fun noDataView() {
        mDataBinding.tvNoData.setVisible(true)
        mDataBinding.recyclerView.setVisible(false)
    }

    private fun updateUIWithSubscriptionStatus() {
        hideProgressDialog()

        val status = viewModel.subscriptionStatus.value
        // A missing owned set counts as empty. For example, a status with two subscriptions and no
        // owned value gives two rows with isPurchased false.
        val purchasedSkus = viewModel.purchasedSubscriptions.value ?: setOf()
        val subscriptionItems =
            if (status != null && !status.allSubscriptions.isNullOrEmpty()) {
                status.allSubscriptions.map {
                    // Rows are matched by sku. An owned set {"a"} marks only the row whose sku is
                    // "a".
                    val isPurchased = purchasedSkus.contains(it.sku)
                    SubscriptionItem(subscription = it, isPurchased = isPurchased)
                }
            } else ArrayList()

        setAdapterData(this, adapter = adapterLazy, data = subscriptionItems)
    }

    /**
     * A purchase was acknowledged: the owned subscriptions are asked for again, so its row shows it.
     */
    fun onPurchaseSuccess() {
        // When the client is not ready this does nothing, and the row keeps its old state until
        // the list is loaded again.
        if (billingClient.isReady) {
            viewModel.queryPurchasedSubscriptions(billingClient)
        }
    }
}
