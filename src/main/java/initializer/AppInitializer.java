/*
 * MMKV is set up before ARouter, and the callback hears each name right after that SDK's init
 * returns. An exception in either init stops the steps after it, and the callback is not told.
 */
package initializer;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import setup.AppInitCallback;

/**
 * Starts the third-party SDKs in the main process: MMKV (the settings store) and ARouter (the
 * pages and the tab providers), telling the callback as each is up.
 */
public final class AppInitializer {

    /**
     * Not instantiable; only the static init is used.
     */
    private AppInitializer() {
    }

    public static void init(Application app, AppInitCallback callback) {
        MMKV.initialize(app);
        callback.onInitialized("MMKV");
        ARouter.init(app);
        callback.onInitialized("ARouter");
    }
}
