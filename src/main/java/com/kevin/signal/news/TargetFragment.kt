/*
 * Shows a paged list of posts and uses Play Billing to mark the list's adapter as VIP when the
 * target_m1 subscription is owned. initData observes the post data, loads the first page and opens
 * a billing connection unless the stored jump preference is "TARGET". onFragmentShow handles that
 * case by clearing first, so the purchase flow can open. Once billing setup succeeds, available
 * subscriptions are queried, then purchased ones, and updateUIWithSubscriptionStatus sets the VIP
 * flag. Purchase updates go to the view model, and its purchaseProcessResult is observed.
 */
package com.kevin.signal.news

import android.annotation.SuppressLint
import android.util.Log
import androidx.core.view.inputmethod.MultiDispatchListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AppPreferences
import paging.setAdapterData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseFragment
import com.kevin.common.kotlin.refreshListener
import com.kevin.signal.home.other.PurchaseResultObserver
import com.kevin.signal.model.model.PostData
import com.kevin.signal.model.model.SubscriptionStatus
import com.kevin.signal.news.adapter.ChannelAdapter
import com.kevin.signal.news.databinding.FragmentChannelBinding
import com.kevin.signal.news.model.ChannelViewModel

class TargetFragment(): BaseFragment<FragmentChannelBinding>(), PurchasesUpdatedListener {
    val viewModel: ChannelViewModel by viewModels()
    private val adapter by lazy { ChannelAdapter() }

    /**
     * The page requested next: the load-more callback increments it before loading, and swipe
     * refresh resets it to 1.
     */
    var pageNumber = 1
    var isVip = false

    /**
     * When true, the subscription check only sets the VIP flag. When false (set by the "TARGET"
     * jump), an unowned target_m1 also opens the purchase flow.
     */
    var first = true;

    private fun updateUIWithSubscriptionStatus() {
        // Nothing happens until a subscription status exists. A null purchased set counts as
        // empty, so target_m1 counts as unowned.
        val status = viewModel.subscriptionStatus.value ?: return
        val purchasedSubscriptions = viewModel.purchasedSubscriptions.value ?: emptySet()

        val availableSubscriptions = status.allSubscriptions

        // With a null or empty list of available subscriptions, the VIP flag is left as it was.
        if (!availableSubscriptions.isNullOrEmpty()) {
            if (!purchasedSubscriptions.contains("target_m1")) {
                isVip = false
                adapter.isVip = isVip

                if (first == false) {
                    // The billing flow launches once for each listed detail whose sku is
                    // target_m1.
                    for (detail in availableSubscriptions) {
                        if (detail.sku == "target_m1") {
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(detail)
                                .build()
                            billingClient.launchBillingFlow(
                                requireActivity(), billingFlowParams
                            )
                        }
                    }
                }

            } else {
                isVip = true
                adapter.isVip = isVip
            }
        }
    }

    override fun onFragmentShow() {
        super.onFragmentShow()

        val param = AppPreferences.getTradDetailJump()
        if (param != null) {
            if (param == "TARGET") {
                // Clearing first before connecting makes the later status check launch the
                // purchase flow instead of only marking rows.
                first = false
                connectBillingClient()

                // The jump value is cleared after use, so a later show of the fragment does not
                // connect and offer the purchase again.
                AppPreferences.setTradDetailJump("")
            }
        }
    }

    /**
     * Assigned anew on each connectBillingClient call, so a second call replaces the client held
     * here.
     */
    lateinit var billingClient: BillingClient

    fun connectBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup starts the subscription query, and a disconnect is ignored with
                // no retry.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.queryAvailableSubscriptions(billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {

            }

        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        showProgressDialog()

        // observe data
        viewModel.targetData.observe(this) { posts ->
            hideProgressDialog()
            // A null or empty page leaves the adapter unchanged, though the progress dialog is
            // still hidden.
            posts?.let {
                if (posts.isNotEmpty()) {
                    Log.d("target ************* ", posts.toString())

                    if (pageNumber == 1) {
                        hideProgressDialog()
                    }

                    // refresh
                    if (posts.isNotEmpty()) {
                        // Ten is passed as the page size. The trailing lambda asks for the next
                        // page, so after page 1 it increments pageNumber to 2 and loads that page.
                        setAdapterData(context, mViewBinding.recyclerView, adapter, posts, pageNumber, 10) {
                            pageNumber += 1
                            viewModel.loadTarget(pageNumber)
                        }
                    }
                }
            }
        }

        viewModel.loadTarget()

        val jump = AppPreferences.getTradDetailJump()
        // Under the "TARGET" jump, connecting is left to onFragmentShow, which also clears first.
        // Otherwise first stays true and only the VIP flag is set.
        if (jump != "TARGET") {
            first = true

            connectBillingClient()
        }

    }

    override fun initLayout(): Int {
        return R.layout.fragment_channel
    }

    override fun initView() {
        mViewBinding.viewModel = viewModel
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(mViewBinding.recyclerView.context)


        // The next step of the billing chain: a successful status triggers the
        // purchased-subscriptions query, but only while the client is ready.
        viewModel.subscriptionStatus.observe(this) {
            if (it.isSuccess()) {
                if (billingClient.isReady) {
                    viewModel.queryPurchasedSubscriptions(billingClient)
                }
            }
        }

        viewModel.purchasedSubscriptions.observe(this) {
            // 初始化页面以后 ，针对是否订阅做标记
            updateUIWithSubscriptionStatus()
        }

        viewModel.purchaseProcessResult.observe(
            this,
            PurchaseResultObserver(3, this)
        )
    }

    override fun setListener() {
        // swipe refresh
        mViewBinding.swipeRefresh.refreshListener {
            // Resetting to 1 makes the next posts arrive as the first page of the list.
            pageNumber = 1
            viewModel.loadTarget()
        }

        // setOnItemChildClickListener: a tap on a row offers the target_m1 subscription
        adapter.setOnItemChildClickListener(MultiDispatchListener(16, this))
    }

    /**
     * A new target_m1 purchase has been acknowledged (PurchaseResultObserver kind 3): every row
     * shows in full.
     */
    fun onPurchaseSuccess() {
        isVip = true
        adapter.isVip = isVip
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Only an OK result with a non-null list and a ready client sends each purchase on for
        // handling. Any other outcome, including OK with a null list, just hides the dialog.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && billingClient.isReady) {
            // 更新订阅列表
            for (purchase in list) {
                viewModel.handlePurchase(billingClient, purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
            // Handle an error caused by a user cancelling the purchase flow.
            hideProgressDialog()
        } else {
            // Handle any other error codes.
            hideProgressDialog()
        }
    }
}
