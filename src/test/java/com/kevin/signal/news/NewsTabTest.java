/*
 * Drives the NEWS tab of a launched MainActivity end to end, and holds the helpers the other News
 * tests reuse. Reaching a list follows a fixed order. openNews selects the bottom-navigation item.
 * showPage taps a sub-tab and steps the pager. list finds the page's RecyclerView. awaitRows waits
 * for the network-filled adapter, and only then does row scroll to a position and return its view.
 * Rows are inspected through text, blurred and tap: text reports a hidden view as null, blurred
 * reads the blur flag by reflection, and tap captures any dialog opened. Purchases recorded in
 * StandInStore and the trade-detail jump stored in AppPreferences are the shared state that
 * changes what the pages show.
 */
package com.kevin.signal.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInStore;
import com.kevin.common.config.Constants;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.model.model.SubscriptionStatus;
import com.kevin.signal.news.second.NewsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.prefs.AppPreferences;

/**
 * The NEWS tab of a started app: its three sub-tabs, each list as the stub server's posts fill
 * it, the subscription offers of an unpaid user, and the jump from a strategy's detail.
 */
public class NewsTabTest extends AppTestSupport {

    /** MainActivity's NEWS page (built at the start, shown or not). */
    static NewsFragment newsPage(MainActivity main) {
        // Searches the activity's fragments by type, because the NEWS page exists even while
        // another tab shows. If no such page exists, the test fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                return (NewsFragment) fragment;
            }
        }
        throw new AssertionError("no NEWS page");
    }

    /** Opens the NEWS tab of a started app and returns its page. */
    static NewsFragment openNews(MainActivity main) {
        // Selects the item as a user tap would, then settles 300 ms so the switch has happened
        // before the page is read.
        main.mDataBinding.mNavigationView.setSelectedItemId(com.kevin.signal.R.id.nav_news);
        settle(300);
        return newsPage(main);
    }

    /** The sub-tab's page that shows (resumed). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T visible(NewsFragment news) {
        // The first resumed child is taken as the visible page. If several were resumed, the
        // earlier one in the manager's list would win. The unchecked cast trusts the caller's
        // expected type, so a wrong type fails at the call site.
        for (Fragment fragment : news.getChildFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page shows");
    }

    /** Taps sub-tab index and returns the page that shows. */
    static <T extends Fragment> T showPage(NewsFragment news, int index) {
        news.mViewBinding.smartTabLayout.getTabAt(index).performClick();
        // The host draws no frames, so the pager's scroll to the page is stepped as drawing would.
        for (int frame = 0; frame < 20; frame++) {
            // Each of the 20 steps runs 50 ms of queued work and then advances the scroller one
            // frame, about one second in total.
            settle(50);
            news.mViewBinding.viewPager.computeScroll();
        }
        return visible(news);
    }

    static RecyclerView list(Fragment page) {
        // The list is looked up by the id recyclerView inside the page's own view, so every
        // sub-tab page must use that id.
        return page.requireView().findViewById(R.id.recyclerView);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Waits (network) until the list holds count rows. */
    static void awaitRows(RecyclerView list, int count) {
        // settleUntil's result is ignored, so the assertion below reports the count actually
        // reached. The extra 100 ms lets the new rows lay out.
        settleUntil(() -> rows(list) == count, 5000);
        settle(100);
        assertEquals(count, rows(list));
    }

    /** Scrolls to the row at position and returns its view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the layout manager create a view for the position. For an
        // off-screen row, findViewByPosition would otherwise return null.
        list.scrollToPosition(position);
        settle(100);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A hidden or gone view is reported as null, so callers can tell a hidden view apart from
        // empty text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    static boolean blurred(View row, int id) {
        // The row's view must have a Boolean field named blurEnabled. Reflection reads it whether
        // or not the view is visible.
        return ReflectionHelpers.<Boolean>getField(row.findViewById(id), "blurEnabled");
    }

    /**
     * Pulls the page's list down at its top to refresh it: the layout tells its refresh listener,
     * as at the end of a pull (the pull's own animation does not run under Robolectric).
     */
    static void pullToRefresh(Fragment page) {
        // Scrolling to row 0 puts the list at its top, where a pull would start.
        row(list(page), 0);
        // The page's root view must be the SmartRefreshLayout itself, or the cast fails.
        SmartRefreshLayout layout = (SmartRefreshLayout) page.requireView();
        // The listener is read from the private mRefreshListener field and called directly.
        ReflectionHelpers.<OnRefreshListener>getField(layout, "mRefreshListener").onRefresh(layout);
        settle(100);
    }

    /** Taps the row's view id and returns the dialog that it opens, if any. */
    static AlertDialog tap(View row, int id) {
        // Resetting first clears earlier dialogs, so a null result means this tap opened none.
        ShadowAlertDialog.reset();
        row.findViewById(id).performClick();
        settle(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void subTabsAreTheThreeListsWithTheSelectedOneStyled() throws Exception {
        NewsFragment news = openNews(launch());
        String[] titles = {"Real Signal", "Target", "News"};
        for (int i = 0; i < 3; i++) {
            // Each tab view is a TextView, and the tabs name the three lists in pager order.
            assertEquals(titles[i], ((TextView) news.mViewBinding.smartTabLayout.getTabAt(i)).getText().toString());
        }
        assertTrue(showPage(news, 0) instanceof RealSignalFragment);
        assertTabStyles(news, 0);
        assertTrue(showPage(news, 1) instanceof TargetFragment);
        assertTabStyles(news, 1);
        assertTrue(showPage(news, 2) instanceof NewsChildFragment);
        assertTabStyles(news, 2);
    }

    static void assertTabStyles(NewsFragment news, int selected) {
        for (int i = 0; i < 3; i++) {
            TextView tab = (TextView) news.mViewBinding.smartTabLayout.getTabAt(i);
            // The selected tab is white and italic with a background; the others are grey and
            // normal with no background.
            assertEquals(i == selected ? Color.WHITE : Color.GRAY, tab.getCurrentTextColor());
            assertEquals(i == selected ? Typeface.ITALIC : Typeface.NORMAL, tab.getTypefaceStyle());
            assertEquals(i == selected, tab.getBackground() != null);
        }
    }

    @Test
    public void realSignalsShowParsedPostsPageOnRefreshAndOfferTheSubscription() throws Exception {
        RealSignalFragment page = showPage(openNews(launch()), 0);
        RecyclerView list = list(page);
        awaitRows(list, 10);
        // The page's progress dialog, read by reflection from its progressDialog field, is closed
        // once rows arrive.
        assertFalse(ReflectionHelpers.<android.app.Dialog>getField(page, "progressDialog").isShowing());
        View first = row(list, 0);
        assertEquals("FILUSDT long signal", text(first, R.id.tvTitle));
        assertEquals("FILUSDT", text(first, R.id.tvSymbol));
        // The price is shown to two decimals after a dollar sign, as formatPrice renders it.
        assertEquals("$5.66", text(first, R.id.tvPrice));
        assertEquals("2026-11-24 21:00:00", text(first, R.id.tvTime));
        assertEquals("BUY", text(first, R.id.tvFx));
        // Unpaid: the first three rows are blurred and marked, later ones are clear.
        assertTrue(blurred(first, R.id.clParent));
        assertEquals("VIP", text(first, R.id.tvReal));
        View third = row(list, 2);
        assertEquals("SELL", text(third, R.id.tvFx));
        assertTrue(blurred(third, R.id.clParent));
        assertFalse(blurred(row(list, 3), R.id.clParent));

        // The last row asks for the next page (3 more posts, the last page); a refresh starts again.
        row(list, 9);
        // Scrolling to row 9 asks for the next page, giving 10 + 3 = 13 rows.
        awaitRows(list, 13);
        row(list, 12);
        // Reaching row 12 and waiting a full second adds nothing, because the second page reported
        // no page after it.
        settle(1000);
        assertEquals(13, rows(list));
        pullToRefresh(page);
        // A refresh reloads from the first page, replacing the 13 rows with 10.
        awaitRows(list, 10);

        // Tapping a blurred row offers the subscription in a dialog, and the negative button
        // dismisses it without buying.
        AlertDialog offer = tap(row(list, 0), R.id.clParent);
        assertNotNull(offer);
        assertEquals("Unlock real-time signals", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().startsWith("Only $19.9 a month"));
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void targetsPageOnAndABoughtOfferClearsTheRows() throws Exception {
        TargetFragment page = showPage(openNews(launch()), 1);
        RecyclerView list = list(page);
        awaitRows(list, 10);
        View first = row(list, 0);
        assertEquals("TRXUSDT target", text(first, R.id.tvTitle));
        assertEquals("2026-11-27 09:00:00", text(first, R.id.tvTime));
        assertEquals("SHORT", text(first, R.id.tvDir));
        assertEquals("Entry: 0.1201\nTake profit: 0.1141\nStop loss: 0.1237", text(first, R.id.tvContent));
        assertEquals("LONG", text(row(list, 1), R.id.tvDir));
        assertTrue(blurred(first, R.id.clNotifi));
        assertFalse(blurred(row(list, 3), R.id.clNotifi));

        row(list, 9);
        // Targets page the same way: 10 + 2 = 12 rows.
        awaitRows(list, 12);
        pullToRefresh(page);
        awaitRows(list, 10);

        // The user buys in the purchase screen the offer opens.
        AlertDialog offer = tap(row(list, 0), R.id.clNotifi);
        assertEquals("Unlock all targets", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().startsWith("Only $9.9 a month"));
        // The purchase is recorded before the positive button is pressed, so the purchase flow
        // that button starts finds it owned. After 300 ms the page is VIP and its rows are clear.
        StandInStore.recordPurchase("target_m1");
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        assertTrue(page.isVip());
        View bought = row(list, 0);
        assertFalse(blurred(bought, R.id.clNotifi));
        assertNull(text(bought, R.id.tvTarget));
        assertNull(tap(bought, R.id.clNotifi));
    }

    @Test
    public void newsPagesOnRefreshesAndOpensThePostTapped() throws Exception {
        MainActivity main = launch();
        NewsChildFragment page = showPage(openNews(main), 2);
        RecyclerView list = list(page);
        awaitRows(list, 10);
        View first = row(list, 0);
        assertEquals("Analysts watch the monthly close", text(first, R.id.tvTopTitle));
        assertEquals("2026-12-01 23:00:00", text(first, R.id.tvTime));
        assertEquals("Analysts watch the monthly close, according to market data gathered this morning.\n\n"
                + "Traders are watching the next levels closely, and positioning stays balanced across the major pairs.\n\n"
                + "Report 22 of the daily market notes.", text(first, R.id.tvContent));

        row(list, 9);
        // News pages by tens: 10 rows at first, 20 after reaching row 9, then 22 after reaching
        // row 19.
        awaitRows(list, 20);
        row(list, 19);
        awaitRows(list, 22);
        pullToRefresh(page);
        awaitRows(list, 10);

        // Tapping row 1 starts NewsDetailActivity with the post's title, time, content and
        // position as extras. Only the intent is checked here, and no screen is built from it.
        row(list, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Hash rate reaches a new high", opened.getStringExtra(Constants.KEY_TITLE));
        assertEquals("2026-12-01 18:00:00", opened.getStringExtra(Constants.KEY_TIME));
        assertTrue(opened.getStringExtra(Constants.KEY_CONTENT).startsWith("Hash rate reaches a new high, according"));
        assertEquals(1, opened.getIntExtra(Constants.KEY_POS, -1));
    }

    @Test
    public void jumpFromAStrategyOpensItsSubTabOffersItAndIsCleared() throws Exception {
        MainActivity main = launch();
        // The NEWS page and its children exist before the tab is opened, so the target page's
        // status LiveData can be observed before that page first asks for it.
        NewsFragment news = newsPage(main);
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            if (page instanceof TargetFragment) {
                // Only the target subscription is bought when offered, and the real-signal offer
                // is left unpaid.
                buyWhenOffered(((TargetFragment) page).getViewModel().getSubscriptionStatus(), "target_m1");
            }
        }

        // A stored jump of "TARGET" makes the next open switch to sub-tab 1 instead of the default
        // page.
        AppPreferences.setTradDetailJump("TARGET");
        openNews(main);
        assertEquals(1, news.mViewBinding.viewPager.getCurrentItem());
        assertTabStyles(news, 1);
        RecyclerView targets = list(visible(news));
        awaitRows(targets, 10);
        assertFalse(blurred(row(targets, 0), R.id.clNotifi));
        // The jump is consumed. An empty string is left behind, so a later open does not jump
        // again.
        assertEquals("", AppPreferences.getTradDetailJump());

        // Leaving for home first makes the next NEWS selection a fresh switch that reads the new
        // jump.
        main.mDataBinding.mNavigationView.setSelectedItemId(com.kevin.signal.R.id.nav_home);
        settle(200);
        AppPreferences.setTradDetailJump("REAL");
        openNews(main);
        assertEquals(0, news.mViewBinding.viewPager.getCurrentItem());
        RecyclerView signals = list(visible(news));
        awaitRows(signals, 10);
        // The "REAL" jump shows the real-signal offer once, and StandInStore counts it. Nothing
        // was recorded for that product, so the row stays blurred.
        assertTrue(settleUntil(() -> StandInStore.offers("real_signal_m1") == 1, 3000));
        assertTrue(blurred(row(signals, 0), R.id.clParent)); // unpaid: the user cancelled
        assertEquals("", AppPreferences.getTradDetailJump());

        // A round trip through the News sub-tab offers nothing more.
        showPage(news, 2);
        showPage(news, 0);
        settle(500);
        // The count is still 1 after 500 ms back on page 0, so the page offers only through the
        // jump.
        assertEquals(1, StandInStore.offers("real_signal_m1"));
    }

    /**
     * Once the page has asked which subscriptions the user owns (none), the user buys its own in
     * the purchase screen the page then opens: the page ends up paid only if it opened that screen.
     */
    static void buyWhenOffered(LiveData<SubscriptionStatus> status, String sku) {
        assertNull(status.getValue()); // the page has not asked yet
        // Every status posted from now on records the purchase. observeForever needs no lifecycle
        // owner, and the observer is never removed, so later statuses record it again.
        status.observeForever(products -> StandInStore.recordPurchase(sku));
    }
}
