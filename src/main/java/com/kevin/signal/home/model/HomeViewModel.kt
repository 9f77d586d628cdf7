/*
 * Holds the home screen's state as LiveData for views to observe: a fixed list of chart
 * strategies, two lists of posts and a one-post warning feed fetched through CryptoRepository, and
 * subscription state. Each post loader launches its own coroutine in viewModelScope and reports
 * through postValue, and any exception becomes an empty list, so observers see either data or an
 * empty list and never an error. startPolling repeats the warning fetch every 15 seconds until
 * stopPolling is called or the ViewModel is cleared. The billing queries each pass this ViewModel
 * to a new HomeSubscriptionListener, and the subscription LiveData is public and mutable so code
 * holding the ViewModel can set it.
 */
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

class HomeViewModel : BaseViewModel() {
    /**
     * Backing store for tradVList, written only by loadTradViewData, so observers get nothing
     * until that has been called.
     */
    private val _tradVListData = MutableLiveData<List<TradVInfoData>>()
    val tradVList: LiveData<List<TradVInfoData>> = _tradVListData
    /**
     * The stats fields hold whole display labels with the number inside, such as "Profit Factor
     * 1.9552", not numeric values, so sorting or comparing entries would need those strings parsed
     * first.
     */
    fun loadTradViewData() {
        // Builds the list in memory with no network call, and each call replaces the whole list.
        // Setting value rather than postValue means this must run on the main thread. The last
        // three entries leave the stats strings empty and fill descriptionUrl instead; the others do the
        // reverse.
        _tradVListData.value = listOf(
            TradVInfoData(
                title = "BTC/USDT 15m",
                favor = "23.5K",
                url = "https://www.tradingview.com/chart/6gmciQtQ/",
                annualizedReturn = "Annualized Return   79%",
                percentProfitable = "Percent Profitable  55%",
                profitFactor = "Profit Factor  1.9552",
                description = "Bitcoin’s Blueprint for Peak Profitability",
                descriptionUrl = ""

            ),
            TradVInfoData(
                title = "BTC/USDT 4h",
                favor = "24.6K",
                url = "https://www.tradingview.com/chart/oHkihXdC/?symbol=BINANCE%3ABTCUSDT",
                annualizedReturn = "Annualized Return   81.9%",
                percentProfitable = "Percent Profitable  57%",
                profitFactor = "Profit Factor  1.74",
                description = "Bitcoin's Lucrative Trade Secrets",
                descriptionUrl = ""

            ),

            TradVInfoData(
                title = "ETH/USDT",
                favor = "21.88K",
                url = "https://www.tradingview.com/chart/NZLPf0YO/",
                annualizedReturn = "Annualized Return   87.3%",
                percentProfitable = "Percent Profitable  61%",
                profitFactor = "Profit Factor  1.83",
                description = "Ethereum’s Earnings Expedition: Unlocking Wealth",
                descriptionUrl = ""

            ),

            TradVInfoData(
                title = "BNB/USDT ",
                favor = "19.62K",
                url = "https://www.tradingview.com/chart/wt2j8KwD/",
                annualizedReturn = "Annualized Return   93%",
                percentProfitable = "Percent Profitable  55%",
                profitFactor = "Profit Factor  1.33",
                description = "Crafting the Code for Crypto Riches",
                descriptionUrl = ""

            ),
            TradVInfoData(
                title = "SOL/USDT ",
                favor = "20.27K",
                url = "https://www.tradingview.com/chart/3tlynh18/",
                annualizedReturn = "Annualized Return   88%",
                percentProfitable = "Percent Profitable  45% ",
                profitFactor = "Profit Factor  1.05",
                description = "SOL’s Sophisticated Surge to Financial Success",
                descriptionUrl = ""
            ),

            TradVInfoData(
                title = "XRP/USDT",
                favor = "10.50K",
                url = "https://www.tradingview.com/chart/OMGCxHbo/",
                annualizedReturn = "Annualized Return   69%",
                percentProfitable = "Percent Profitable  43%",
                profitFactor = "Profit Factor  1.332",
                description = "XRP’s Strategy for Sustainable Profits",
                descriptionUrl = ""
            ),
            TradVInfoData(
                title = "ADA/USDT",
                favor = "12.61K",
                url = "https://www.tradingview.com/chart/Zo8ivkDO/",
                annualizedReturn = "Annualized Return   82.5%",
                percentProfitable = "Percent Profitable  45%",
                profitFactor = "Profit Factor  1.39",
                description = "Cardano’s Capital Gains Conquest",
                descriptionUrl = ""
            ),
            TradVInfoData(
                title = "DOGE/USDT",
                favor = "13.99K",
                url = "https://www.tradingview.com/chart/ikDMzKSk/?utm_source=email",
                annualizedReturn = "Annualized Return   90.4%",
                percentProfitable = "Percent Profitable  61%",
                profitFactor = "Profit Factor  1.614",
                description = "DOGE: The Profit Phenomenon Redefined",
                descriptionUrl = ""
            ),
            TradVInfoData(
                title = "SHIB/USDT",
                favor = "12.83K",
                url = "https://www.tradingview.com/chart/hbeimuA6/",
                annualizedReturn = "Annualized Return   62%",
                percentProfitable = "Percent Profitable  48%",
                profitFactor = "Profit Factor  1.05",
                description = "SHIB’s Shrewd Profit Playbook",
                descriptionUrl = ""
            ),

            TradVInfoData(
                title = "AVAX/USDT",
                favor = "8.29K",
                url = "https://www.tradingview.com/chart/cAcgHJoS/",
                annualizedReturn = "Annualized Return   59%",
                percentProfitable = "Percent Profitable  42%",
                profitFactor = "Profit Factor  1.21",
                description = "Engineering the Earnings Elevation",
                descriptionUrl = ""
            ),
            TradVInfoData(
                title = "UNI/USDT",
                favor = "3.81K",
                url = "https://www.tradingview.com/chart/UpFmY2l2/",
                annualizedReturn = "Annualized Return   65.2%",
                percentProfitable = "Percent Profitable  40.4%",
                profitFactor = "Profit Factor  1.33",
                description = "Uniswap’s Ultimate Guide to Gains",
                descriptionUrl = ""
            ),

            TradVInfoData(
                title = "ETC/USDT",
                favor = "12.6K",
                url = "https://www.tradingview.com/chart/twsnDEny/",
                annualizedReturn = "Annualized Return   73.1%",
                percentProfitable = "Percent Profitable  44%",
                profitFactor = "Profit Factor  1.024",
                description = "ETC’s Elite Profit Paradigm",
                descriptionUrl = ""
            ),

            TradVInfoData(
                title = "FIL/USDT",
                favor = "11.5K",
                url = "https://www.tradingview.com/chart/Zr5zvmTK/?symbol=BINANCE%3AFILUSDT.P",
                annualizedReturn = "Annualized Return   47.8% ",
                percentProfitable = "Percent Profitable  39%",
                profitFactor = "Profit Factor  1.51",
                description = "Filecoin’s Finesse in Financial Fortunes",
                descriptionUrl = ""
            ),
            TradVInfoData(
                title = "Strategic Edge: Real-Time Trend Capture",
                favor = "23.5K",
                url = "https://cn.tradingview.com/chart/XtFF0r99/",
                annualizedReturn = "",
                percentProfitable = "",
                profitFactor = "",
                description = "The Ultimate Trading Tool for Investors",
                descriptionUrl = "https://blog.example/ultimate-trading-tool/"
            ),
            TradVInfoData(
                title = "Win at the Start: Precise Market Entry Indicator",
                favor = "22.8K",
                url = "https://www.tradingview.com/chart/6gmciQtQ/?symbol=BITSTAMP%3ABTCUSD",
                annualizedReturn = "",
                percentProfitable = "",
                profitFactor = "",
                description = "Navigate the Market's Pulse with ExpertToken Trading Signal Indicator",
                descriptionUrl = "https://blog.example/market-pulse-indicator/"
            ),
            TradVInfoData(
                title = "Market Navigator: Key Moment Buy & Sell Guidance",
                favor = "20.27K",
                url = "https://www.tradingview.com/chart/qB5za5h5/?symbol=BITSTAMP%3ABTCUSD",
                annualizedReturn = "",
                percentProfitable = "",
                profitFactor = "",
                description = "Master the Pulse of the Market, Trade with Precision",
                descriptionUrl = "https://blog.example/trade-with-precision/"
            ),
        )


    }

    /**
     * Null until startPolling first runs. stopPolling cancels the job but leaves it here, so the
     * field is never reset to null.
     */
    private var pollingJob: Job? = null

    fun startPolling() {
        // The job lives in viewModelScope, so it also ends when the ViewModel is cleared, even if
        // stopPolling is never called.
        // A loop already running is cancelled first, so stopPolling always ends the only one.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            // isActive turns false once the job is cancelled, and delay also stops on
            // cancellation, so the loop ends during its wait rather than after a full 15 seconds.
            while (isActive) {
                // Uses the default page 1. This starts a separate coroutine in viewModelScope and
                // returns at once, so cancelling the polling job does not stop a fetch that is
                // already under way, and that fetch can still post its result.
                loadtoastWaring()
                // 15000 ms between fetch launches, measured from when the last fetch started,
                // since the call above does not wait for the fetch to finish. A fetch slower than
                // 15 seconds can therefore overlap the next one.
                delay(15000L)
            }
        }
    }

    /**
     * startPolling can be called again afterwards; it replaces this cancelled job with a new loop.
     */
    fun stopPolling() {
        pollingJob?.cancel()
    }

    /**
     * Fed by each polling tick. Each success replaces the list with the single-item page
     * requested, and each failure replaces it with an empty list.
     */
    private val _toastWaringData = MutableLiveData<List<PostData>>()
    val toastWaring: LiveData<List<PostData>> = _toastWaringData
    /**
     * One repository instance per ViewModel, shared by all three post loaders.
     */
    private val repository = CryptoRepository()
    // 加载金融预警数据
    fun loadtoastWaring(page: Int = 1) {
        // Calls are not queued or cancelled against each other, so when calls overlap, whichever
        // finishes last decides the posted value.
        viewModelScope.launch {
            try {
                val data = repository.getFwWaring(
                    categories = categories,
                    fields = fields,
                    page = page,
                    perPage = 1,
                )
                // postValue works from any thread. If several posts arrive before the main thread
                // runs, observers get only the latest one.
                _toastWaringData.postValue(data)

            } catch (e: Exception) {
                // A failure clears the toast list instead of keeping the last post, so observers
                // must read an empty list as "nothing to show".
                _toastWaringData.postValue(emptyList())
            }
        }
    }
    /**
     * A full page of warning posts for the list view, written only by loadFwWaring.
     */
    private val _fwWaringData = MutableLiveData<List<PostData>>()
    val fwWaring: LiveData<List<PostData>> = _fwWaringData
    /**
     * Passed unchanged as the category to the repository, and shared with loadtoastWaring, so the
     * toast and this list read the same category.
     */
    val categories = 21
    /**
     * Comma-separated names of the post fields to request. fieldsFreeCode repeats the same text
     * separately, so editing this string does not change what loadFreeCode asks for.
     */
    val fields = "id,date,title.rendered,content.rendered,link"

    // 加载金融预警数据
    fun loadFwWaring(page: Int = 1) {
        viewModelScope.launch {
            try {
                // No perPage is given here, so the repository's default page size applies, unlike
                // the single-item toast query.
                val data = repository.getFwWaring(
                    categories = categories,
                    fields = fields,
                    page = page
                )
                // Each success replaces the whole list with this page; pages are not appended.
                _fwWaringData.postValue(data)

            } catch (e: Exception) {
                _fwWaringData.postValue(emptyList())
            }
        }
    }

    /**
     * Returns the src of the first <img> tag, or null if none matches. Quotes may be single or
     * double, and spaces are allowed around =, so `<p><img class="a" src='x.png'></p>` gives
     * "x.png". The match is case-sensitive, so `<IMG` is not found, and the captured value ends at
     * the first quote of either kind.
     */
    fun extractImageUrl(html: String): String? {
        val regex = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        val matcher = regex.find(html)
        // Group 1 is the captured URL. find returns null when nothing matches, so the ?. chain
        // returns null instead of throwing.
        return matcher?.groupValues?.get(1)
    }

    // Function to extract the hyperlink URL
    fun extractLinkUrl(html: String): String? {
        // Uses the same pattern as extractImageUrl, applied to href. `<a class="x"
        // href="p.html">go</a>` gives "p.html" because [^>]+ skips the earlier attributes. Nothing
        // requires a space after "a", so a tag such as `<area href=...>` matches too.
        val regex = "<a[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
        val matcher = regex.find(html)
        return matcher?.groupValues?.get(1)
    }

    /**
     * Works like loadFwWaring but uses category 26 and fieldsFreeCode, and posts to its own
     * LiveData.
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
                // The block is hidden this way too, as with dismissCode, so an empty list here can
                // mean either a failed load or a dismissal.
                _freeCodeData.postValue(emptyList())
            }
        }
    }

    private val _freeCodeData = MutableLiveData<List<PostData>>()
    val freeCodeData: LiveData<List<PostData>> = _freeCodeData
    val categoriesFreeCode = 26
    val fieldsFreeCode = "id,date,title.rendered,content.rendered,link"


    /**
     * Asks for details of a single subscription SKU. The result arrives later on a new
     * HomeSubscriptionListener bound to this ViewModel.
     */
    fun queryAvailableSubscriptions(billingClient: BillingClient) {
        // A single subscription SKU. The id must match a product set up in the store, or no
        // details come back for it.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("real_signal_m1"))
            .setType(BillingClient.SkuType.SUBS)
            .build()

        // Each call creates its own listener, so separate queries report back separately.
        billingClient.querySkuDetailsAsync(params, HomeSubscriptionListener(this))
    }

    /**
     * Asks Play Billing for the user's current subscription purchases. The result goes to a new
     * HomeSubscriptionListener, as with the SKU query.
     */
    fun queryPurchasedSubscriptions(billingClient: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.SkuType.SUBS) // 仅查询订阅类型
            .build()

        billingClient.queryPurchasesAsync(params, HomeSubscriptionListener(this))
    }
    @JvmField val subscriptionStatusData = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: LiveData<SubscriptionStatus> = subscriptionStatusData

    /**
     * Stored as a Set, so a product id reported twice counts only once.
     */
    @JvmField val purchasedSubscriptionsData = MutableLiveData<Set<String>>() // 存储已订阅的产品ID
    val purchasedSubscriptions: LiveData<Set<String>> = purchasedSubscriptionsData

    /**
     * The strategy row tapped last; the dialogs it opens read it.
     */
    var selectedStrategy: TradVInfoData? = null

    /**
     * Hides the free-code block: an empty list leaves it nothing to show.
     */
    fun dismissCode() {
        // Uses value, not postValue, so this must run on the main thread. A loadFreeCode call
        // still in flight can post after this and show the block again.
        _freeCodeData.value = emptyList()
    }

}
