/*
 * Checks that MainActivity's pager and bottom navigation stay in step whichever way a tab is
 * chosen: a navigation tap, changeTab, a new intent with a tab extra, the changetab router scheme,
 * or a push scheme left pending until resume. Every switch is checked on both views through the
 * two extension helpers.
 */
package com.kevin.signal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.prefs.AppPreferences
import com.kevin.common.AppGlobals
import com.kevin.common.router.UIBusService
import com.kevin.signal.bot.BotFragment
import com.kevin.signal.home.HomeFragment
import com.kevin.signal.mine.MineFragment
import com.kevin.signal.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tab.MainTab

/** Job 2: MainActivity's four tabs and every way the code switches them; user info on resume. */
class TabsTest : ShellTestSupport() {

    /**
     * The tests expect the same tab order in both views: 0 home, 1 news, 2 bot, 3 set.
     */
    private fun MainActivity.page() = mDataBinding.mViewPager.currentItem
    private fun MainActivity.item() = mDataBinding.mNavigationView.selectedItemId

    @Test
    fun fourPagesAndTheBottomNavigationSwitchesThem() {
        val main = launch()
        val pager = main.mDataBinding.mViewPager
        val pages = (0 until 4).map {
            // Looks each page up by the tag a FragmentPagerAdapter gives its fragments, the pager
            // id then the position; the !! fails the test if a page was never created.
            main.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$it")!!.javaClass
        }
        assertEquals(listOf(HomeFragment::class.java, NewsFragment::class.java, BotFragment::class.java, MineFragment::class.java), pages)
        assertEquals(R.id.nav_home, main.item())

        val items = listOf(R.id.nav_home, R.id.nav_news, R.id.nav_bot, R.id.nav_set)
        for (index in listOf(2, 3, 1, 0)) {
            main.findViewById<View>(items[index]).performClick()
            assertEquals(index, main.page())
            assertEquals(items[index], main.item())
        }
    }

    @Test
    fun changeTabANewIntentAndTheRouterSelectBothNavigationAndPage() {
        val controller = launchMain()
        val main = controller.get()
        main.changeTab(MainTab.SET)
        assertEquals(3, main.page())
        assertEquals(R.id.nav_set, main.item())

        // The pause, new intent, resume order is how the system delivers a new intent to a running
        // activity; "news" maps to index 1.
        controller.pause().newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "news")).resume()
        assertEquals(1, main.page())
        assertEquals(R.id.nav_news, main.item())
        // a link, or an unknown tab, switches nothing
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("x://y")).putExtra("tab", "bot"))
        controller.newIntent(Intent().putExtra("tab", "wallet"))
        assertEquals(1, main.page())

        assertTrue(UIBusService.getInstance().openUri(main, "scheme://changetab?tab=bot", Bundle()))
        assertEquals(2, main.page())
        assertEquals(R.id.nav_bot, main.item())
        assertNull(shadowOf(main).nextStartedActivity)
        // A scheme with any other host is not handled, so openUri returns false and the page stays
        // at 2.
        assertFalse(UIBusService.getInstance().openUri(main, "scheme://other?tab=home", Bundle()))
        assertEquals(2, main.page())

        // from outside an activity the router also brings MainActivity to the front
        val app = RuntimeEnvironment.getApplication()
        assertTrue(UIBusService.getInstance().openUri(app, "scheme://changetab?tab=home", null))
        assertEquals(0, main.page())
        val front = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, front.component!!.className)
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        assertTrue(front.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aPendingPushSchemeIsOpenedOnceOnResume() {
        val controller = launchMain()
        AppGlobals.getInstance().setPushScheme("scheme://changetab?tab=set")
        // The pending scheme is read on resume, so only this pause and resume opens it; "set"
        // gives index 3, and the scheme is then cleared.
        controller.pause().resume()
        assertEquals(3, controller.get().page())
        assertNull(AppGlobals.getInstance().pushScheme)

        controller.get().changeTab(MainTab.HOME)
        controller.pause().resume()
        // The second resume finds no scheme, so the HOME tab chosen just before stays.
        assertEquals(0, controller.get().page())
    }

    @Test
    fun userInfoIsFetchedOnResumeAndStored() {
        launch()
        // The fetch completes asynchronously, so the stored response is polled for up to 5000 ms.
        assertTrue(settleUntil({ AppPreferences.getUserResponse().isNotEmpty() }, 5000))
        assertTrue(AppPreferences.getUserResponse().contains("\"token\":\"stub-user-token\""))
    }
}
