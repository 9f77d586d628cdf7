package rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.WeakHashMap

/**
 * Disposes the streams tied to a lifecycle owner when the owner is destroyed.
 */
class RxLifeCleaner private constructor() : LifecycleEventObserver {

    private val disposables = CompositeDisposable()

    /**
     * Ties a stream to this owner: it is disposed when the owner is destroyed.
     */
    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.dispose()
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
            cleaners.getOrPut(owner) {
                RxLifeCleaner().also { owner.lifecycle.addObserver(it) }
            }
        }
    }
}
