/*
 * Checks the Home tab end to end. It covers the strategy list and its figures, and the dialog a
 * strategy tap opens, which depends on the offer billing returned. It also covers the signal cards
 * and free-code block built from posts, and the newest-signal polling. Billing state is set
 * through StandInStore before launch, and later polls are reached by advancing the main looper.
 */
package com.kevin.signal.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.StandInStore
import com.kevin.signal.R
import com.kevin.signal.home.model.HomeViewModel
import com.kevin.signal.home.other.TradAllActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HomeTabTest : HomeAppTest() {

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun strategiesListSixteenRowsWithTheirFigures() {
        val home = homeOf(launch())
        val list = home.mViewBinding.recyclerView
        assertEquals(16, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("BTC/USDT 15m", text(first, R.id.tvSubTitle))
        assertEquals("23.5K", text(first, R.id.tvNum))
        assertEquals("Annualized Return   79%", text(first, R.id.tvAn))
        assertEquals("Percent Profitable  55%", text(first, R.id.tvPe))
        assertEquals("Profit Factor  1.9552", text(first, R.id.tvPr))
        assertEquals("Bitcoin’s Blueprint for Peak Profitability...", text(first, R.id.tvSubDes))
        // The indicator rows have no figures: theirs are hidden.
        val indicator = row(list, 15)
        assertEquals("Market Navigator: Key Moment Buy & Sell Guidance", text(indicator, R.id.tvSubTitle))
        assertEquals(View.GONE, indicator.findViewById<View>(R.id.tvAn).visibility)
    }

    @Test
    fun strategyTapOffersTheSignalsOfThatStrategy() {
        val main = launch()
        val home = homeOf(main)
        // With the signal offer known, tapping row 2 shows BuyingSignalsFragmentDialog titled with
        // that strategy's pair.
        val dialog = tapStrategy(home, 2, "BuyingSignalsFragmentDialog")
        assertEquals("ETH/USDT", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The offer is the real-signal subscription that billing lists.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("Real Signals Monthly \$19.90"))
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        settle(100)
        val next = shadowOf(main).nextStartedActivity
        assertEquals("com.kevin.signal.home.other.TradDeatilActivity", next.component!!.className)
        // The detail screen receives the strategy's chart link in the url extra.
        assertEquals("https://www.tradingview.com/chart/NZLPf0YO/", next.getStringExtra("url"))
    }

    @Test
    fun strategyTapWithoutTheSignalOfferLeadsToTheTradingSubscriptions() {
        val main = launch()
        val home = homeOf(main)
        // A product query on a dropped connection fails: no offer is known.
        home.billingClient.endConnection()
        // Querying again on the closed connection fails and leaves no known offer, so the next tap
        // shows SubscriptionFragmentDialog instead.
        ViewModelProvider(home)[HomeViewModel::class.java].queryAvailableSubscriptions(home.billingClient)
        settle(100)
        val dialog = tapStrategy(home, 0, "SubscriptionFragmentDialog")
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // That dialog's positive button opens TradAllActivity.
        assertTrue(started(main) is TradAllActivity)
    }

    @Test
    fun signalCardsAndFreeCodeComeFromThePostsAndRefreshBringsTheDismissedCodeBack() {
        val home = homeOf(launch())
        val binding = home.mViewBinding
        val cards = binding.recyclerViewTop
        // The newest ten signal posts (category 21), parsed from their text.
        assertEquals(10, cards.adapter!!.itemCount)
        val newest = row(cards, 0)
        assertEquals("FILUSDT long signal", text(newest, R.id.tvTitle))
        assertEquals("FILUSDT", text(newest, R.id.tvSymbol))
        // The price gets a dollar sign and two decimals, a long signal reads BUY and a short one
        // SELL, and the time shows a space in place of the T.
        assertEquals("\$5.66", text(newest, R.id.tvPrice))
        assertEquals("BUY", text(newest, R.id.tvFx))
        assertEquals("2026-11-24 21:00:00", text(newest, R.id.tvTime))
        // Position 2 may not be laid out yet; scrolling creates its view holder before row() reads
        // it.
        cards.scrollToPosition(2)
        settle(100)
        val short = row(cards, 2)
        assertEquals("LTCUSDT", text(short, R.id.tvSymbol))
        assertEquals("SELL", text(short, R.id.tvFx))
        // The free-code block shows the newest free-code post (category 26).
        assertTrue(shadowOf(binding.webviewInvited).lastLoadDataWithBaseURL.data.contains("SIGNAL102"))
        assertEquals(View.VISIBLE, binding.webviewInvited.visibility)

        binding.ivAd.performClick()
        settle(100)
        assertEquals(View.GONE, binding.webviewInvited.visibility)
        assertEquals(View.GONE, binding.ivAd.visibility)

        // The pull-to-refresh load brings the free code and its close image back; the state
        // returns to None once loading ends, with ten cards still listed.
        binding.swipeRefresh.autoRefresh()
        assertTrue(settleUntil({ binding.webviewInvited.visibility == View.VISIBLE }, 5000))
        assertEquals(View.VISIBLE, binding.ivAd.visibility)
        assertTrue(settleUntil({ binding.swipeRefresh.state == RefreshState.None }, 3000))
        assertEquals(10, cards.adapter!!.itemCount)
    }

    @Test
    fun unpaidNoSignalIsPolled() {
        val home = homeOf(launch())
        settle(500)
        // With no purchase, no poll result is posted, so toastWaring is still null after 500 ms.
        assertNull(ViewModelProvider(home)[HomeViewModel::class.java].toastWaring.value)
    }

    @Test
    fun withTheSignalSubscriptionTheNewestSignalIsPolledWhileTheTabShows() {
        StandInStore.recordPurchase("real_signal_m1")
        val main = launch()
        val home = homeOf(main)
        val signal = "Long FILUSDT \$5.66"
        // The toast is built from the newest post: direction, pair and price.
        assertTrue(settleUntil({ ShadowToast.showedToast(signal) }, 5000))
        settle(500)

        // 15 s on, the next poll brings the newest signal again (shown again once forgotten).
        home.lastInfo = ""
        ShadowToast.reset()
        // Advancing the main looper 15 s reaches the next scheduled poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(settleUntil({ ShadowToast.showedToast(signal) }, 5000))

        // A pull to refresh asks billing again, which starts polling anew: still one loop, which
        // hiding the tab stops.
        home.mViewBinding.swipeRefresh.autoRefresh()
        settle(1000)
        main.mDataBinding.mNavigationView.selectedItemId = R.id.nav_news
        settle(200)
        home.lastInfo = ""
        ShadowToast.reset()
        // 16 s covers at least one poll interval; with the News tab shown instead, no signal toast
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        settle(1000)
        assertFalse(ShadowToast.showedToast(signal))
    }
}
