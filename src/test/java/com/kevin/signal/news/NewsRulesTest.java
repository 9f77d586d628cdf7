/*
 * Checks the parsing and display rules behind the three News lists by feeding hand-made posts
 * straight into each adapter, then checks how the running lists react to failed, empty and paid
 * cases. showRows hosts an adapter in a bare Activity so rows can be read without the News tab.
 * The later tests go through NewsTabTest's helpers, which reach the sub-tab pages and wait on
 * their network loads. Through the text helper, null means the view is not visible, while an empty
 * string means a visible view with no text.
 */
package com.kevin.signal.news;

import static com.kevin.signal.news.NewsTabTest.awaitRows;
import static com.kevin.signal.news.NewsTabTest.blurred;
import static com.kevin.signal.news.NewsTabTest.list;
import static com.kevin.signal.news.NewsTabTest.openNews;
import static com.kevin.signal.news.NewsTabTest.row;
import static com.kevin.signal.news.NewsTabTest.rows;
import static com.kevin.signal.news.NewsTabTest.showPage;
import static com.kevin.signal.news.NewsTabTest.tap;
import static com.kevin.signal.news.NewsTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInStore;
import com.kevin.common.base.BaseQuickAdapter;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.model.model.PostData;
import com.kevin.signal.news.adapter.ChannelAdapter;
import com.kevin.signal.news.adapter.NewsChildAdapter;
import com.kevin.signal.news.adapter.RealSignalsAdapter;
import com.kevin.signal.news.model.ChannelViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The rules the News lists rest on: how a post is read (signal fields, LONG/SHORT, paragraphs),
 * what an empty or failed page does, and what a subscription changes.
 */
public class NewsRulesTest extends AppTestSupport {

    /**
     * Builds a post whose rendered title is always "title" and whose rendered content is html. The
     * other fields are fixed, so rows differ only by their content.
     */
    static PostData post(String html) {
        return new PostData(1, "2026-01-02T03:04:05", null, new PostData.Rendered("title"), new PostData.Rendered(html));
    }

    /** Shows posts through adapter in a list of a plain screen; returns the list, laid out. */
    RecyclerView showRows(BaseQuickAdapter adapter, PostData... posts) {
        // A plain started Activity hosts the list, so rows are laid out without the News tab or
        // its view models.
        Activity host = track(Robolectric.buildActivity(Activity.class).setup()).get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // The posts are copied into an ArrayList so the adapter is never handed Arrays.asList's
        // fixed-size list.
        adapter.setNewData(new ArrayList<>(Arrays.asList(posts)));
        settle(100);
        return list;
    }

    @Test
    public void signalPostIsReadOnlyInItsExactFormAndOnlyBuyOrLongIsBuy() {
        RealSignalsAdapter adapter = new RealSignalsAdapter();
        // Fields are read only from this layout: one label per line, lines split by <br />, with a
        // trailing K line text.
        Map<String, String> info = adapter.extractInfo(
                "<p>Strategy: Sell<br />\nTrading pair: ETHUSDT<br />\nPrice: 3120.456<br />\n60-min K line</p>");
        assertEquals("Sell", info.get("Strategy"));
        assertEquals("ETHUSDT", info.get("Trading pair"));
        assertEquals("60-min K line", info.get("K line"));
        // formatPrice rounds to two decimals, so 3120.456 becomes 3120.46.
        assertEquals("3120.46", adapter.formatPrice(info.get("Price")));
        // Another layout of the same fields is not read at all.
        Map<String, String> other = adapter.extractInfo("Strategy: Buy, Trading pair: BTCUSDT, Price: 1");
        // A text in another layout yields four entries, each an empty string, rather than partial
        // matches.
        assertEquals(Arrays.asList("", "", "", ""), new ArrayList<>(other.values()));
        // An empty price formats to an empty string rather than failing.
        assertEquals("", adapter.formatPrice(""));

        RecyclerView list = showRows(adapter,
                post("Strategy: long<br /> Trading pair: BTCUSDT<br /> Price: 1<br /> 15-min K line"),
                post("Strategy: Short<br /> Trading pair: BTCUSDT<br /> Price: 1<br /> 15-min K line"),
                post("Strategy: Buy, Trading pair: BTCUSDT"));
        // "long" in lower case still reads as BUY, so the strategy match ignores case.
        assertEquals("BUY", text(row(list, 0), R.id.tvFx));
        assertEquals("SELL", text(row(list, 1), R.id.tvFx));
        View unread = row(list, 2);
        // A post that cannot be read falls to SELL, since its strategy is neither Buy nor Long.
        // Its symbol is empty and its price is a bare dollar sign.
        assertEquals("SELL", text(unread, R.id.tvFx));
        assertEquals("", text(unread, R.id.tvSymbol));
        assertEquals("$", text(unread, R.id.tvPrice));
    }

    @Test
    public void targetDirectionIsTheFirstParagraphWithLongBeforeShort() {
        // ChannelAdapter renders target posts. The first paragraph decides the direction, and the
        // paragraphs after it, joined by single newlines, become the content.
        ChannelAdapter adapter = new ChannelAdapter();
        RecyclerView list = showRows(adapter,
                post("<p>Long now, short later</p><p>Entry: 1</p><p>Stop loss: 2</p>"),
                post("<p>short</p><p>Entry: 1</p>"),
                post("<p>Update</p><p>No trade today</p>"),
                post("no paragraphs"));
        View both = row(list, 0);
        // Both words appear, but long is checked first, so the row reads LONG.
        assertEquals("LONG", text(both, R.id.tvDir));
        assertEquals("Entry: 1\nStop loss: 2", text(both, R.id.tvContent));
        assertEquals("SHORT", text(row(list, 1), R.id.tvDir));
        View neither = row(list, 2);
        // With neither word, the direction view is hidden, yet the first paragraph is still left
        // out of the content.
        assertNull(text(neither, R.id.tvDir));
        assertEquals("No trade today", text(neither, R.id.tvContent));
        // A post without paragraphs gets empty content.
        assertEquals("", text(row(list, 3), R.id.tvContent));
    }

    @Test
    public void newsParagraphsSkipBlankOnesAndAreSeparatedByABlankLine() {
        NewsChildAdapter adapter = new NewsChildAdapter();
        // Blank paragraphs and a paragraph holding only an image are skipped. Inline tags inside a
        // paragraph are stripped, and the kept paragraphs are joined by a blank line. Text outside
        // any paragraph yields an empty string.
        assertEquals("a\n\nb c", adapter.extractAndSeparateParagraphsFromHtml(
                "<p>a</p><p> </p><p><img src=\"x.png\" /></p><p>b <em>c</em></p>"));
        assertEquals("", adapter.extractAndSeparateParagraphsFromHtml("text without paragraphs"));
    }

    @Test
    public void aFailedPageEmptiesRealSignalsButLeavesTargetsAndNews() throws Exception {
        NewsFragment news = openNews(launch());
        RealSignalFragment real = showPage(news, 0);
        awaitRows(list(real), 10);
        real.getViewModel().loadFwWaring(0); // the server answers 400
        // A failed request replaces the Real Signal list with nothing, so the rows drop from 10 to
        // 0.
        awaitRows(list(real), 0);

        TargetFragment target = showPage(news, 1);
        awaitRows(list(target), 10);
        target.getViewModel().loadTarget(9); // past the last page: no posts
        // The empty result does reach the LiveData, yet the list keeps its 10 rows, so an empty
        // page leaves the Target list as it was.
        assertTrue(settleUntil(() -> target.getViewModel().getTargetData().getValue().isEmpty(), 5000));
        assertEquals(10, rows(list(target)));

        NewsChildFragment newsPage = showPage(news, 2);
        awaitRows(list(newsPage), 10);
        // Asking the provider with the page as owner returns the ViewModel already held for that
        // page, so the request below feeds the list the page shows.
        ChannelViewModel newsModel = new ViewModelProvider(newsPage).get(ChannelViewModel.class);
        // This request ends with an empty list in the LiveData, and the 10 rows already shown
        // stay.
        newsModel.loadNews(0);
        assertTrue(settleUntil(() -> newsModel.getNewsData().getValue().isEmpty(), 5000));
        assertEquals(10, rows(list(newsPage)));
    }

    @Test
    public void purchasedSubscriptionsShowEveryRowClearAndOfferNothing() throws Exception {
        // Both subscriptions are recorded before launch, so the pages start out paid.
        StandInStore.recordPurchase("real_signal_m1");
        StandInStore.recordPurchase("target_m1");
        NewsFragment news = openNews(launch());

        RealSignalFragment real = showPage(news, 0);
        awaitRows(list(real), 10);
        View first = row(list(real), 0);
        // In the paid state there is no blur and no VIP mark, and a tap opens no offer dialog.
        assertFalse(blurred(first, R.id.clParent));
        assertNull(text(first, R.id.tvReal));
        assertNull(tap(first, R.id.clParent));

        TargetFragment target = showPage(news, 1);
        awaitRows(list(target), 10);
        View top = row(list(target), 0);
        assertFalse(blurred(top, R.id.clNotifi));
        assertNull(text(top, R.id.tvTarget));
        assertNull(tap(top, R.id.clNotifi));
    }
}
