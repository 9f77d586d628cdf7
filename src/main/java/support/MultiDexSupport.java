/*
 * Not instantiable; init takes the application but has an empty body, so calling it at any point
 * in start-up has no effect.
 */
package support;

import android.app.Application;

/**
 * Multidex start-up of the application. KApp.attachBaseContext has already run MultiDex.install,
 * which loads the secondary dex files (on API 21+ the runtime loads them itself), so nothing is
 * left to do here.
 */
public final class MultiDexSupport {

    private MultiDexSupport() {
    }

    public static void init(Application app) {
    }
}
