/*
 * Registers a global-layout listener. It measures how much of the window the keyboard hides and
 * scrolls root so that bottom's lower edge meets the visible frame's bottom.
 */
package app.prefs;

import android.graphics.Rect;
import android.view.View;

/**
 * Keeps a bottom view (an input bar) above the soft keyboard.
 */
public final class LayoutListenerUtil {

    /**
     * Lower edges hidden by more than this many pixels count as the keyboard being up.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 100;

    private LayoutListenerUtil() {
    }

    /**
     * Scrolls root up by as much as the keyboard covers of bottom, and back when it hides.
     */
    public static void addLayoutListener(final View root, final View bottom) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // Example: a root view 2000 px tall with the visible frame ending at 1200 gives 800
            // hidden, so the keyboard counts as up.
            int hidden = root.getRootView().getHeight() - rect.bottom;
            if (hidden > KEYBOARD_MIN_HEIGHT) {
                int[] location = new int[2];
                bottom.getLocationInWindow(location);
                // With bottom at 1300 and 100 tall, overlap is 200 and root scrolls 200 further.
                // The next layout then finds 0 and stops.
                int overlap = location[1] + bottom.getHeight() - rect.bottom;
                if (overlap != 0) {
                    root.scrollTo(0, root.getScrollY() + overlap);
                }
            } else if (root.getScrollY() != 0) {
                root.scrollTo(0, 0);
            }
        });
    }
}
