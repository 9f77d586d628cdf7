/*
 * Sets per-item offsets so that a grid of spanCount columns gets even gaps of spacing pixels, with
 * or without an outer margin of the same width.
 */
package com.kevin.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description 九宫格图片边框宽度设置
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try{
            int position = parent.getChildAdapterPosition(view); // item position
            // Assumes each item takes one column and that items fill rows from left to right.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: with edges, the columns get left/right
                // 30/10, 20/20 and 10/30, so every inner gap is 10+20=30. Without edges they get
                // 0/20, 10/10 and 20/0, again 30 between neighbours and none at the sides.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position < spanCount) {
                    outRect.top = spacing; // top edge
                }
                outRect.bottom = spacing;
            }
        }catch (Exception e){
            // A spanCount of 0 throws on the modulo and lands here, leaving outRect unchanged.
            e.printStackTrace();
        }

    }
}
