/*
 * An Observable that carries a fixed key of type K, set once in the constructor.
 */
package observable;

import io.reactivex.Observable;

public abstract class KeyedObservable<K,T> extends Observable<T> {
    public final K key;

    public KeyedObservable(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
