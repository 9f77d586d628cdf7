/*
 * Exercises WebActivity as the app reaches it: an ARouter route is navigated from MainActivity
 * with the page address as the "loadurl" string extra, and the recorded intent builds the screen.
 * One test checks the first load, the progress dialog closing after a finished load, and the back
 * arrow stepping through WebView history before it closes the screen. The other test feeds the
 * installed WebViewClient hand-built errors and checks which bundled asset page replaces the page.
 * The two small factories build WebResourceRequest and WebResourceError values directly, because
 * these errors are delivered straight to the client rather than produced by a real load.
 */
package com.kevin.signal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.mine.other.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/** The web screen: opened through its route with "loadurl"; local error pages; back through the history. */
public class WebActivityTest extends AppTestSupport {
    /**
     * A secure start address. It also serves as the request URL of every hand-built error.
     */
    private static final String CHART = "https://www.tradingview.com/chart/6gmciQtQ/?symbol=BITSTAMP%3ABTCUSD";

    /**
     * Navigating the route only records the start on MainActivity's shadow. That recorded intent
     * then builds and starts the screen, so the "loadurl" extra travels the same path as in the
     * app.
     */
    private WebActivity openWeb(String url) throws Exception {
        MainActivity main = launch();
        ARouter.getInstance().build("/mine/WebActivity").withString("loadurl", url).navigation(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return track(Robolectric.buildActivity(WebActivity.class, intent).setup()).get();
    }

    @Test
    public void loadsTheUrlAndBackGoesThroughThePagesFirst() throws Exception {
        WebActivity web = openWeb(CHART);
        ShadowWebView page = shadowOf(web.mDataBinding.web);
        assertEquals(CHART, page.getLastLoadedUrl());
        // A secure page loads no plain-HTTP scripts or frames.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.mDataBinding.web.getSettings().getMixedContentMode());

        // The screen shows a progress dialog while its first page loads, and the latest dialog is
        // that one.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The user follows a link, which loads to the end, then steps back.
        page.performSuccessfulPageLoadClientCallbacks();
        web.mDataBinding.web.loadUrl("https://www.tradingview.com/symbols/BTCUSD/");
        settle(100);
        assertFalse(progress.isShowing());
        // History is pushed by hand on the shadow so that back has an entry to step to. With two
        // entries, the first tap calls goBack and keeps the screen open. Once history can go no
        // further, the next tap finishes the screen.
        page.pushEntryToHistory(CHART);
        page.pushEntryToHistory("https://www.tradingview.com/symbols/BTCUSD/");
        web.mDataBinding.btnArrowleft.performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.mDataBinding.btnArrowleft.performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Builds a GET request for CHART. mainFrame decides whether the error concerns the page itself
     * or only one of its resources.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(CHART); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Builds an error that carries only the given code and a fixed description.
     */
    private static WebResourceError error(int code) {
        return new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return "failed"; }
        };
    }

    @Test
    public void pageThatFailsToLoadShowsTheMatchingLocalErrorPage() throws Exception {
        // The address is malformed. The errors below are handed to the client directly, so the
        // outcome does not depend on how that load went.
        WebActivity web = openWeb("htp:/bad");
        WebView view = web.mDataBinding.web;
        WebViewClient client = shadowOf(view).getWebViewClient();

        // The error code picks the page: a bad URL loads the general error page, and a failed host
        // lookup loads the network one.
        client.onReceivedError(view, request(true), error(WebViewClient.ERROR_BAD_URL));
        assertEquals("file:///android_asset/error_page.html", shadowOf(view).getLastLoadedUrl());
        client.onReceivedError(view, request(true), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals("file:///android_asset/error_net_page.html", shadowOf(view).getLastLoadedUrl());
        // A failed image or script of the page leaves the page as it is.
        view.loadUrl(CHART);
        client.onReceivedError(view, request(false), error(WebViewClient.ERROR_CONNECT));
        assertEquals(CHART, shadowOf(view).getLastLoadedUrl());

        // Both error pages must exist in the app's assets with content. read returns -1 on an
        // empty stream, which fails the check.
        for (String name : new String[] {"error_page.html", "error_net_page.html"}) {
            try (InputStream in = web.getAssets().open(name)) {
                assertTrue(in.read() > 0);
            }
        }
    }
}
