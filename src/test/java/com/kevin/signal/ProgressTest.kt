/*
 * Launches the app, switches to the SET tab, then posts ProgressStates events on the shared
 * EventBus and counts the LoadingDialogs that are shown and still showing.
 */
package com.kevin.signal

import android.view.View
import bus.EventBus
import com.kevin.signal.model.model.ProgressStates
import dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job 8: a ProgressStates event shows or hides the loading dialog of the fragment on screen. */
class ProgressTest : ShellTestSupport() {

    /**
     * getShownDialogs keeps every dialog shown so far, so isShowing filters out those already
     * dismissed.
     */
    private fun showing() = ShadowDialog.getShownDialogs().count { it is LoadingDialog && it.isShowing }

    @Test
    fun progressEventsShowAndHideTheShownFragmentsLoadingDialog() {
        val main = launch()
        main.findViewById<View>(R.id.nav_set).performClick()
        // the Home tab's own loading dialog ends once its posts are in
        assertTrue(settleUntil({ showing() == 0 }, 5000))

        EventBus.getInstance().post(ProgressStates.SHOW)
        // settle(100) gives the event's handling time to run before counting.
        settle(100)
        // only the page on screen (the SET tab) shows one
        assertEquals(1, showing())

        EventBus.getInstance().post(ProgressStates.HIDE)
        settle(100)
        assertEquals(0, showing())
    }
}
