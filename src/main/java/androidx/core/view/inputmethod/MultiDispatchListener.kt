/*
 * Routes many unrelated callback interfaces through one object. In each override, the
 * constructor's kind number picks a branch, and target is cast to the type that branch expects, so
 * a kind paired with the wrong target fails with a ClassCastException when the callback runs. The
 * callbacks cover an event store cleanup, task completion and continuation, a Flowable source,
 * adapter child clicks that open chart pages or start purchases and subscription dialogs, an
 * OkHttp event listener factory, and a fragment result relay. The two constructor values are the
 * only state, and the overrides need no particular call order.
 */
package androidx.core.view.inputmethod

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingFlowParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.kevin.common.rxjava.FlowControl
import com.kevin.signal.home.other.TradAllActivity
import com.kevin.signal.model.model.SubscriptionItem
import com.kevin.signal.news.R
import com.kevin.signal.news.RealSignalFragment
import com.kevin.signal.news.TargetFragment
import helper.DialogUtils
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import listener.SubscribeListener
import listener.TargetSubscribeListener
import okhttp3.Call
import okhttp3.EventListener
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import app.prefs.ToastUtils

/**
 * One listener object standing in for many callbacks; [kind] selects which behaviour
 * a callback runs and [target] is the object it works on.
 */
class MultiDispatchListener(
    val kind: Int,
    val target: Any?
) : FragmentResultListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, String>, OnCompleteListener<Any?>, FlowableOnSubscribe<String>, BaseQuickAdapter.OnItemChildClickListener, EventListener.Factory {

    /**
     * Kind 6 cleans up the target event store; any other kind does nothing.
     */
    override fun execute(): Any? {
        when(kind) {
            6 -> return (target as EventStore).cleanUp()
        }
        return null
    }

    /**
     * Kind 14 completes the target TaskCompletionSource with a null result; trySetResult leaves an
     * already completed source as it is instead of throwing. Every other kind treats target as a
     * ScheduledFuture and cancels it, passing false so a run already in progress is not
     * interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        if (kind == 14) {
            (target as TaskCompletionSource<Any?>).trySetResult(null)
            return
        }
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 17 handles a subscription list in TradAllActivity, kind 18 handles RealSignalFragment,
     * and every other kind handles TargetFragment; position indexes the adapter's data.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 17) {
            val t = target as TradAllActivity
            val item = adapter.getItem(position) as SubscriptionItem
            // A purchased item opens a web page through ARouter, chosen by its sku; a purchased
            // item with any other sku does nothing.
            if (item.isPurchased) {
                if (item.subscription.sku == "crypto_trading_m1") {
                    ARouter.getInstance()
                        .build("/mine/WebActivity")
                        .withString("loadurl", "https://cn.tradingview.com/chart/XtFF0r99/")
                        .navigation(t)
                } else if (item.subscription.sku == "crypto_trading_m2") {
                    ARouter.getInstance()
                        .build("/mine/WebActivity")
                        .withString(
                            "loadurl",
                            "https://www.tradingview.com/chart/6gmciQtQ/?symbol=BITSTAMP%3ABTCUSD"
                        )
                        .navigation(t)
                } else if (item.subscription.sku == "crypto_trading_m3") {
                    ARouter.getInstance()
                        .build("/mine/WebActivity")
                        .withString(
                            "loadurl",
                            "https://www.tradingview.com/chart/qB5za5h5/?symbol=BITSTAMP%3ABTCUSD"
                        )
                        .navigation(t)
                }
            } else {
                // An item not yet bought starts the billing flow for its SkuDetails, with the
                // activity hosting the purchase screen.
                val subscription = item.subscription
                t.billingClient.launchBillingFlow(
                    t, BillingFlowParams.newBuilder().setSkuDetails(subscription).build()
                )
                return
            }
            return
        }
        if (kind != 18) {
            val t = target as TargetFragment
            // VIP users get no reaction. Otherwise the view model's current values are read: a
            // null purchase set counts as empty, and missing or empty subscription details show a
            // network-restricted toast and stop.
            if (!t.isVip) {
                val subscriptionstatus = t.viewModel.subscriptionStatus.value
                var purchasedSubscriptions = t.viewModel.purchasedSubscriptions.value
                if (purchasedSubscriptions == null) {
                    purchasedSubscriptions = emptySet()
                }
                val subStatus = subscriptionstatus?.allSubscriptions
                if (subStatus.isNullOrEmpty()) {
                    ToastUtils.show(R.string.res_net_restricted)
                    return
                }
                // Only when target_m1 is not yet purchased, each detail whose sku is target_m1
                // gets its own dialog showing 9.9 in the subtitle, with TargetSubscribeListener
                // handling that detail. Example: details [target_m1, other] give one dialog, and
                // details with no match give none.
                if (!purchasedSubscriptions.contains("target_m1")) {
                    for (detail in subStatus) {
                        if (detail.sku == "target_m1") {
                            val subInfoDialogBuilder = DialogUtils.getSubInfoDialogBuilder(t.requireContext())
                            val title = t.getString(R.string.res_target_info_1)
                            val subtitle = t.getString(R.string.res_target_info_2, "9.9")
                            val builder = subInfoDialogBuilder.setTitle(title, subtitle)
                            val message = t.getString(R.string.res_target_info_3)
                            builder.setMessage(message)
                                .setNegativeButton("Cancel")
                                .setPositiveButton("Subscribe")
                                .setListener(TargetSubscribeListener(detail, t))
                                .showDialog()
                        }
                    }
                }
            }
            return
        }
        // Kind 18 follows the same flow, using real_signal_m1, a 19.9 subtitle price and
        // SubscribeListener.
        val t = target as RealSignalFragment
        if (!t.isVip) {
            val subscriptionstatus = t.viewModel.subscriptionStatus.value
            var purchasedSubscriptions = t.viewModel.purchasedSubscriptions.value
            if (purchasedSubscriptions == null) {
                purchasedSubscriptions = emptySet()
            }
            val subStatus = subscriptionstatus?.allSubscriptions
            if (subStatus.isNullOrEmpty()) {
                ToastUtils.show(R.string.res_net_restricted)
                return
            }
            if (!purchasedSubscriptions.contains("real_signal_m1")) {
                for (detail in subStatus) {
                    if (detail.sku == "real_signal_m1") {
                        val subInfoDialogBuilder = DialogUtils.getSubInfoDialogBuilder(t.requireContext())
                        val title = t.getString(R.string.res_trad_dialog_info_1)
                        val subtitle = t.getString(R.string.res_trad_dialog_info_2, "19.9")
                        val builder = subInfoDialogBuilder.setTitle(title, subtitle)
                        val message = t.getString(R.string.res_trad_dialog_info_3)
                        builder.setMessage(message)
                            .setNegativeButton("Cancel")
                            .setPositiveButton("Subscribe")
                            .setListener(SubscribeListener(detail, t))
                            .showDialog()
                    }
                }
            }
        }
    }

    /**
     * Kind 8 opens or creates the helper's writable database and returns it. Any other kind begins
     * an exclusive transaction on the target database and returns null, leaving the caller to mark
     * it successful and end it.
     */
    fun produce(): Any? {
        if (kind == 8) {
            return (target as SQLiteOpenHelper).writableDatabase
        }
        val writableDatabase = target as SQLiteDatabase
        writableDatabase.beginTransaction()
        return null
    }

    /**
     * Stores the emitter so FlowControl can push strings into the Flowable later; nothing is
     * emitted here.
     */
    override fun subscribe(emitter: FlowableEmitter<String>) {
        (target as FlowControl).subject = emitter
    }

    override fun then(task: Task<Any?>): String {
        // getResult rethrows an IOException the task failed with; a null bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var registrationId = result.getString("registration_id")
        // Without registration_id the checks run in this order: an unregistered value is returned,
        // an error of RST becomes INSTANCE_ID_RESET, any other error string becomes the exception
        // message, and a bundle with none of these is logged with a stack trace and treated as
        // SERVICE_NOT_AVAILABLE. Example: a bundle holding only error=TIMEOUT throws
        // IOException("TIMEOUT").
        if (registrationId == null) {
            registrationId = result.getString("unregistered")
            if (registrationId != null) {
                return registrationId
            }
            val error = result.getString("error")
            if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
                throw IOException(error)
            }
            Log.w(
                "FirebaseMessaging",
                "Unexpected response: $result",
                Throwable()
            )
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        return registrationId
    }

    /**
     * Every OkHttp call gets the same target listener instance, so that one listener receives
     * events from all calls created through this factory.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Target must be a function taking the request key and the result bundle; both are
        // forwarded unchanged.
        val listener = target as (String, Bundle) -> Unit
        listener(requestKey, bundle)
    }
}
