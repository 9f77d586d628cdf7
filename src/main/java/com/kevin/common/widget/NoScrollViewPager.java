/*
 * A ViewPager whose swiping stays off until setScroll(true); page changes through
 * setCurrentItem(int) always jump without smooth scrolling.
 */
package com.kevin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Description 禁止滑动的ViewPager
 */

public class NoScrollViewPager extends ViewPager {

  public boolean scrollEnabled = false;

  public NoScrollViewPager(Context context) {
    super(context);
  }

  public NoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    return super.dispatchTouchEvent(ev);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (scrollEnabled) {
      return super.onInterceptTouchEvent(ev);
    }

    // Never intercepting lets child views still receive their touches while swiping is off.
    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    if (scrollEnabled) {
      return super.onTouchEvent(ev);
    }

    // Consuming the event without passing it to ViewPager stops paging and keeps the event from
    // reaching the parent.
    return true;
  }

  @Override public void setCurrentItem(int item) {
    super.setCurrentItem(item, false);
  }

  public void setScroll(boolean b) {
    scrollEnabled = b;
  }
}
