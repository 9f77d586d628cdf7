/*
 * Shows one strategy chosen elsewhere and sells its two add-on subscriptions through Google Play
 * Billing. start packs the strategy into intent extras. initView reads them into the texts and the
 * WebView and observes the view model, while initData connects the billing client and, once it is
 * connected, asks the view model for the products. Product results lead to a query of owned
 * purchases, whose SKUs switch each label to its subscribed text. New purchases arrive in
 * onPurchasesUpdated and go to the view model, and onPurchaseSuccess asks for ownership again.
 */
package com.kevin.signal.home.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseDActivity
import com.kevin.signal.home.R
import com.kevin.signal.home.databinding.ActivityTradDeatilBinding
import com.kevin.signal.home.model.TradDeatilViewModel
import com.kevin.signal.model.model.TradVInfoData

/**
 * One strategy: its name, its chart and its description link, with the ways to the real signals
 * and the targets of the News tab, each marked when its subscription is owned.
 */
class TradDeatilActivity : BaseDActivity<ActivityTradDeatilBinding>(), PurchasesUpdatedListener {
    companion object {
        @JvmStatic
        fun start(context: Context, strategy: TradVInfoData) {
            // The extra keys must match the ones initView reads: title, description, url and
            // desUrl.
            val intent = Intent(context, TradDeatilActivity::class.java)
            intent.putExtra("title", strategy.title)
            intent.putExtra("description", strategy.description)
            intent.putExtra("url", strategy.url)
            // A strategy without a description page links to its chart.
            intent.putExtra("desUrl", strategy.descriptionUrl.ifEmpty { strategy.url })
            context.startActivity(intent)
        }
    }

    private val viewModel: TradDeatilViewModel by viewModels()

    /**
     * The page TradClickListener kind 0 opens in the web screen.
     */
    lateinit var desUrl: String

    lateinit var billingClient: BillingClient

    override fun initLayout() = R.layout.activity_trad_deatil

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mDataBinding.viewModel = viewModel
        // A missing desUrl extra becomes an empty string rather than null, so desUrl always holds
        // a value once initView has run.
        desUrl = intent.getStringExtra("desUrl") ?: ""
        mDataBinding.tvSubTitle.text = intent.getStringExtra("title")
        mDataBinding.tvSubDes.text = intent.getStringExtra("description")
        mDataBinding.web.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // a browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }

        // Purchases are asked for only after the products answered, while the client is connected.
        viewModel.subscriptionStatus.observe(this) { status ->
            if (status.isSuccess && billingClient.isReady) {
                viewModel.queryPurchasedSubscriptions(billingClient)
            }
        }
        // For example, skus that hold only real_signal_m1 show the subscribed text on tvReal and
        // the plain text on tvTarget.
        viewModel.purchasedSubscriptions.observe(this) { skus ->
            mDataBinding.tvReal.setText(if (skus.contains("real_signal_m1")) R.string.res_detail_real_subed else R.string.res_detail_real)
            mDataBinding.tvTarget.setText(if (skus.contains("target_m1")) R.string.res_detail_target_subed else R.string.res_detail_target)
        }
        viewModel.purchaseProcessResult.observe(this, PurchaseResultObserver(1, this))
    }

    override fun initData() {
        // The listener is this activity, so purchase results for this client come to
        // onPurchasesUpdated; the library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other response code leaves the products unqueried, so both labels keep their
                // plain text.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.queryAvailableSubscriptions(billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun setListener() {
        // Kind 1 is wired to the back arrow, 0 to the description text, and 2 and 3 to the two
        // subscription labels.
        mDataBinding.btnArrowleft.setOnClickListener(TradClickListener(this, 1))
        mDataBinding.tvSubDes.setOnClickListener(TradClickListener(this, 0))
        mDataBinding.tvReal.setOnClickListener(TradClickListener(this, 2))
        mDataBinding.tvTarget.setOnClickListener(TradClickListener(this, 3))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed result, a null list or a dropped connection drops the update; each
        // purchase of an OK result is handed to the view model.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && billingClient.isReady) {
            for (purchase in purchases) {
                viewModel.handlePurchase(billingClient, purchase)
            }
        }
    }

    /**
     * A purchase was acknowledged: the owned subscriptions are asked for again to mark it.
     */
    fun onPurchaseSuccess() {
        if (billingClient.isReady) {
            viewModel.queryPurchasedSubscriptions(billingClient)
        }
    }
}
