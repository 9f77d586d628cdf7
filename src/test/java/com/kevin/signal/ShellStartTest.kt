/*
 * Runs the app's real start through Host and checks what KApp sets up, what the splash passes to
 * MainActivity, and how a second SpActivity behaves while MainActivity already runs. The relaunch
 * tests create the splash with their own intent and then read Robolectric's record of started
 * activities to see whether, and how often, it started MainActivity.
 */
package com.kevin.signal

import analytics.AppContext
import analytics.FirebaseLogger
import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import app.prefs.AppPreferences
import com.kevin.common.AppGlobals
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubhost.Host

/** Job 1: KApp's start-up, the splash's hand-over, and a relaunch while MainActivity runs. */
class ShellStartTest : ShellTestSupport() {

    /**
     * The started app must register this Robolectric application as its context and in Koin.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun appStartsAndTheSplashHandsOverToMainWithTheDownloadConfig() {
        val splash = track(Host.launchLauncher())
        assertSame(app, AppContext.getContext())
        assertNotNull(FirebaseLogger.mFirebaseAnalytics)
        assertNotNull(MMKV.getRootDir())
        assertSame(ResourcesCompat.getFont(app, R.font.poppinsregular), Typeface.SERIF)
        assertSame(app, GlobalContext.get().get<Application>())
        assertEquals("google_play", AppContext.getChannelValue())
        assertFalse(AppPreferences.getIsAppFirstInstall())

        val main = track(Host.followStart(splash.get())).get() as MainActivity
        assertTrue(splash.get().isFinishing)
        assertTrue(AppContext.isStartedMainActivity())
        // Density must be the screen width in px over 375, within 0.01; e.g. a 750 px wide screen
        // gives 2.0.
        assertEquals(main.resources.displayMetrics.widthPixels / 375f, main.resources.displayMetrics.density, 0.01f)
        // The config is fetched after launch, so the test waits up to 5000 ms for it before
        // reading versionName.
        assertTrue(settleUntil({ AppPreferences.getAppConfig() != null }, 5000))
        assertEquals("1.0", AppPreferences.getAppConfig().versionName)
    }

    @Test
    fun relaunchFromAPushLeavesAtOnceAndMainOpensItsScheme() {
        val main = launchMain()
        // A new-task intent with a scheme extra, as a push relaunch carries; only create is run on
        // the splash.
        val relaunch = Intent(app, SpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("scheme", "scheme://changetab?tab=news")
        val splash = track(Robolectric.buildActivity(SpActivity::class.java, relaunch).create())
        assertTrue(splash.get().isFinishing)
        settle(1000)
        // Even after 1000 ms the finished splash has started no activity.
        assertNull(shadowOf(splash.get()).nextStartedActivity)

        // the finished splash uncovers MainActivity, which opens the pending scheme once
        main.pause().resume()
        // The news tab is page 1.
        assertEquals(1, main.get().mDataBinding.mViewPager.currentItem)
        assertNull(AppGlobals.getInstance().pushScheme)
    }

    @Test
    fun relaunchWithALinkStartsMainOnceWithTheWholeLink() {
        val main = launchMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("scheme://changetab?tab=bot")).setClass(app, SpActivity::class.java)
        val splash = track(Robolectric.buildActivity(SpActivity::class.java, link).create())
        // nextStartedActivity takes the recorded start, so the later null check shows MainActivity
        // was started only once.
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)
        settle(1000)
        assertNull(shadowOf(splash.get()).nextStartedActivity)

        main.pause().newIntent(next).resume()
        // Handing the started intent to the running MainActivity opens the bot tab, page 2.
        assertEquals(2, main.get().mDataBinding.mViewPager.currentItem)
    }
}
