/*
 * Exercises the shared widgets the way a screen would: each test builds a widget on a plain
 * Activity, drives it through public calls, touches or draws, and runs Robolectric's clock with
 * settle so animations and posted work finish before the asserts. The rows helper builds a
 * measured and laid-out list of fixed-height rows, which the grid and app-bar tests share.
 * measuredHeight measures an ExpandableLayout at a fixed width with free height, and swipeLeft
 * feeds a pager a whole touch stream. One-element arrays collect results from lambdas because Java
 * lambdas may only capture effectively final locals.
 */
package com.kevin.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.kevin.common.R;
import com.kevin.common.kotlin.RefreshExtKt;
import com.kevin.common.utils.AppBarLayoutBehavior;
import com.kevin.common.utils.GridSpacingItemDecoration;
import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.AppTestSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** Job 9: the common widgets, used as a screen of the app would use them. */
public class WidgetsTest extends AppTestSupport {
    private Activity activity;

    @Before
    public void openScreen() {
        // track makes the base class pause, stop and destroy this activity after the test; setup
        // takes it through create, start and resume, so views built on it get a running activity
        // as their context.
        activity = track(Robolectric.buildActivity(Activity.class).setup()).get();
    }

    /** A list of count plain rows, each height px tall. */
    private RecyclerView rows(RecyclerView.LayoutManager manager, int count, int height) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Row height comes only from these layout params, so the content is count times
                // height tall, e.g. 20 rows of 100 px give 2000 px.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // The exact 300 by 300 measure and layout make RecyclerView create and place its children
        // now, without a window; rows past the 300 px window are not laid out, so getChildAt
        // reaches only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        return list;
    }

    private static int measuredHeight(ExpandableLayout layout) {
        // The exact 200 px width matches the child the tests add, and the unspecified height lets
        // the layout report the height it wants, which follows its expansion: 0 collapsed, the
        // child's 100 px expanded, 25 px at an expansion of 0.25.
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return layout.getMeasuredHeight();
    }

    @Test
    public void expandableLayoutAnimatesBetweenItsStatesAndTellsItsListener() {
        // Each settle(400) below runs the clock well past the el_duration of 200 set here, so
        // every animation is over before the next assert.
        ExpandableLayout layout = new ExpandableLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.el_duration, "200")
                .addAttribute(android.R.attr.orientation, "vertical").build());
        layout.addView(new View(activity), new LinearLayout.LayoutParams(200, 100));
        List<Integer> states = new ArrayList<>();
        // Only the state argument is kept, and only the first and last states heard are checked,
        // since the number of frames between them depends on the clock.
        layout.setOnExpansionUpdateListener((fraction, state, touch, selectText) -> states.add(state));
        // Before any expansion the layout measures 0 px tall although its child is 100 px.
        assertEquals(0, measuredHeight(layout));

        layout.expand();
        settle(400);
        assertEquals(3, layout.getState());
        assertEquals(100, measuredHeight(layout));
        // An expansion reports state 2 as it starts and 3 at its end, the same value getState
        // returns afterwards.
        assertEquals(Arrays.asList(2, 3), Arrays.asList(states.get(0), states.get(states.size() - 1)));

        states.clear();
        layout.collapse();
        settle(400);
        assertEquals(Arrays.asList(1, 0), Arrays.asList(states.get(0), states.get(states.size() - 1)));
        // A full collapse leaves the layout GONE, not just zero high.
        assertEquals(View.GONE, layout.getVisibility());

        layout.toggle();
        settle(400);
        assertTrue(layout.isExpanded());
        // setExpansion takes effect with no settle: 0.25 of the 100 px child gives 25 px, and this
        // partial expansion reports state 1, the state also heard as a collapse starts.
        layout.setExpansion(0.25f);
        assertEquals(1, layout.getState());
        assertEquals(25, measuredHeight(layout));
    }

    @Test
    public void expandableLayoutTabsToggleItAndItsExpansionIsSavedAndRestored() {
        ExpandableLayout layout = new ExpandableLayout(activity);
        // saveHierarchyState keys view state by id and a view with no id saves nothing, so both
        // layouts need the same id 7 for the restore to find it.
        layout.setId(7);
        layout.addTextView("BTC");
        layout.addTextView("ETH");
        List<String> heard = new ArrayList<>();
        // touch and selectText are joined into one string, so the last entry shows whether the
        // change came from a tap and which tab's text went with it.
        layout.setOnExpansionUpdateListener((fraction, state, touch, selectText) -> heard.add(touch + " " + selectText));

        layout.getChildAt(1).performClick();
        settle(400);
        assertTrue(layout.isExpanded());
        assertEquals("true ETH", heard.get(heard.size() - 1));
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());

        SparseArray<Parcelable> saved = new SparseArray<>();
        layout.saveHierarchyState(saved);
        ExpandableLayout restored = new ExpandableLayout(activity);
        restored.setId(7);
        // The restored layout has no tabs of its own; only the expansion travels through the saved
        // state, and it must come back as exactly 1.
        restored.restoreHierarchyState(saved);
        assertTrue(restored.isExpanded());
        assertEquals(1f, restored.getExpansion(), 0f);
    }

    @Test
    public void dashedBorderMarchesOnlyWhileItsAnimationRuns() {
        // The test reads phase and rotating straight off the view, so renaming them or changing
        // their access breaks it.
        DashedBorderView border = new DashedBorderView(activity);
        // The view is laid out and drawn into a 100 by 50 bitmap without being attached to a
        // window, so each draw call is one frame the test can count.
        border.layout(0, 0, 100, 50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        border.draw(canvas);
        assertEquals(0f, border.phase, 0f);

        border.startRotationAnimation();
        border.draw(canvas);
        border.draw(canvas);
        // Two draws after the start must leave phase at -1, where the single draw before the start
        // left it at 0.
        assertEquals(-1f, border.phase, 0f);

        border.stopRotationAnimation();
        border.draw(canvas);
        // After the stop, one draw brings phase back to 0 and the running flag is cleared.
        assertEquals(0f, border.phase, 0f);
        assertFalse(border.rotating);
    }

    /** The left and right offsets of the three cells of the first row. */
    private List<Integer> gridOffsets(boolean includeEdge) {
        // Six 50 px items in three columns make two rows inside the 300 px list, so children 0 to
        // 2 are the first row, one per column.
        RecyclerView grid = rows(new GridLayoutManager(activity, 3), 6, 50);
        grid.addItemDecoration(new GridSpacingItemDecoration(3, 30, includeEdge));
        grid.layout(0, 0, 300, 300);
        List<Integer> offsets = new ArrayList<>();
        Rect rect = new Rect();
        for (int i = 0; i < 3; i++) {
            // calculateItemDecorationsForChild asks every decoration for its offsets and writes
            // their sum into rect; GridSpacingItemDecoration is the only one added, so rect holds
            // its offsets alone.
            grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(i), rect);
            offsets.add(rect.left);
            offsets.add(rect.right);
        }
        return offsets;
    }

    @Test
    public void gridSpacingSharesTheSpaceAmongColumnsWithAndWithoutEdges() {
        // With edges, 30 px on both outer edges plus two gaps between three columns is 4 × 30 =
        // 120 px, shared as 40 px per cell: 30+10, 20+20, 10+30. Without edges only the two gaps
        // count, 60 px or 20 px per cell: 0+20, 10+10, 20+0. In both cases a right offset and the
        // next cell's left offset add up to 30.
        assertEquals(Arrays.asList(30, 10, 20, 20, 10, 30), gridOffsets(true));
        assertEquals(Arrays.asList(0, 20, 10, 10, 20, 0), gridOffsets(false));
    }

    @Test
    public void appBarExpandsAgainOnlyWhenTheFlungListSettlesAtItsTop() {
        boolean[] expanded = {false};
        AppBarLayout bar = new AppBarLayout(activity) {
            @Override
            public void setExpanded(boolean expand) {
                // Any call with true latches expanded[0]; the |= keeps it true even if a later
                // call passes false.
                expanded[0] |= expand;
                super.setExpanded(expand);
            }
        };
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        FrameLayout target = new FrameLayout(activity);
        // Twenty 100 px rows give 2000 px of content in a 300 px list, so it can scroll down at
        // most 1700 px.
        RecyclerView list = rows(new LinearLayoutManager(activity), 20, 100);
        // The list is tagged and wrapped in target, the view the behaviour is handed as the
        // fling's target.
        list.setTag("recyclerView");
        target.addView(list);
        AppBarLayoutBehavior behavior = new AppBarLayoutBehavior(activity, null);

        // Scrolled 600 px down, the list is far from its top when the upward fling of velocity
        // -3000 is reported.
        list.scrollBy(0, 600);
        behavior.onNestedPreFling(coordinator, bar, target, 0, -3000);
        // smoothScrollBy puts the list into the settling state and stopScroll returns it to idle,
        // the change a scroll listener sees when a fling ends; the list stops hundreds of px from
        // its top, so the bar must not expand.
        list.smoothScrollBy(0, -100);
        list.stopScroll();
        assertFalse(expanded[0]);

        behavior.onNestedPreFling(coordinator, bar, target, 0, -3000);
        // scrollBy(0, -2000) is clamped at the top, taking the offset from 600 to 0, so this time
        // the fling settles with nothing left above.
        list.scrollBy(0, -2000);
        list.smoothScrollBy(0, -100);
        list.stopScroll();
        assertTrue(expanded[0]);
    }

    /** Drags a finger from right to left across most of the pager. */
    private static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        // Width comes from layout, so the pager must already be laid out; the drag starts 10 px
        // inside the right edge and each move steps x by 20 px and t by 20 ms until about 10 px
        // from the left, covering nearly the full width.
        int width = pager.getWidth();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width - 10, 100, 0));
        for (int x = width - 30; x > 10; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void noScrollViewPagerPagesByTouchOnlyOnceEnabled() {
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // As content view the pager gets attached and, once settle runs, laid out, so swipeLeft
        // reads a real width.
        activity.setContentView(pager);
        settle(100);

        // Before setScroll(true) the same swipe must leave the pager on page 0; settle(500) lets
        // any page scroll finish before the check.
        swipeLeft(pager);
        settle(500);
        assertEquals(0, pager.getCurrentItem());

        pager.setScroll(true);
        swipeLeft(pager);
        settle(500);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pullToRefreshRunsTheRefreshListenerAndEnds() {
        CustomSwipeRefreshLayout refresh = new CustomSwipeRefreshLayout(activity, null);
        refresh.addView(new TextView(activity));
        // Attaching the layout with a TextView as content gives it a size and a window before
        // autoRefresh.
        activity.setContentView(refresh);
        int[] refreshes = {0};
        // refreshListener is a Kotlin function whose lambda returns Unit, so the Java lambda must
        // return Unit.INSTANCE.
        RefreshExtKt.refreshListener(refresh, () -> {
            refreshes[0]++;
            return Unit.INSTANCE;
        });
        settle(100);

        refresh.autoRefresh();
        // Within 3000 ms of run clock the refresh must call the listener exactly once and return
        // to RefreshState.None, with nothing in the test ending it.
        settle(3000);
        assertEquals(1, refreshes[0]);
        assertEquals(RefreshState.None, refresh.getState());
    }
}
