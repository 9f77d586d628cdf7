/*
 * Both methods change one bit of the decor view's system UI flags, OR to set it and AND-NOT to
 * clear it, and keep every other flag as it was. A null activity is ignored.
 */
package util;

import android.app.Activity;
import android.view.View;

/**
 * Switches the status bar's icons between dark (for a light bar) and light (for a dark bar).
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Dark icons on a light status bar. */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The flag only takes effect from API 23; on older versions setting it changes nothing
        // visible.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light icons on a dark status bar. */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
