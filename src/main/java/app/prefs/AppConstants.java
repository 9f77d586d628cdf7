package app.prefs;

import android.os.Looper;

/**
 * Shared keys and small checks.
 */
public final class AppConstants {

    /**
     * Bundle key of the item a screen is opened with.
     */
    public static final String EXTRA_DATA = "extra_data";

    private AppConstants() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
