/*
 * Opens the strategy detail for row 13 with the target_m1 purchase recorded. It checks the title,
 * chart and subscribed label, then follows the description link, the two jumps toward the News tab
 * and the back button.
 */
package com.kevin.signal.home

import app.prefs.AppPreferences
import com.android.billingclient.api.StandInStore
import com.kevin.signal.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TradDeatilActivityTest : HomeAppTest() {

    @Test
    fun showsTheStrategyOpensItsLinkAndLeadsToTheNewsTab() {
        StandInStore.recordPurchase("target_m1")
        val main = launch()
        val detail = openDetail(main, 13)
        val binding = detail.mDataBinding
        assertEquals("Strategic Edge: Real-Time Trend Capture", binding.tvSubTitle.text.toString())
        assertEquals("https://cn.tradingview.com/chart/XtFF0r99/", shadowOf(binding.web).lastLoadedUrl)
        // The subscribed label is set once billing answers, so it is awaited for up to 3000 ms
        // rather than read at once.
        assertTrue(settleUntil({ binding.tvTarget.text.toString() == "Targets (subscribed)" }, 3000))
        assertEquals("Real signals", binding.tvReal.text.toString())

        binding.tvSubDes.performClick()
        val page = shadowOf(detail).nextStartedActivity
        assertEquals("com.kevin.signal.mine.other.WebActivity", page.component!!.className)
        assertEquals("https://blog.example/ultimate-trading-tool/", page.getStringExtra("loadurl"))

        // The News tab shows, on the page the stored jump names.
        binding.tvTarget.performClick()
        settle(100)
        assertEquals(1, main.mDataBinding.mViewPager.currentItem)
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().first()
        // The News tab's inner pager is on page 1.
        assertEquals(1, news.mViewBinding.viewPager.currentItem)
        binding.tvReal.performClick()
        // Tapping Real signals stores REAL as the jump.
        assertEquals("REAL", AppPreferences.getTradDetailJump())

        binding.btnArrowleft.performClick()
        assertTrue(detail.isFinishing)
    }
}
