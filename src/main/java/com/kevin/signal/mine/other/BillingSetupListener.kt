/*
 * Handles the result of the billing client's connection attempt started by SubGoogleActivity. A
 * successful setup makes the view model query the available subscriptions; any other result
 * switches the screen to its empty state.
 */
package com.kevin.signal.mine.other

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener(val activity: SubGoogleActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // 查询可用的订阅商品
            activity.viewModel.queryAvailableSubscriptions(activity.billingClient)
        } else {
            // On any non-OK setup code no products can be queried, so the no-data text replaces
            // the subscription card and the progress dialog opened in initData is dismissed.
            activity.mDataBinding.tvNoData.visibility = View.VISIBLE
            activity.mDataBinding.clSub1.visibility = View.GONE
            activity.hideProgressDialog()
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
