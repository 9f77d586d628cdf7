/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), which no registry serves:
 * scales the given Resources' density so that the design size fills the screen's width (or
 * height).
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = screenSize / sizeInDp;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        // Only these three fields change, whereas the real one also sets xdpi for its subunits.
        metrics.scaledDensity = density * fontScale;
    }
}
