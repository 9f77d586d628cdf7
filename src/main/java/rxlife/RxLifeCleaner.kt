/*
 * Keeps at most one cleaner per owner in a WeakHashMap guarded by locking on it. with adds a
 * cleaner and registers it as the owner's lifecycle observer, and ON_DESTROY unregisters it and
 * drops the entry. The weak keys let an owner that is never destroyed still be collected.
 */
package rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * A lifecycle owner's binding, made once per owner and dropped when the owner is destroyed
 * (no stream in the app is tied to one).
 */
class RxLifeCleaner private constructor() : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            synchronized(cleaners) { cleaners.remove(source) }
        }
    }

    companion object {
        private val cleaners = WeakHashMap<LifecycleOwner, RxLifeCleaner>()

        /**
         * The owner's cleaner, bound to its lifecycle on the first call.
         */
        @JvmStatic
        fun with(owner: LifecycleOwner): RxLifeCleaner = synchronized(cleaners) {
            // A second call for the same owner returns the existing cleaner, without adding
            // another observer.
            cleaners.getOrPut(owner) {
                RxLifeCleaner().also { owner.lifecycle.addObserver(it) }
            }
        }
    }
}
