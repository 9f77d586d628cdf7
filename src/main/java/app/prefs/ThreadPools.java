/*
 * Hands out one cached pool, created on the first request.
 */
package app.prefs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared thread pools.
 */
public final class ThreadPools {

    private static ExecutorService cachedPool;

    private ThreadPools() {
    }

    /**
     * synchronized keeps racing first callers from creating two pools; nothing here shuts the pool
     * down.
     */
    public static synchronized ExecutorService getCachedPool() {
        if (cachedPool == null) {
            cachedPool = Executors.newCachedThreadPool();
        }
        return cachedPool;
    }
}
