/*
 * String.valueOf turns a null message into the text "null" instead of passing null on to Log.
 */
package app.prefs;

import android.util.Log;

/**
 * The app's log: debug and error lines under a tag.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
