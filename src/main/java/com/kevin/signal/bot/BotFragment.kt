/*
 * Runs a chat screen with an AI bot. Messages appear in a RecyclerView, starting with a greeting,
 * and each non-empty reply from the view model's live data is appended and scrolled into view. A
 * label shows either unlimited use or the remaining usage count. initView builds the Play Billing
 * client. When the view model reports a successful subscription status and the client is ready,
 * purchased subscriptions are queried, and their result sets the VIP flag stored in preferences,
 * which the label reads.
 */
package com.kevin.signal.bot

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingConnectionListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.kevin.common.base.BaseFragment
import com.kevin.signal.bot.databinding.FragmentBotBinding
import com.kevin.signal.bot.model.BViewModel
import com.kevin.signal.model.model.BotData
import com.milton.signal.bot.adapter.BAdapter
import listener.ClickListenerFactory
import app.prefs.AppPreferences
import app.prefs.LayoutListenerUtil

class BotFragment : BaseFragment<FragmentBotBinding>(), PurchasesUpdatedListener {

    companion object {
        @JvmStatic
        fun newInstance(): BotFragment {
            val args = Bundle()
            val fragment = BotFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val viewModel: BViewModel by viewModels()

    val adapter: BAdapter by lazy { BAdapter() }

    /**
     * Assigned in initView; the subscription-status observer reads isReady, so it must not fire
     * before that assignment.
     */
    lateinit var billingClient: BillingClient

    /**
     * Holds only the greeting; later replies go straight into the adapter, not into this list.
     */
    val list: ObservableList<BotData> = ObservableArrayList()

    override fun initData() {
        // 使用 adapter.itemCount 作为消息计数器
        if (adapter.itemCount == 0) {
            // 没有消息，显示默认消息
            list.add(BotData(text = "Hi AI bot is here!"))
            adapter.setNewData(list as List<Any>)
        }
        viewModel.mLiveData.observe(this) {
            updateVipTimeText()
            hideProgressDialog()
            // A null or empty reply still refreshes the label and hides progress but adds no
            // message.
            if (!it.text.isNullOrEmpty()) {
                adapter.addData(BotData(text = it.text))
                // After addData itemCount is at least one; with the greeting plus one reply it is
                // 2, so position 1 is shown.
                mViewBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.fragment_bot
    }

    override fun initView() {
        mViewBinding.viewModel = viewModel

        // 初始化 Google Billing
        updateVipTimeText()
        billingClient = BillingClient
            .newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous, which is why purchase queries below check isReady first.
        billingClient.startConnection(BillingConnectionListener(this))

        //系统在底部虚拟键盘弹出时，会压缩布局，以确保按钮不会被虚拟键盘遮挡，在键盘消失时，会恢复键盘弹出之前的布局
        LayoutListenerUtil.addLayoutListener(mViewBinding.cPartent, mViewBinding.vBottom)
        mViewBinding.recyclerView.run {
            adapter = this@BotFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        //Google Billing 相关
        viewModel.subscriptionStatus.observe(this) {
            // Without a successful status or a ready client, the label falls back to the stored
            // VIP flag.
            if (it.isSuccess &&
                billingClient.isReady
            ) {
                viewModel.queryPurchasedSubscriptions(billingClient)
            } else {
                updateVipTimeText()
            }
        }
        viewModel.purchasedSubscriptions.observe(this) {
            updateUIWithSubscriptionStatus()
        }

    }

    private fun updateUIWithSubscriptionStatus() {
        var isVip = false
        hideProgressDialog()
        val subscriptionStatus = viewModel.subscriptionStatus.value
        val subList = subscriptionStatus?.allSubscriptions
        val allPurchases = viewModel.purchasedSubscriptions.value ?: emptySet()
        if (subscriptionStatus != null && !subList.isNullOrEmpty()) {
            // isVip is recomputed per item, but only the first subscription's result is saved: for
            // items a, b and purchases {b}, false is stored.
            subList.forEachIndexed { index, item ->
                isVip = allPurchases.contains(item.sku)
                if (index == 0) {
                    AppPreferences.setBotVipM1(isVip)
                    updateVipTimeText()
                }
            }
        } else {
            updateVipTimeText()
        }
    }

    private fun updateVipTimeText() {
        // Runs before reading the count so the label shows the value after any reset.
        viewModel.checkAndResetCounter()
        if (AppPreferences.getBotVipM1()) {
            mViewBinding.tvDayTime.text = getString(R.string.res_bot_time_un)
        } else {
            mViewBinding.tvDayTime.text = getString(R.string.res_bot_time, AppPreferences.getBotUsageCount())
        }
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        updateVipTimeText()
    }

    override fun setListener() {
        mViewBinding.ivSend.setOnClickListener(ClickListenerFactory(1, this))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
    }

}
