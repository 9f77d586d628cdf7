/*
 * Extends RxJava's ConnectableObservable with sharing operators built on the abstract connect
 * method. refCount stays connected while subscribers exist. The autoConnect overloads chain down
 * to the two-argument form, with a default of one subscriber and a no-op connection consumer.
 * Every result passes through RxJavaPlugins.onAssembly, so any installed assembly hooks see it.
 */
package observable;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableRefCount;

public abstract class ConnectableObservable<T> extends io.reactivex.observables.ConnectableObservable<T> {

    public Observable<T> refCount() {
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<T>(this));
    }

    public Observable<T> autoConnect() {
        return autoConnect(1);
    }

    public Observable<T> autoConnect(int numberOfSubscribers) {
        return autoConnect(numberOfSubscribers, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public Observable<T> autoConnect(int numberOfSubscribers, io.reactivex.functions.Consumer<? super Disposable> connection) {
        if (numberOfSubscribers <= 0) {
            // No subscriber count to wait for: connect right away
            connect(connection);
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(this);
        }
        // Holds off connect until numberOfSubscribers observers have subscribed; with 2, the
        // second subscribe triggers it, and connection then receives the Disposable.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableAutoConnect<T>(this, numberOfSubscribers, connection));
    }

    public abstract void connect(io.reactivex.functions.Consumer<? super Disposable> connection);
}
