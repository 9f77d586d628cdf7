/*
 * Stand-in for SwipeBackLayout (me.imid.swipebacklayout), which no registry serves: a small
 * working replacement with the members this app calls. It wraps an activity's content; a drag
 * that starts at the left edge and travels a third of the width finishes the activity, while the
 * gesture is enabled.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private static final int EDGE_SIZE_DP = 20;

    private Activity activity;
    private boolean enableGesture = true;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Moves the activity's content into this layout. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float edge = EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
            downX = ev.getX() <= edge ? ev.getX() : -1;
        }
        return downX >= 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || downX < 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN) {
            getChildAt(0).setTranslationX(Math.max(0, event.getX() - downX));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Past a third of the width the activity finishes at once while its content snaps
            // back, whereas the real layout uses a 0.3 threshold, counts fling speed and slides
            // the content off first.
            boolean swiped = action == MotionEvent.ACTION_UP && event.getX() - downX > getWidth() / 3f;
            getChildAt(0).setTranslationX(0);
            downX = -1;
            if (swiped && activity != null) {
                activity.finish();
            }
        }
        return true;
    }
}
