/*
 * One PublishSubject carries every posted object. toObservable narrows it by class, switches to
 * the main thread and ends it on the owner's ON_DESTROY. Nothing is replayed, so an event posted
 * with no subscriber of its type is lost.
 */
package bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide event bus: events posted from any thread reach, on the main thread, the subscribers
 * of their type until each subscriber's lifecycle owner is destroyed.
 */
class EventBus private constructor() {

    /**
     * Serialized so that post may be called from several threads at once and the subject still
     * delivers one event at a time.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * The events of type, delivered on the main thread; the stream ends when owner is destroyed.
     * Subscribe on the main thread.
     */
    fun <T : Any> toObservable(owner: LifecycleOwner, type: Class<T>): Observable<T> =
        bus.ofType(type)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(destroyed(owner))

    /**
     * create runs once per subscription, so each subscriber adds its own lifecycle observer and
     * removes it on disposal through setCancellable.
     */
    private fun destroyed(owner: LifecycleOwner): Observable<Lifecycle.Event> =
        Observable.create { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
            }
            owner.lifecycle.addObserver(observer)
            emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
        }

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = INSTANCE
    }
}
