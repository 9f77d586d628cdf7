/*
 * Presses back on a launched MainActivity and checks the two-press exit: the first press shows a
 * toast, and a second within the window finishes the activity, stores the quit time and calls
 * System.exit. exitRefused turns that exit into a SecurityException, so the JVM keeps running and
 * the test can assert the call happened.
 */
package com.kevin.signal

import android.view.KeyEvent
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** Job 3: back twice within 2 s leaves the app, storing the quit time. */
class BackToExitTest : ShellTestSupport() {

    /**
     * Only an ACTION_DOWN is sent; the result is what dispatchKeyEvent returns, true once the key
     * was handled.
     */
    private fun MainActivity.back() = dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /** Runs block with System.exit refused, so the test JVM survives the app's exit. */
    private fun exitRefused(block: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, including the later setSecurityManager(null);
            // only checkExit throws.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The manager is removed even when block throws, so the SecurityException reaches
        // assertThrows with exit allowed again.
        try {
            block()
        } finally {
            System.setSecurityManager(null)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsStoresTheQuitTimeAndExits() {
        val main = launch()
        assertTrue(main.back())
        assertEquals(main.getString(R.string.res_click_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        val toasts = ShadowToast.shownToastCount()

        // before and the time read afterwards bound the stored quit time, so it must be taken from
        // System.currentTimeMillis during the second press.
        val before = System.currentTimeMillis()
        assertThrows(SecurityException::class.java) { exitRefused { main.back() } }
        assertTrue(main.isFinishing)
        assertTrue(AppPreferences.getPressQuitTime().toLong() in before..System.currentTimeMillis())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aSecondBackAfterTwoSecondsOnlyAsksAgain() {
        val main = launch()
        main.back()
        val toasts = ShadowToast.shownToastCount()
        // A real sleep of 2100 ms, just past the 2 s window, because the stored times are
        // wall-clock, as the first test shows.
        Thread.sleep(2100)
        main.back()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        assertEquals("", AppPreferences.getPressQuitTime())
    }
}
