package com.kevin.signal.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PostData
import com.kevin.signal.model.model.SubscriptionStatus
import com.kevin.signal.model.model.TradVInfoData
import billing.listener.HomeSubscriptionListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repository.CryptoRepository

/**
 * Holds the home screen state: a fixed strategy list, a polled single-post warning feed, two paged
 * post lists and subscription queries.
 */
class HomeViewModel : BaseViewModel() {
    private val _tradVListData = MutableLiveData<List<TradVInfoData>>()
    val tradVList: LiveData<List<TradVInfoData>> = _tradVListData
    fun loadTradViewData() {
        // Builds the list in memory with no network call, and each call replaces the whole list.
        // Setting value rather than postValue means this must run on the main thread. The last
        // three entries leave the stats strings empty and fill imageUrl instead; the others do the
        // reverse.
        _tradVListData.value = listOf(
            TradVInfoData(
                name = "BTC/USDT 15m",
                subscribers = "23.5K",
                chartUrl = "https://www.tradingview.com/chart/6gmciQtQ/",
                tradingNumber = "Annualized Return   79%",
                winRate = "Percent Profitable  55%",
                cv = "Profit Factor  1.9552",
                title = "Bitcoin’s Blueprint for Peak Profitability",
                imageUrl = ""

            ),
            TradVInfoData(
                name = "BTC/USDT 4h",
                subscribers = "24.6K",
                chartUrl = "https://www.tradingview.com/chart/oHkihXdC/?symbol=BINANCE%3ABTCUSDT",
                tradingNumber = "Annualized Return   81.9%",
                winRate = "Percent Profitable  57%",
                cv = "Profit Factor  1.74",
                title = "Bitcoin's Lucrative Trade Secrets",
                imageUrl = ""

            ),

            TradVInfoData(
                name = "ETH/USDT",
                subscribers = "21.88K",
                chartUrl = "https://www.tradingview.com/chart/NZLPf0YO/",
                tradingNumber = "Annualized Return   87.3%",
                winRate = "Percent Profitable  61%",
                cv = "Profit Factor  1.83",
                title = "Ethereum’s Earnings Expedition: Unlocking Wealth",
                imageUrl = ""

            ),

            TradVInfoData(
                name = "BNB/USDT ",
                subscribers = "19.62K",
                chartUrl = "https://www.tradingview.com/chart/wt2j8KwD/",
                tradingNumber = "Annualized Return   93%",
                winRate = "Percent Profitable  55%",
                cv = "Profit Factor  1.33",
                title = "Crafting the Code for Crypto Riches",
                imageUrl = ""

            ),
            TradVInfoData(
                name = "SOL/USDT ",
                subscribers = "20.27K",
                chartUrl = "https://www.tradingview.com/chart/3tlynh18/",
                tradingNumber = "Annualized Return   88%",
                winRate = "Percent Profitable  45% ",
                cv = "Profit Factor  1.05",
                title = "SOL’s Sophisticated Surge to Financial Success",
                imageUrl = ""
            ),

            TradVInfoData(
                name = "XRP/USDT",
                subscribers = "10.50K",
                chartUrl = "https://www.tradingview.com/chart/OMGCxHbo/",
                tradingNumber = "Annualized Return   69%",
                winRate = "Percent Profitable  43%",
                cv = "Profit Factor  1.332",
                title = "XRP’s Strategy for Sustainable Profits",
                imageUrl = ""
            ),
            TradVInfoData(
                name = "ADA/USDT",
                subscribers = "12.61K",
                chartUrl = "https://www.tradingview.com/chart/Zo8ivkDO/",
                tradingNumber = "Annualized Return   82.5%",
                winRate = "Percent Profitable  45%",
                cv = "Profit Factor  1.39",
                title = "Cardano’s Capital Gains Conquest",
                imageUrl = ""
            ),
            TradVInfoData(
                name = "DOGE/USDT",
                subscribers = "13.99K",
                chartUrl = "https://www.tradingview.com/chart/ikDMzKSk/?utm_source=email",
                tradingNumber = "Annualized Return   90.4%",
                winRate = "Percent Profitable  61%",
                cv = "Profit Factor  1.614",
                title = "DOGE: The Profit Phenomenon Redefined",
                imageUrl = ""
            ),
            TradVInfoData(
                name = "SHIB/USDT",
                subscribers = "12.83K",
                chartUrl = "https://www.tradingview.com/chart/hbeimuA6/",
                tradingNumber = "Annualized Return   62%",
                winRate = "Percent Profitable  48%",
                cv = "Profit Factor  1.05",
                title = "SHIB’s Shrewd Profit Playbook",
                imageUrl = ""
            ),

            TradVInfoData(
                name = "AVAX/USDT",
                subscribers = "8.29K",
                chartUrl = "https://www.tradingview.com/chart/cAcgHJoS/",
                tradingNumber = "Annualized Return   59%",
                winRate = "Percent Profitable  42%",
                cv = "Profit Factor  1.21",
                title = "Engineering the Earnings Elevation",
                imageUrl = ""
            ),
            TradVInfoData(
                name = "UNI/USDT",
                subscribers = "3.81K",
                chartUrl = "https://www.tradingview.com/chart/UpFmY2l2/",
                tradingNumber = "Annualized Return   65.2%",
                winRate = "Percent Profitable  40.4%",
                cv = "Profit Factor  1.33",
                title = "Uniswap’s Ultimate Guide to Gains",
                imageUrl = ""
            ),

            TradVInfoData(
                name = "ETC/USDT",
                subscribers = "12.6K",
                chartUrl = "https://www.tradingview.com/chart/twsnDEny/",
                tradingNumber = "Annualized Return   73.1%",
                winRate = "Percent Profitable  44%",
                cv = "Profit Factor  1.024",
                title = "ETC’s Elite Profit Paradigm",
                imageUrl = ""
            ),

            TradVInfoData(
                name = "FIL/USDT",
                subscribers = "11.5K",
                chartUrl = "https://www.tradingview.com/chart/Zr5zvmTK/?symbol=BINANCE%3AFILUSDT.P",
                tradingNumber = "Annualized Return   47.8% ",
                winRate = "Percent Profitable  39%",
                cv = "Profit Factor  1.51",
                title = "Filecoin’s Finesse in Financial Fortunes",
                imageUrl = ""
            ),
            TradVInfoData(
                name = "Strategic Edge: Real-Time Trend Capture",
                subscribers = "23.5K",
                chartUrl = "https://cn.tradingview.com/chart/XtFF0r99/",
                tradingNumber = "",
                winRate = "",
                cv = "",
                title = "The Ultimate Trading Tool for Investors",
                imageUrl = "https://blog.example/ultimate-trading-tool/"
            ),
            TradVInfoData(
                name = "Win at the Start: Precise Market Entry Indicator",
                subscribers = "22.8K",
                chartUrl = "https://www.tradingview.com/chart/6gmciQtQ/?symbol=BITSTAMP%3ABTCUSD",
                tradingNumber = "",
                winRate = "",
                cv = "",
                title = "Navigate the Market's Pulse with ExpertToken Trading Signal Indicator",
                imageUrl = "https://blog.example/market-pulse-indicator/"
            ),
            TradVInfoData(
                name = "Market Navigator: Key Moment Buy & Sell Guidance",
                subscribers = "20.27K",
                chartUrl = "https://www.tradingview.com/chart/qB5za5h5/?symbol=BITSTAMP%3ABTCUSD",
                tradingNumber = "",
                winRate = "",
                cv = "",
                title = "Master the Pulse of the Market, Trade with Precision",
                imageUrl = "https://blog.example/trade-with-precision/"
            ),
        )


    }

    /**
     * Null until startPolling runs; stopPolling cancels whatever job this holds.
     */
    private var pollingJob: Job? = null

    fun startPolling() {
        // The job lives in viewModelScope, so it also ends when the ViewModel is cleared, even if
        // stopPolling is never called.
        pollingJob = viewModelScope.launch {
            // The first fetch starts at once. loadtoastWaring launches its own coroutine in
            // viewModelScope, so the loop does not wait for the fetch. Cancelling this job stops
            // later fetches but not one already in flight.
            while (isActive) {
                loadtoastWaring()
                // 15000 ms gives 15 s between fetch starts. delay is also the point where
                // cancellation takes effect.
                delay(15000L)
            }
        }
    }

    fun stopPolling() {
        // Does nothing if polling never started. The last value posted to toastWaring stays
        // visible to observers.
        pollingJob?.cancel()
    }

    private val _toastWaringData = MutableLiveData<List<PostData>>()
    val toastWaring: LiveData<List<PostData>> = _toastWaringData
    private val repository = CryptoRepository()
    // 加载金融预警数据
    fun loadtoastWaring(page: Int = 1) {
        viewModelScope.launch {
            try {
                // perPage = 1 asks for a single post per call; page picks which one.
                val data = repository.getFwWaring(
                    categories = categories,
                    fields = fields,
                    page = page,
                    perPage = 1,
                )
                // postValue lets the result be set from whatever thread the repository resumes on.
                _toastWaringData.postValue(data)

            } catch (e: Exception) {
                // Any failure replaces the previous value with an empty list, so observers cannot
                // tell "no posts" from "request failed".
                _toastWaringData.postValue(emptyList())
            }
        }
    }
    private val _fwWaringData = MutableLiveData<List<PostData>>()
    val fwWaring: LiveData<List<PostData>> = _fwWaringData
    /**
     * Used by both loadtoastWaring and loadFwWaring, so the toast and the full list read the same
     * category.
     */
    val categories = 21
    val fields = "id,date,title.rendered,content.rendered,link"

    // 加载金融预警数据
    fun loadFwWaring(page: Int = 1) {
        viewModelScope.launch {
            try {
                // No perPage is passed, so the repository's default page size applies.
                val data = repository.getFwWaring(
                    categories = categories,
                    fields = fields,
                    page = page
                )
                _fwWaringData.postValue(data)

            } catch (e: Exception) {
                _fwWaringData.postValue(emptyList())
            }
        }
    }

    /**
     * Returns the src of the first img tag, or null if there is none. For example, <img class="a"
     * src='x.png'> gives "x.png". The value must be quoted with ' or " and cannot itself contain a
     * quote, and at least one character must come between "img" and "src".
     */
    fun extractImageUrl(html: String): String? {
        val regex = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        val matcher = regex.find(html)
        return matcher?.groupValues?.get(1)
    }

    // Function to extract the hyperlink URL
    fun extractLinkUrl(html: String): String? {
        // Same rules as extractImageUrl, applied to href. For example, <a class="b" href="/p/1">
        // gives "/p/1"; a tag with no quoted href gives null.
        val regex = "<a[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        val matcher = regex.find(html)
        return matcher?.groupValues?.get(1)
    }

    /**
     * Same flow as loadFwWaring, but for category 26 with its own LiveData. Failure posts an empty
     * list.
     */
    fun loadFreeCode(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = repository.getFwWaring(
                    categories = categoriesFreeCode,
                    fields = fieldsFreeCode,
                    page = page
                )
                _freeCodeData.postValue(data)

            } catch (e: Exception) {
                _freeCodeData.postValue(emptyList())
            }
        }
    }

    private val _freeCodeData = MutableLiveData<List<PostData>>()
    val freeCodeData: LiveData<List<PostData>> = _freeCodeData
    val categoriesFreeCode = 26
    val fieldsFreeCode = "id,date,title.rendered,content.rendered,link"


    /**
     * Asks for details of a single subscription SKU; "subs" is the subscription product type. The
     * result arrives later on a new HomeSubscriptionListener bound to this ViewModel.
     */
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("real_signal_m1"))
            .setType("subs")
            .build()

        billingClient.querySkuDetailsAsync(params, HomeSubscriptionListener(this))
    }

    /**
     * Lists the user's owned subscriptions. The result goes to a fresh listener on each call.
     */
    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs") // 仅查询订阅类型
            .build()

        billingClient.queryPurchasesAsync(params, HomeSubscriptionListener(this))
    }
    private val _subscriptionStatusData = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> = _subscriptionStatusData

    /**
     * A Set, so a product ID reported twice appears once.
     */
    private val _purchasedSubscriptionsData = MutableLiveData<Set<String>>() // 存储已订阅的产品ID
    val purchasedSubscriptions: LiveData<Set<String>> = _purchasedSubscriptionsData

}
