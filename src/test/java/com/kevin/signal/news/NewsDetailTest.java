/*
 * Opens NewsDetailActivity the way the News sub-tab does. A row tap starts an intent on
 * MainActivity, and that recorded intent builds the detail screen. The tests check the title, time
 * and content shown, which placeholder banner is drawn for the tapped position, and the ad list,
 * whose taps start a view intent for the ad's link.
 */
package com.kevin.signal.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.news.second.NewsDetailActivity;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The news detail screen, opened as the News list opens it: the post, its banner, the ads. */
public class NewsDetailTest extends AppTestSupport {

    /** The colours of the two banner placeholders (res_new_detail_banner1, -2). */
    static final int BANNER_1 = 0xff3a7bd5;
    static final int BANNER_2 = 0xff2fa39a;

    /**
     * Reads one pixel of the top image's source bitmap. The drawable must be a RoundedDrawable,
     * and the pixel's colour tells which of the two banner placeholders is shown.
     */
    static int banner(NewsDetailActivity detail) {
        ImageView top = detail.findViewById(R.id.ivTopBg);
        return ((RoundedDrawable) top.getDrawable()).getSourceBitmap().getPixel(5, 5);
    }

    /** Taps the News row at position and starts the screen that tap asks for. */
    NewsDetailActivity openFromNewsRow(int position) throws Exception {
        MainActivity main = launch();
        // Sub-tab 2 is the News list. Waiting for its first 10 rows makes sure the tapped row is
        // bound to loaded post data.
        NewsChildFragment page = NewsTabTest.showPage(NewsTabTest.openNews(main), 2);
        RecyclerView list = NewsTabTest.list(page);
        NewsTabTest.awaitRows(list, 10);
        NewsTabTest.row(list, position).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        return track(Robolectric.buildActivity(NewsDetailActivity.class, opened).setup()).get();
    }

    @Test
    public void showsThePostWithItsAdsThatOpenTheirLinksAndGoesBack() throws Exception {
        NewsDetailActivity detail = openFromNewsRow(1);
        assertEquals("Hash rate reaches a new high", ((TextView) detail.findViewById(R.id.tvCenterTitle)).getText().toString());
        assertEquals("2026-12-01 18:00:00", ((TextView) detail.findViewById(R.id.tvTime)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvContent)).getText().toString()
                .startsWith("Hash rate reaches a new high, according to market data"));
        // Row 1 is not the first post, so the second banner is drawn.
        assertEquals(BANNER_2, banner(detail));

        RecyclerView ads = detail.findViewById(R.id.recyclerView);
        // The ad list loads on its own, and the ad image arrives later still. The test waits for
        // that drawable before tapping.
        NewsTabTest.awaitRows(ads, 4);
        ImageView ad = NewsTabTest.row(ads, 0).findViewById(R.id.ivAd);
        assertTrue(settleUntil(() -> ad.getDrawable() != null, 5000));
        // Tapping an ad starts an ACTION_VIEW intent for the ad's link address, not an in-app
        // screen.
        ad.performClick();
        Intent browse = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse("https://signals.example/offer/4"), browse.getData());

        detail.findViewById(R.id.btnArrowleft).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void onlyTheFirstPostGetsTheFirstBanner() throws Exception {
        // Position 0 is the only one given BANNER_1.
        assertEquals(BANNER_1, banner(openFromNewsRow(0)));
    }
}
