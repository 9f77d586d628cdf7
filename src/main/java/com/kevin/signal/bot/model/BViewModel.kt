/*
 * Runs a chat with a remote bot service, a daily free-use allowance and subscription queries for
 * one screen. sendMsg adds the user's message to the shared history and then, on viewModelScope,
 * posts the whole history with the conversation id through the Retrofit ApiService built in init.
 * A reply is appended as an assistant message and published through mLiveData; errors publish an
 * empty BotData instead. tryUseFeature gates use through counters kept in AppPreferences. The
 * billing queries hand their results to a BillingResponseListener that is given this view model.
 */
package com.kevin.signal.bot.model

import adapter.SuspendCallAdapterFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import billing.BillingResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.common.network.ApiService
import com.kevin.signal.model.model.BotData
import com.kevin.signal.model.model.ChatRequest
import com.kevin.signal.model.model.Message
import com.kevin.signal.model.model.SubscriptionStatus
import interceptor.BApiInterceptor
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BViewModel : BaseViewModel() {

    private val botDataLiveData = MutableLiveData<BotData>()
    val mLiveData: LiveData<BotData> get() = botDataLiveData

    /**
     * The conversation sent as context on each request; mHistory returns this same list, not a
     * copy.
     */
    private val history = ArrayList<Message>()
    val mHistory: List<Message> get() = history

    private val apiService: ApiService
    /**
     * Conversation id, restored from preferences in init and replaced by sendMsg when a new
     * conversation starts.
     */
    var timeStamp: Long = 0L

    @JvmField val mutableSubscriptionStatus = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> get() = mutableSubscriptionStatus

    @JvmField val mutablePurchasedSubscriptions = MutableLiveData<Set<String>>()
    val purchasedSubscriptions: LiveData<Set<String>> get() = mutablePurchasedSubscriptions

    init {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(BApiInterceptor(1))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.chatbase.co/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(SuspendCallAdapterFactory.create())
            .build()

        apiService = retrofit.create(ApiService::class.java)

        // A stored value of 0 means no conversation yet, which sendMsg treats as a reason to start
        // one.
        timeStamp = AppPreferences.getBotConverId()
    }

    /**
     * Compares formatted date strings for equality, so any change of calendar day, even backwards,
     * refills the allowance to 5.
     */
    fun checkAndResetCounter() {
        val lastUsedDate = AppPreferences.getBotLastUsedDate()
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        if (lastUsedDate != currentDate) {
            AppPreferences.setBotUsageCount(5)
            AppPreferences.setBotLastUsedDate(currentDate)
        }
    }

    /**
     * Subscribers pass without using the allowance. Otherwise, with a count of 5, five calls
     * return true and take it to 0, and the sixth returns false until the day changes.
     */
    fun tryUseFeature(): Boolean {
        if (AppPreferences.getBotVipM1()) return true

        checkAndResetCounter()
        val remainingUses = AppPreferences.getBotUsageCount()
        if (remainingUses > 0) {
            AppPreferences.setBotUsageCount(remainingUses - 1)
            return true
        }

        return false
    }

    fun addBotMessage(msg: String) {
        history.add(Message(msg, "assistant"))
    }

    fun addUserMessage(msg: String) {
        history.add(Message(msg, "user"))
    }

    /**
     * Requests details of the single subscription product; the result reaches the listener
     * asynchronously.
     */
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        val skuList = listOf("crypto_signal_m1")

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.querySkuDetailsAsync(params, BillingResponseListener(this))
    }

    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(params, BillingResponseListener(this))
    }

    fun sendMsg(msg: String) {
        // Starts a new conversation when none is stored or the history has reached 100
        // messages. The history is cleared and the current time becomes the conversation id, saved
        // so it survives restarts.
        if (AppPreferences.getBotConverId() == 0L || history.size >= 100) {
            history.clear()
            timeStamp = System.currentTimeMillis()
            AppPreferences.setBotConverId(timeStamp)
        }

        // The size check runs before this add, so a request carries at most 100 messages.
        addUserMessage(msg)

        viewModelScope.launch {
            try {
                println("Sending message: $msg")
                // mHistory is the live list and already holds the message just added.
                val chatRequest = ChatRequest(
                    mHistory,
                    "YOUR_CHATBOT_ID",
                    false,
                    timeStamp,
                    0
                )
                val response: Response<BotData> = apiService.sendChatData(chatRequest)
                println("Response received: $response")  // Log the entire response
                if (response.isSuccessful) {
                    // A null body is only logged. The user message stays in the history with no
                    // reply after it.
                    response.body()?.let {
                        addBotMessage(it.text)
                        // postValue works from any thread; if several values arrive before the
                        // main thread runs, observers see only the last.
                        botDataLiveData.postValue(it)
                    } ?: println("Response body is null")
                } else {
                    println("Error: ${response.errorBody()?.string()}")
                    // An empty reply: the fragment hides its progress and adds no row.
                    botDataLiveData.postValue(BotData())
                }
            } catch (e: Exception) {
                // Network and parsing failures end the same way as an error response, and the user
                // message stays in the history.
                e.printStackTrace()
                botDataLiveData.postValue(BotData())
            }
        }
    }
}
