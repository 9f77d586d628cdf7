/*
 * Re-expands an AppBarLayout after a fling once the list below it has come to rest at its top.
 * onNestedPreFling finds the RecyclerView tagged "recyclerView" under the fling target and
 * attaches the shared scrollListener, handing it the app bar and the target. When scrolling goes
 * idle, the listener expands the bar if the list cannot scroll further up and then detaches
 * itself. onStartNestedScroll accepts every vertical nested scroll.
 */
package com.kevin.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Description 可滑动的ApppBarLayout
 */

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    public AppBarLayout appBarLayout;
    public AppBarLayoutScrollListener scrollListener = new AppBarLayoutScrollListener();

    public AppBarLayoutBehavior(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {

        // Keeps the first AppBarLayout laid out; later layouts do not replace it.
        if (appBarLayout == null) {
            this.appBarLayout = abl;
            abl.getBottom();
        }
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * 滑动停止后，若列表已回到顶部则展开AppBarLayout
     */
    public class AppBarLayoutScrollListener extends RecyclerView.OnScrollListener {

        public AppBarLayout appBarLayout;
        public View targetView;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            if (appBarLayout == null || targetView == null) {
                return;
            }

            // findViewWithTag searches targetView and its descendants, and the tagged view must be
            // a RecyclerView or the cast throws.
            RecyclerView scrollView = (RecyclerView) targetView.findViewWithTag("recyclerView");
            if (scrollView == null) {
                return;
            }

            //然后判断当前滚动区域，有没有滚出视线。
            if (!scrollView.canScrollVertically(-1)) {
                // canScrollVertically(-1) is false only when the list cannot move further up, that
                // is, when it sits at its top.
                appBarLayout.setExpanded(true);
            }

            //然后一定要按照情况去释放监听器。否则会出现大麻烦的。
            scrollView.removeOnScrollListener(this);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {

        RecyclerView scrollView = (RecyclerView) target.findViewWithTag("recyclerView");

        if (scrollView != null) {
            // Removing before adding keeps the listener registered once across repeated flings,
            // since it detaches itself only on reaching an idle state.
            scrollView.removeOnScrollListener(scrollListener);
            scrollView.addOnScrollListener(scrollListener);
            scrollListener.appBarLayout = child;
            scrollListener.targetView = target;
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returns the axis check alone without consulting super, so any nested scroll with a
        // vertical axis is accepted.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

}
