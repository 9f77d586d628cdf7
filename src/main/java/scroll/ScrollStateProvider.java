package scroll;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.nestedScroll.a_2;

public interface ScrollStateProvider extends a_2{
    int getCurrentScroll();

    int getScrollOffsetRange();

    /**
     * This returns an int, unlike ScrollController.consumeScroll, which returns nothing.
     */
    int consumeScroll(int delta);

    @Override
    void injectScrollNotifier(a_2.a_3 scrollNotify);

    @Override
    void restoreScrollInfo(@NonNull Bundle bundle);

    @Override
    void saveScrollInfo(@NonNull Bundle bundle);
}
