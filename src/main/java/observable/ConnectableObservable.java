package observable;

import c8.g_2;

import i7.k_2;

import l7.c_2;

import u7.s2_2;

public abstract class ConnectableObservable<T> extends k_2<T> {

    public final c_2 connect() {
        // The holder only receives the connection inside connect(connection), so its disposable
        // must be read after that call.
        g_2 connection = new g_2();
        connect(connection);
        return connection.disposable;
    }

    public k_2<T> refCount() {
        return g8.a_2.onAssembly(new s2_2(this));
    }

    public k_2<T> autoConnect() {
        return autoConnect(1);
    }

    public k_2<T> autoConnect(int numberOfSubscribers) {
        return autoConnect(numberOfSubscribers, q7.a_2.emptyConsumer());
    }

    public k_2<T> autoConnect(int numberOfSubscribers, o7.g_2<? super c_2> connection) {
        int i = (numberOfSubscribers > 0 ? 1 : 0);
        if (i == 0) {
            // No subscriber count to wait for: connect right away
            connect(connection);
            return g8.a_2.onAssembly(this);
        }
        // For a positive count, the count and connection callback go to a wrapper, and no
        // connection is made here.
        return g8.a_2.onAssembly(new u7.k_2(this, numberOfSubscribers, connection));
    }

    public abstract void connect(o7.g_2<? super c_2> connection);
}
