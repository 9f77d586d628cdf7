/*
 * Tells whether the caller runs on the main thread by comparing Loopers; a thread with no Looper
 * gets false.
 */
package app.prefs;

import android.os.Looper;

/**
 * Small shared checks.
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
