/*
 * A smaller QMUI nested-scroll contract than ScrollController. It reports position and offset
 * range, and its consumeScroll returns an int. It also takes a scroll notifier and saves or
 * restores state in a Bundle.
 */
package scroll;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollStateProvider extends IQMUIContinuousNestedScrollCommon{
    int getCurrentScroll();

    int getScrollOffsetRange();

    int consumeScroll(int delta);

    @Override
    void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotify);

    @Override
    void restoreScrollInfo(@NonNull Bundle bundle);

    @Override
    void saveScrollInfo(@NonNull Bundle bundle);
}
