/*
 * Builds the home screen: a web block for the latest free-code post, a horizontal list of posts, a
 * list of trading strategies, and a toast for each new signal post, with Play Billing deciding
 * whether polling runs. initView attaches the adapters. initData registers the view model
 * observers first, then shows a progress dialog and starts the loads and the billing connection. A
 * successful billing setup leads to the available-subscriptions query, then the
 * purchased-subscriptions query, then the start or stop of polling. Hiding or destroying the view
 * stops polling, and showing the fragment again rebuilds the billing chain.
 */
package com.kevin.signal.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseFragment
import com.kevin.common.kotlin.refreshListener
import com.kevin.common.kotlin.setVisible
import com.kevin.signal.home.adapter.AllAdapter
import com.kevin.signal.home.adapter.HomeTopAdapter
import com.kevin.signal.home.databinding.FragmentHomeBinding
import com.kevin.signal.home.model.HomeViewModel
import com.kevin.signal.mine.other.WebActivity
import com.kevin.signal.model.model.PostData
import com.kevin.signal.model.model.TradVInfoData
import app.prefs.ToastUtils
import paging.setAdapterData
import java.util.Locale

class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    PurchasesUpdatedListener {
    private val viewModel : HomeViewModel by viewModels()
    private val mAdapter by lazy {
        AllAdapter()
    }
    val topAdapter by lazy {
        HomeTopAdapter()
    }
    /**
     * Reassigned by every connectBillingClient call; the subscriptionStatus observer reads it, so
     * it must be assigned before that observer runs or the access throws.
     */
    lateinit var billingClient: BillingClient
    /**
     * Holds the rendered content of the last toasted post. It starts empty, so the first non-empty
     * post always toasts.
     */
    var lastInfo = ""
    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on pull-to-refresh. It is the same load sequence as initData but without the progress
     * dialog, and it builds a fresh billing client each time.
     */
    private fun loadDatas() {
        viewModel.loadFreeCode()
        viewModel.loadFwWaring()
        viewModel.loadTradViewData()
        connectBillingClient()
    }

    // Starts or stops polling depending on whether the real signal subscription was bought
    private fun updateUIWithSubscriptionStatus() {
        val status = viewModel.subscriptionStatus.value
        val realPurchased = viewModel.purchasedSubscriptions.value ?: emptySet()

        // A null status or an empty list leaves polling as it is, because neither branch runs.
        val hasSubscriptions = status?.allSubscriptions?.isNotEmpty() == true

        if ( hasSubscriptions) {
            val hasRealSignal = realPurchased.contains("real_signal_m1")
            if (hasRealSignal) {
                viewModel.startPolling()
            } else {
                viewModel.stopPolling()
            }
        }
    }

    /**
     * Only an OK setup result triggers the available-subscriptions query. Any other result code
     * does nothing.
     */
    private fun connectBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.queryAvailableSubscriptions(billingClient)
                }
            }

            // A disconnect is ignored; the next refresh or onFragmentShow builds and connects a
            // new client.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Takes the first match anywhere in the HTML. For example, "Strategy: MACD<br /> Trading pair:
     * BTCUSDT<br /> Price: 64000.567<br /> 15-min K line" gives MACD, BTCUSDT, 64000.567 and
     * "15-min K line". Without a match, all four keys map to "", so callers can read any key
     * without a null check.
     */
    fun extractInfo(input: String): Map<String, String> {
        val regex = """Strategy:\s*(\w+)<br />\s*Trading pair:\s*(\w+)\s*<br />\s*Price:\s*([\d.]+)<br />\s*(\d+-\w+ K line)""".toRegex()

        val matchResult = regex.find(input)
        return if (matchResult != null) {
            mapOf(
                "Strategy" to matchResult.groupValues[1],
                "Trading pair" to matchResult.groupValues[2],
                "Price" to matchResult.groupValues[3],
                "K line" to matchResult.groupValues[4]
            )
        } else {
            mapOf(
                "Strategy" to "",
                "Trading pair" to "",
                "Price" to "",
                "K line" to ""
            )
        }
    }
    fun formatPrice(priceString: String): String {
        if (priceString.isEmpty()) return ""
        val price = priceString.toDouble()
        // For example, "64000.567" becomes "64000.57", always with a point as separator.
        return String.format(Locale.US, "%.2f", price)  // 使用%.2f格式化保留两位小数
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // observe
        viewModel.freeCodeData.observe(this){

            // The settings are applied again on every emission, before the new HTML loads.
            mViewBinding.webviewInvited.apply {
                settings.loadWithOverviewMode = false;
                settings.useWideViewPort = true; // 这里是最关键的一句,缺少这一句就难让网页自适应到屏幕宽
                settings.domStorageEnabled= true
                settings.javaScriptEnabled = true
                // The newest free-code post is the block's content; no post hides the block.
                loadDataWithBaseURL(null, it.firstOrNull()?.content?.rendered ?: "", "text/html", "utf-8", null)
                setVisible(it.isNotEmpty())
            }
            // The ad image shares the web block's visibility; tapping it calls dismissCode.
            mViewBinding.ivAd.setVisible(it.isNotEmpty())
            // The label text is replaced only when no free-code post came; otherwise the layout's
            // text stays.
            if(it.size == 0){
                mViewBinding.textView6.text = "signals.example"
            }
        }
        // 交易对
        viewModel.tradVList.observe(this) {
            setAdapterData(context, adapter = mAdapter, data = it)
        }
        // Only successful statuses go on to the purchase query. If the client is not ready yet,
        // that query waits for the next status emission.
        viewModel.subscriptionStatus.observe(this) { status ->
            if (status.isSuccess) {
                if (billingClient.isReady) {
                    viewModel.queryPurchasedSubscriptions(billingClient)
                }
            }
        }

        viewModel.purchasedSubscriptions.observe(this) {
            updateUIWithSubscriptionStatus()
        }

        viewModel.fwWaring.observe(this){
            // Only the arrival of the top list hides the progress dialog that initData shows.
            hideProgressDialog()
            setAdapterData(context, adapter = topAdapter, data = it)
        }
        // The newest signal post is shown once: a poll that brings the same post shows nothing.
        viewModel.toastWaring.observe(this){
            // An empty post list returns early, so lastInfo is left unchanged.
            val content = it.firstOrNull()?.content?.rendered ?: return@observe
            if (content != lastInfo) {
                lastInfo = content
                val info = extractInfo(content)
                // With the example post, the toast reads "MACD BTCUSDT $64000.57". If nothing
                // matches, it is just " $".
                ToastUtils.show("${info["Strategy"]} ${info["Trading pair"]} $${formatPrice(info["Price"] ?: "")}")
            }
        }
        // 加载数据
        showProgressDialog()
        // These loads come after the observers are registered, so their results reach the
        // observers above.
        viewModel.loadFreeCode()
        viewModel.loadFwWaring()
        viewModel.loadTradViewData()
        connectBillingClient()
    }


    override fun initLayout(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
       // Hands the view model to the layout's data binding.
       mViewBinding.viewModel = viewModel
        val recycleView = mViewBinding.recyclerView
        recycleView.adapter = mAdapter
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)

        val recycleViewTop = mViewBinding.recyclerViewTop
        recycleViewTop.adapter = topAdapter
        // The top list scrolls horizontally and is not reversed.
        recycleViewTop.layoutManager = LinearLayoutManager(recycleViewTop.context, LinearLayoutManager.HORIZONTAL, false)

       
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase?>?
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Polling ends with the view so that it does not outlive it.
        viewModel.stopPolling()
    }

    override fun onFragmentHide() {
        super.onFragmentHide()
        // Polling stops while the fragment is hidden. The billing chain can start it again once
        // the fragment is shown.
        viewModel.stopPolling()
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        // Rebuilding the client reruns setup, the subscription queries and
        // updateUIWithSubscriptionStatus.
        connectBillingClient()
    }
    override fun setListener() {
        mViewBinding.swipeRefresh.refreshListener {
            // 下拉刷新 执行操作
            loadDatas()
        }
        mViewBinding.ivAd.setOnClickListener {
            viewModel.dismissCode()
           
        }

        topAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
         
            // Only PostData items open a page, and a null link opens "". The context!! throws if
            // the fragment is detached.
            if(item is PostData){
                WebActivity.start(context!!, item.link ?: "")

            }
            
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if(item is TradVInfoData){
                // The tapped strategy is stored before either dialog opens.
                viewModel.selectedStrategy = item
                
                val modelStatus = viewModel.subscriptionStatus.value
                
                val allSubscriptions = modelStatus?.allSubscriptions
                
                
                // With no known subscriptions, the subscription dialog opens; otherwise the
                // signal-buying dialog opens.
                if (allSubscriptions.isNullOrEmpty()) {
                    
                    SubscriptionFragmentDialog().show(childFragmentManager, "SubscriptionFragmentDialog")
                } else {
                  
                    BuyingSignalsFragmentDialog().show(childFragmentManager, "BuyingSignalsFragmentDialog")
                }
            }
            
        }
    }

}
