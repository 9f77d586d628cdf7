/*
 * Contract for a scrollable child in a QMUI continuous nested scroll layout: it reports scroll
 * position, offset range and content height, applies deltas, animates or stops scrolling, and
 * saves or restores its state in a Bundle.
 */
package scroll;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollController extends IQMUIContinuousNestedScrollCommon {

    int HEIGHT_IS_ENOUGH_TO_SCROLL = -1;

    int getCurrentScroll();

    int getScrollOffsetRange();

    int getContentHeight();

    void consumeScroll(int delta);

    void smoothScrollYBy(int targetOffset, int durationMillis);

    void stopScroll();

    @Override
    void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotify);

    @Override
    void restoreScrollInfo(@NonNull Bundle bundle);

    @Override
    void saveScrollInfo(@NonNull Bundle bundle);
}
