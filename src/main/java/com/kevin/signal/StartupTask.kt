/*
 * When run, sends one app-start analytics event tagged with the channel value read from AppContext
 * at that moment.
 */
package com.kevin.signal

import analytics.AppContext
import analytics.FirebaseLogger

/**
 * Start-up work run off the main thread; kind selects it. Kind 10 (the only one used) logs the
 * app's start with its install channel to analytics.
 */
class StartupTask(val kind: Int, private val app: KApp) : Runnable {

    override fun run() {
        FirebaseLogger.logEvent("app_start", AppContext.getChannelValue())
    }
}
