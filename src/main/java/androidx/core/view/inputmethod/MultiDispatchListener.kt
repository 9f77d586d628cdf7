package androidx.core.view.inputmethod

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.a
import cct.CctTransportBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingFlowParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.messaging.g_2
import com.kevin.common.rxjava.FlowControl
import com.kevin.signal.home.other.TradAllActivity
import com.kevin.signal.model.model.SubscriptionItem
import com.kevin.signal.news.R
import com.kevin.signal.news.RealSignalFragment
import com.kevin.signal.news.TargetFragment
import encoding.EncodingException
import functions.RequestMapper
import helper.DialogUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listener.SubscribeListener
import listener.TargetSubscribeListener
import logging.Logger
import messaging.IntentHelper
import okhttp3.Call
import okhttp3.EventListener
import response.JsonResponseParser
import rx.Emitter
import rx.SubscribeSource
import scheduler.ContextScheduler
import scheduler.MetricsManager
import store.CleanupTask
import store.ClientMetricsSource
import store.DatabaseHolder
import store.EventDatabase
import sync.Synchronizer
import app.prefs.ToastUtils

/**
 * One listener object standing in for many callbacks; [kind] selects which behaviour
 * a callback runs and [target] is the object it works on.
 */
class MultiDispatchListener(
    val kind: Int,
    val target: Any?
) : InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, RequestMapper, Synchronizer.BackendRequestMapper, EventDatabase.EventCache, EventDatabase.CursorMapper, AccessibilityViewCommand, Continuation<Any?, String>, OnCompleteListener<Any?>, SubscribeSource, BaseQuickAdapter.OnItemChildClickListener, EventListener.Factory {

    /**
     * For kind 3 the input is a request that is POSTed and turned into a response value. Every
     * other kind reads cursor rows into the target map.
     */
    override fun apply(input: Any?): Any? {
        when(kind) {
            3 -> {
                val t = target as CctTransportBackend
                val request = input as CctTransportBackend.a_2
                Logger.i(
                    "CctTransportBackend",
                    "Making request to: %s",
                    request.url
                )
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = t.readTimeout
                connection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned below with its
                // Location URL so the caller decides whether to resend.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                // The header comes out as "datatransport/3.1.8 android/".
                connection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.8")
                )
                // The body is JSON compressed with gzip, matching these two headers.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                if (request.apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", request.apiKey)
                }

                // ConnectException and UnknownHostException are subclasses of IOException, so they
                // must be caught first. If they were not, a failed connection would be reported as
                // 400 instead of 500. On every failure path the wait value is 0.
                try {
                    // Closing the gzip stream writes its trailer before the output stream closes.
                    // The body must be complete before responseCode is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipStream ->
                            t.a.encode(request.b, BufferedWriter(OutputStreamWriter(gzipStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logger.e(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return CctTransportBackend.b_3(
                        500,
                        null,
                        0
                    )
                } catch (e: UnknownHostException) {
                    Logger.e(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return CctTransportBackend.b_3(
                        500,
                        null,
                        0
                    )
                } catch (e: EncodingException) {
                    Logger.e(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return CctTransportBackend.b_3(
                        400,
                        null,
                        0
                    )
                } catch (e: IOException) {
                    Logger.e(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return CctTransportBackend.b_3(
                        400,
                        null,
                        0
                    )
                }

                // Reading the response code here sends the request and waits for the reply.
                val responseCode = connection.responseCode
                Logger.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logger.d(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    connection.getHeaderField("Content-Type")
                )
                Logger.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )

                // A 303 or 308 is not in this list, so it is returned like any other non-200 code,
                // with no URL.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val newUrl = connection.getHeaderField("Location")
                    return CctTransportBackend.b_3(responseCode, URL(newUrl), 0)
                }
                if (responseCode != 200) {
                    return CctTransportBackend.b_3(responseCode, null, 0)
                }
                // The body is unzipped only when the response declares gzip, even though gzip was
                // requested. Otherwise it is parsed as is.
                connection.inputStream.use { inputStream ->
                    val inputStream1 =
                        if ("gzip" == connection.getHeaderField(
                                "Content-Encoding"
                            )
                        ) GZIPInputStream(
                            inputStream
                        ) else inputStream
                    inputStream1.use { input ->
                        val nextRequestWaitMillis = JsonResponseParser.fromJson(
                            BufferedReader(
                                InputStreamReader(
                                    input
                                )
                            )
                        ).nextRequestWaitMillis
                        // Only a 200 carries the server's wait hint. All other returns use 0.
                        return CctTransportBackend.b_3(
                            responseCode,
                            null,
                            nextRequestWaitMillis
                        )
                    }
                }
            }
        }

        // Rows are read from the cursor's current position to its end. Column 0 is the key, and
        // columns 1 and 2 form a record. An empty cursor leaves the map unchanged, and new keys
        // get a fresh set.
        val t = target as MutableMap<Long, MutableSet<Any>>
        val cursor = input as Cursor

        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            val set = t.getOrPut(id) { HashSet() }
            set.add(EventDatabase.EventRecord(
                cursor.getString(1),
                cursor.getString(2)
            ))
        }
        return null
    }

    /**
     * Kinds 4, 5 and 6 delegate to the target. Any other kind schedules every active context from
     * the store with the value 1.
     */
    override fun execute(): Any? {
        when(kind) {
            4 -> return (target as ClientMetricsSource).loadClientMetrics()
            5 -> {
                val metricsSource = (target as MetricsManager).clientMetricsSource
                metricsSource.resetClientMetrics()
                return null
            }
            6 -> return (target as CleanupTask).cleanUp()
        }
        val t = target as ContextScheduler
        val dbContexts = t.store.loadActiveContexts()
        for (transportContext in dbContexts) {
            t.executor.schedule(transportContext, 1)
        }
        return null
    }

    /**
     * The task's result is never read, so success and failure are handled the same way.
     */
    override fun onComplete(task: Task<Any?>) {
        if (kind == 13) {
            IntentHelper.handle(target as Intent)
            return
        }
        if (kind == 14) {
            (target as g_2.a_2).b.trySetResult(null)
            return
        }
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 17 handles the activity's list, kind 18 the RealSignalFragment, and any other kind the
     * TargetFragment.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 17) {
            val t = target as TradAllActivity
            val itempurchased = adapter.getItem(position)
            val item = itempurchased as SubscriptionItem
            // A purchased item opens the chart page for its sku, and an sku not listed here does
            // nothing. An item not yet purchased starts the billing flow.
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
            if (!t.isVip) {
                val subscriptionstatus = t.getViewModel().subscriptionStatus.value
                var purchasedSubscriptions = t.getViewModel().purchasedSubscriptions.value
                // A null set is treated as empty so the contains check below can run.
                if (purchasedSubscriptions == null) {
                    purchasedSubscriptions = emptySet()
                }
                val subStatus = subscriptionstatus?.allSubscriptions
                // With no subscription details loaded, there is nothing to offer, so only a toast
                // is shown.
                if (subStatus.isNullOrEmpty()) {
                    ToastUtils.show(R.string.res_net_restricted)
                    return
                }
                if (!purchasedSubscriptions.contains("target_m1")) {
                    // The loop does not stop at the first match, so one dialog is shown per detail
                    // whose sku matches.
                    for (detail in subStatus) {
                        if (detail.sku == "target_m1") {
                            val subInfoDialogBuilder = DialogUtils.getSubInfoDialogBuilder(t.requireContext())
                            val title = t.getString(R.string.res_target_info_1)
                            // The price text "9.9" is passed as a format argument of the subtitle
                            // string.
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
        val t = target as RealSignalFragment
        if (!t.isVip) {
            val subscriptionstatus = t.getViewModel().subscriptionStatus.value
            var purchasedSubscriptions = t.getViewModel().purchasedSubscriptions.value
            if (purchasedSubscriptions == null) {
                purchasedSubscriptions = emptySet()
            }
            val subStatus = subscriptionstatus?.allSubscriptions
            if (subStatus.isNullOrEmpty()) {
                ToastUtils.show(R.string.res_net_restricted)
                return
            }
            // This is the same flow as for the TargetFragment, but with the "real_signal_m1" sku,
            // the price "19.9" and SubscribeListener.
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
     * Kind 8 returns the writable database. Any other kind opens a transaction that the caller
     * must end.
     */
    override fun produce(): Any? {
        if (kind == 8) {
            return (target as DatabaseHolder).writableDatabase
        }
        val writableDatabase = target as SQLiteDatabase
        writableDatabase.beginTransaction()
        return null
    }

    override fun subscribe(emitter: Emitter) {
        (target as FlowControl).subject = emitter
    }

    /**
     * Keys are checked in order: "registration_id", then "unregistered", then "error". A task
     * failure that is an IOException is rethrown as is by getResult.
     */
    override fun then(task: Task<Any?>): String {
        // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var registrationId = result.getString("registration_id")
        if (registrationId == null) {
            registrationId = result.getString("unregistered")
            if (registrationId != null) {
                return registrationId
            }
            val error = result.getString("error")
            // The "RST" error code is mapped to INSTANCE_ID_RESET, and any other error code
            // becomes the exception message.
            if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
                throw IOException(error)
            }
            // The new Throwable only adds a stack trace to the log; it is not thrown.
            Log.w(
                "FirebaseMessaging",
                "Unexpected response: $result",
                Throwable()
            )
            // A bundle with none of the three keys is reported as SERVICE_NOT_AVAILABLE.
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        return registrationId
    }

    override fun create(call: Call): EventListener {
        return EventListener.a(target as EventListener, call)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        return InputConnectionCompat.a(view, inputContentInfo, flags, opts)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val listener = target as (String, Bundle) -> Unit
        a(listener, requestKey, bundle)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }
}
