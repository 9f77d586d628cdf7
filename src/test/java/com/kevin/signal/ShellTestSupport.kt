/*
 * Hands shell tests MainActivity's lifecycle controller. launchMain starts the launcher screen,
 * follows the activity that screen starts, and passes both to track; the unchecked cast relies on
 * that followed start being MainActivity. After every test the shared push scheme is cleared.
 */
package com.kevin.signal

import com.kevin.common.AppGlobals
import org.junit.After
import org.robolectric.android.controller.ActivityController
import stubhost.Host

/**
 * The shell tests' base: starts the app as launch() does, but keeps MainActivity's controller, so
 * that a test can pause it, hand it a new intent and resume it as the system would.
 */
abstract class ShellTestSupport : AppTestSupport() {

    @Suppress("UNCHECKED_CAST")
    protected fun launchMain(): ActivityController<MainActivity> {
        val splash = track(Host.launchLauncher())
        return track(Host.followStart(splash.get())) as ActivityController<MainActivity>
    }

    /** The pending push scheme is process-wide; none is left for the next test. */
    @After
    fun clearPendingScheme() {
        AppGlobals.getInstance().clearPushScheme()
    }
}
