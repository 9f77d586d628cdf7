/*
 * Performs the click actions of the trade detail screen, choosing one by the kind given at
 * construction: open a web page, close the screen, or store a jump target and switch to the news
 * tab.
 */
package com.kevin.signal.home.other;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.kevin.common.router.UIBusService;

import router.RouteLauncher;
import app.prefs.AppPreferences;

/**
 * Click handlers of {@link TradDeatilActivity}; {@code kind} selects the action.
 */
public final class TradClickListener implements View.OnClickListener {
    public final int kind;
    public final TradDeatilActivity activity;

    public TradClickListener(TradDeatilActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Postcard postcard = RouteLauncher.getInstance().build("/mine/WebActivity");
                // Passes the activity's desUrl under the loadurl key to the routed web screen.
                postcard.withString("loadurl", this.activity.desUrl).navigation(this.activity);
                return;
            }
            case 1:
                this.activity.finish();
                return;
            case 2:
                // Kind 2 and every other value differ only in the stored jump value, REAL versus
                // TARGET, which is written before the tab switch is requested.
                AppPreferences.setTradDetailJump("REAL");
                UIBusService.getInstance().openUri(this.activity, "scheme://changetab?tab=news", new Bundle());
                return;
            default:
                AppPreferences.setTradDetailJump("TARGET");
                UIBusService.getInstance().openUri(this.activity, "scheme://changetab?tab=news", new Bundle());
                return;
        }
    }
}
