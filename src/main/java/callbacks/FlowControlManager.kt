package callbacks

import com.velrodex.rxlife2.internal.RxLifeActivityLifecycleCallbacks

/**
 * The app-wide activity callbacks KApp registers: they bind each activity and fragment to
 * RxLifeCleaner, so the streams tied to them end with them.
 */
typealias FlowControlManager = RxLifeActivityLifecycleCallbacks
