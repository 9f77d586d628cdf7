/*
 * Both overloads need AppContext.init to have run, and a calling thread with a Looper (normally
 * the main thread) for the Toast to be made.
 */
package app.prefs;

import android.widget.Toast;

import androidx.annotation.StringRes;

import analytics.AppContext;

/**
 * Short toasts from anywhere, shown through the application context.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        Toast.makeText(AppContext.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
