/*
 * Calls News1ViewModel's fetchers directly and waits for each LiveData to carry a fresh value,
 * then checks how responses map into Signals, New and NewDataBean. Ads and signals both arrive as
 * Signals lists, told apart by type (2 and 1). Signal rows carry their title in the image-URL
 * field and their direction in the link-URL field. News pages chain: each call takes the previous
 * page's end cursor, and null asks for the first page.
 */
package com.kevin.signal.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.kevin.signal.AppTestSupport;
import com.kevin.signal.model.model.New;
import com.kevin.signal.model.model.NewDataBean;
import com.kevin.signal.model.model.Signals;
import com.kevin.signal.news.model.News1ViewModel;

import org.junit.Test;

import java.util.List;

/** News1ViewModel's GraphQL feeds from the stub's endpoint: ads, signals and news paged by cursor. */
public class News1ViewModelTest extends AppTestSupport {

    /**
     * Polls for up to 5 s until the LiveData holds a non-null value that is a different object
     * from previous, and fails the test otherwise. Comparing by identity is what lets a later
     * page, posted into the same LiveData, be told apart from the one before it.
     */
    static <T> T await(LiveData<T> data, T previous) {
        assertTrue(settleUntil(() -> data.getValue() != null && data.getValue() != previous, 5000));
        return data.getValue();
    }

    @Test
    public void adsSignalsAndNewsLoadIntoTheirLiveData() {
        News1ViewModel viewModel = new News1ViewModel();
        viewModel.getADData();
        viewModel.getSignalData();
        // All three requests run at once, and each fills its own LiveData.
        viewModel.getNewsData(null);

        // previous is null here, so any first value is accepted.
        List<Signals> ads = await(viewModel.getMLiveDataAd(), null);
        assertEquals(4, ads.size());
        Signals ad = ads.get(0);
        assertEquals(2, ad.getType());
        assertEquals("Partner offer 4", ad.getTitle());
        assertEquals("https://backend.example/wp-content/uploads/ad-4.png", ad.getImageUrl());
        assertEquals("https://signals.example/offer/4", ad.getLinkUrl());
        assertEquals("2026-12-02 19:00:00", ad.getDate());

        // A signal's fourth and fifth fields hold its title and its direction; labels are dropped.
        List<Signals> signals = await(viewModel.getMLiveDataSignal(), null);
        assertEquals(13, signals.size());
        Signals signal = signals.get(2);
        assertEquals(1, signal.getType());
        assertEquals("LTCUSDT short signal", signal.getImageUrl());
        assertEquals("Short", signal.getLinkUrl());
        assertEquals("Strategy: Short Trading pair: LTCUSDT Price: 84.3 30-min K line Short 82.614", signal.getContent());
        // A signal post without an image carries a placeholder text in its image field.
        assertEquals("No Image Found", signal.getImage());

        // The first page holds 20 posts, reports that another page follows and gives that page's
        // cursor.
        NewDataBean news = await(viewModel.getMNewDataBean(), null);
        assertEquals(20, news.getList().size());
        assertTrue(news.getHasNextPage());
        assertEquals("post:128", news.getEndCursor());
        New second = news.getList().get(1);
        assertEquals("Hash rate reaches a new high", second.getTitle());
        assertEquals("Market Desk", second.getAuthor());
        assertEquals("2026-12-01 18:00:00", second.getDate());
        assertEquals("https://backend.example/wp-content/uploads/news.png", second.getImage());
        assertTrue(second.getContent().startsWith("Hash rate reaches a new high, according to market data"));
    }

    @Test
    public void newsPagesFollowTheCursorToTheLastPage() {
        News1ViewModel viewModel = new News1ViewModel();
        viewModel.getNewsData(null);
        NewDataBean first = await(viewModel.getMNewDataBean(), null);
        // The first page's cursor asks for the rest. Awaiting a change from first keeps the page
        // already sitting in the LiveData from being taken for the new one.
        viewModel.getNewsData(first.getEndCursor());
        NewDataBean second = await(viewModel.getMNewDataBean(), first);
        assertEquals(2, second.getList().size());
        assertEquals("Ether fees fall to a yearly low", second.getList().get(0).getTitle());
        assertFalse(second.getHasNextPage());
        // Asked past the last page, the feed still gets its (empty) page.
        viewModel.getNewsData(second.getEndCursor());
        // A new, empty bean is still posted, so awaiting a change from second completes, and
        // hasNextPage stays false.
        NewDataBean past = await(viewModel.getMNewDataBean(), second);
        assertTrue(past.getList().isEmpty());
        assertFalse(past.getHasNextPage());
    }
}
