/*
 * Checks the trading subscriptions screen. Its rows come from billing's product list with their
 * owned state, and an owned row opens its chart in WebActivity while an unpaid row starts a
 * purchase. A completed purchase is acknowledged and shown as Subscribed, and a failed
 * acknowledgement is reported in a toast. A failed product query shows the empty view.
 */
package com.kevin.signal.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.StandInStore
import com.kevin.signal.R
import com.kevin.signal.home.model.TradAllViewModel
import com.kevin.signal.home.other.TradAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TradAllActivityTest : HomeAppTest() {

    /**
     * Reads this screen's rows through HomeAppTest.row, so only laid-out positions work.
     */
    private fun row(screen: TradAllActivity, position: Int) = row(screen.mDataBinding.recyclerView, position)

    private fun state(screen: TradAllActivity, position: Int) =
        row(screen, position).findViewById<TextView>(R.id.tvSubSates).text.toString()

    @Test
    fun listsTheStrategyProductsAndOpensTheChartOfAnOwnedOne() {
        StandInStore.recordPurchase("crypto_trading_m2")
        val screen = openTradAll(launch())
        assertEquals("Trading Strategy M1", row(screen, 0).findViewById<TextView>(R.id.tvSubTitle).text.toString())
        // Only M2, recorded before launch, shows as Subscribed; rows are in M1, M2, M3 order.
        assertEquals(listOf("Subscribe", "Subscribed", "Subscribe"), (0..2).map { state(screen, it) })

        row(screen, 1).performClick()
        settle(100)
        val chart = shadowOf(screen).nextStartedActivity
        assertEquals("com.kevin.signal.mine.other.WebActivity", chart.component!!.className)
        // The owned row sends its chart link to WebActivity in the loadurl extra.
        assertEquals("https://www.tradingview.com/chart/6gmciQtQ/?symbol=BITSTAMP%3ABTCUSD", chart.getStringExtra("loadurl"))

        // An unpaid row starts the purchase, which the user leaves: nothing opens or changes.
        row(screen, 0).performClick()
        settle(200)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("Subscribe", state(screen, 0))

        // The description is cut short in the row; the tip shows it whole.
        row(screen, 2).findViewById<View>(R.id.tvSubDes).performClick()
        settle(100)
        val tip = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Access to the M3 trading strategy chart for one month", tip.text.toString())
    }

    @Test
    fun aCompletedPurchaseIsAcknowledgedAndShownAndAFailedAcknowledgementReported() {
        val screen = openTradAll(launch())
        // The user pays in the purchase sheet the row's tap opens.
        val paid = StandInStore.recordPurchase("crypto_trading_m1")
        row(screen, 0).performClick()
        assertTrue(settleUntil({ state(screen, 0) == "Subscribed" }, 3000))
        assertTrue(paid.isAcknowledged)

        // A purchase gone from the store before it is acknowledged (refunded): the error is shown.
        StandInStore.recordPurchase("crypto_trading_m3")
        row(screen, 2).performClick()
        // Clearing the store right after the tap leaves the purchase unknown when acknowledgement
        // runs, so the error toast appears and the row stays Subscribe.
        StandInStore.reset()
        assertTrue(settleUntil({ ShadowToast.showedToast("Error: Unknown purchase token.") }, 3000))
        assertEquals("Subscribe", state(screen, 2))
    }

    @Test
    fun aFailedProductQueryShowsTheEmptyView() {
        val screen = openTradAll(launch())
        // Ending the connection makes the product query fail; the screen shows No data and its
        // empty view and stays open.
        screen.billingClient.endConnection()
        ViewModelProvider(screen)[TradAllViewModel::class.java].queryAvailableSubscriptions(screen.billingClient)
        settle(100)
        assertEquals("No data", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.mDataBinding.tvNoData.visibility)
        assertEquals(View.GONE, screen.mDataBinding.recyclerView.visibility)
        assertFalse(screen.isFinishing)
    }
}
