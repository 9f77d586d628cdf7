/*
 * Shows paged posts in a RecyclerView and sets VIP state from the real_signal_m1 subscription
 * using Play Billing. initData starts the first page load and connects billing quietly unless the
 * trade-detail jump flag equals REAL. In that case onFragmentShow connects instead, with first set
 * false, and clears the flag. A good connection queries available subscriptions, then purchased
 * ones, and updateUIWithSubscriptionStatus then either sets VIP or opens the purchase flow.
 * Purchase callbacks go to the view model, and its result turns VIP on.
 */
package com.kevin.signal.news

import android.annotation.SuppressLint
import androidx.core.view.inputmethod.MultiDispatchListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseFragment
import com.kevin.common.kotlin.refreshListener
import com.kevin.signal.news.adapter.RealSignalsAdapter
import com.kevin.signal.news.databinding.FragmentRealsignalBinding
import com.kevin.signal.news.model.RealSignalViewModel
import paging.setAdapterData

class RealSignalFragment : BaseFragment<FragmentRealsignalBinding>(),
    PurchasesUpdatedListener {
    override fun initLayout(): Int {
        return R.layout.fragment_realsignal
    }

    /**
     * Kept in step with adapter.isVip: every place that changes it sets both to the same value.
     */
    var isVip = false;


    val viewModel:RealSignalViewModel by viewModels()
    private val adapter: RealSignalsAdapter by lazy { RealSignalsAdapter() }
    /**
     * While true, updateUIWithSubscriptionStatus only marks a non-owner as non-VIP and never opens
     * the billing flow; only onFragmentShow sets it false, on a REAL jump.
     */
    var first = true
    /**
     * Replaced by each connectBilling call; the observers and onPurchasesUpdated use whichever
     * client was built last.
     */
    lateinit var billingClient: BillingClient


    override fun initView() {
        mViewBinding.viewModel = viewModel

        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mViewBinding.recyclerView.context)


        // Fires once queryAvailableSubscriptions reports, and moves on to the purchased query only
        // while the client is still connected.
        viewModel.subscriptionStatus.observe(this) {
            if (it.isSuccess()) {
                if (billingClient.isReady) {
                    viewModel.queryPurchasedSubscriptions(billingClient)
                }
            }
        }


        viewModel.purchasedSubscriptions.observe(this){
            updateUIWithSubscriptionStatus()
        }

        // Also closes the progress dialog that the OK path of onPurchasesUpdated leaves open; a
        // failed result leaves the VIP flag as it was.
        viewModel.purchaseProcessResult.observe(this) { success ->

            hideProgressDialog()
            if (success.isSuccess) {
                isVip = true
                adapter.isVip = true
            }

        }

    }

    private fun updateUIWithSubscriptionStatus() {
        val skuDetailsStatus = viewModel.subscriptionStatus.value
        // A null purchase set counts as owning nothing, so the user is treated as non-VIP.
        val ownedSkus = viewModel.purchasedSubscriptions.value ?: emptySet()

        // With no available subscriptions listed, nothing changes, not even the VIP flag.
        if (skuDetailsStatus != null && skuDetailsStatus.allSubscriptions != null && skuDetailsStatus.allSubscriptions.isNotEmpty()) {
            if (!ownedSkus.contains("real_signal_m1")) {
                isVip=false
                adapter.isVip = false
                // Only open the purchase screen when not on the first load
                if (!first) {
                    // Every listed entry whose sku matches opens its own billing flow.
                    for (skuDetail in skuDetailsStatus.allSubscriptions) {
                        if (skuDetail.sku == "real_signal_m1") {
                            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
                            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
                        }
                    }
                }
            }else{
                isVip=true
                adapter.isVip = true
            }
        }
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        val jump = AppPreferences.getTradDetailJump()
        // Arrived from a trade detail jump: connect and offer the subscription right away
        if(jump!=null&&jump=="REAL"){
            first= false
            connectBilling()
            // Clearing the flag stops later shows from reconnecting and reopening the purchase
            // screen.
            AppPreferences.setTradDetailJump("")
        }
    }

    fun connectBilling() {

        // Builds a new client on each call, with this fragment as the purchase listener.
        billingClient =
            BillingClient
                .newBuilder(requireContext()).setListener(this).enablePendingPurchases().build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.queryAvailableSubscriptions(billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }




    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // This path returns without hiding the dialog; the purchaseProcessResult observer hides it
        // once handlePurchase reports back.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (billingClient.isReady) {
                for (purchase in purchases) {
                    viewModel.handlePurchase(billingClient, purchase)
                }
                return
            }
        }
        // Every other outcome, including a user cancel, hides the dialog.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            hideProgressDialog()
        } else {
            hideProgressDialog()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        showProgressDialog()

        viewModel.fwWaring.observe(this) {
            // Each page of posts goes to the list under the page it was asked for; page size 10.
            hideProgressDialog()
            // Example: with pageIndex at 3, the load-more callback raises it to 4 and requests
            // page 4.
            setAdapterData(context, mViewBinding.recyclerView, adapter, it, pageIndex, 10) {
                pageIndex++
                viewModel.loadFwWaring(pageIndex)
            }
        }

        viewModel.loadFwWaring()

        val jump: String = AppPreferences.getTradDetailJump()
        // Example: an empty flag gives first true and a quiet connection here; a REAL flag leaves
        // connecting to onFragmentShow.
        if(jump!="REAL"){
            first = true
            connectBilling()
        }
    }

    private var pageIndex :Int = 1


    override fun setListener() {

        mViewBinding.swipeRefresh.refreshListener {
            // Resetting before the reload lets the next load-more callback continue from page 2.
            pageIndex = 1
            viewModel.loadFwWaring()
        }

        adapter.setOnItemChildClickListener { a, view, position ->
            when (view.id) {
                // A tap on a row offers the real_signal_m1 subscription to a user without it.
                R.id.clParent -> MultiDispatchListener(18, this).onItemChildClick(a, view, position)
                R.id.oops_empty_refresh -> {
                    // Each tap on the empty-state refresh asks for the next page. Swipe refresh
                    // reloads from page 1.
                    pageIndex++
                    viewModel.loadFwWaring(pageIndex)
                }
            }
        }


    }



}
