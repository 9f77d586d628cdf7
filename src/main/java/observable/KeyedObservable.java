package observable;

import i7.k_2;

/**
 * The key is set once at construction and is never reassigned.
 */
public abstract class KeyedObservable<K,T> extends k_2<T> {
    public final K key;

    public KeyedObservable(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
