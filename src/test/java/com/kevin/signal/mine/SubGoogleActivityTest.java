/*
 * Drives the subscription screen under Robolectric and checks the card for the monthly bot
 * product. The first test reaches the screen the way the app does: the bot's offer dialog starts a
 * route, and the intent MainActivity started builds the screen. It then taps the card twice. With
 * nothing recorded, the tap leaves the screen open and the VIP flag unset. After
 * StandInStore.recordPurchase, the tap acknowledges the purchase, sets AppPreferences' bot VIP
 * flag and finishes the screen. The second test opens the screen with the purchase already
 * recorded.
 */
package com.kevin.signal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInStore;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.bot.BotChatTest;
import com.kevin.signal.bot.BotFragment;
import com.kevin.signal.mine.other.SubGoogleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.AppPreferences;

/** The subscription shop: the bot subscription's card, the purchase flow, acknowledge and VIP. */
public class SubGoogleActivityTest extends AppTestSupport {


    /**
     * Builds and fully starts the screen with no extras and passes it through track. It then
     * settles 200 ms so work queued at start has run before callers read the card.
     */
    private SubGoogleActivity openShop() {
        SubGoogleActivity shop = track(Robolectric.buildActivity(SubGoogleActivity.class).setup()).get();
        settle(200);
        return shop;
    }

    @Test
    public void offerOpensTheShopWhereUnpaidChangesNothingAndAPurchaseGrantsVip() throws Exception {
        MainActivity main = launch();
        BotFragment bot = BotChatTest.openBot(main);
        // With the usage count set to 0, the next message raises the offer dialog instead of being
        // answered. The dialog's positive button starts the shop.
        AppPreferences.setBotUsageCount(0);
        BotChatTest.send(bot, "more please");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        Intent route = shadowOf(main).getNextStartedActivity();
        // The shop is built from the exact intent the positive button started, so the route's
        // extras reach it as they would in the app.
        SubGoogleActivity shop = track(Robolectric.buildActivity(SubGoogleActivity.class, route).setup()).get();
        settle(200);
        // The product query filled the card, so the card shows and the empty-state text stays
        // hidden.
        assertEquals(View.VISIBLE, shop.mDataBinding.clSub1.getVisibility());
        assertEquals(View.GONE, shop.mDataBinding.tvNoData.getVisibility());
        assertEquals("AI Bot Monthly", shop.mDataBinding.tvSub1Title.getText().toString());
        assertEquals("Subscribe", shop.mDataBinding.tvSub1Sates.getText().toString());

        // The purchase screen is left unpaid.
        shop.mDataBinding.clSub1.performClick();
        settle(200);
        assertFalse(shop.isFinishing());
        assertFalse(AppPreferences.getBotVipM1());

        // The user pays.
        Purchase bought = StandInStore.recordPurchase("crypto_signal_m1");
        shop.mDataBinding.clSub1.performClick();
        settle(200);
        assertTrue(bought.isAcknowledged());
        assertTrue(AppPreferences.getBotVipM1());
        assertTrue(shop.isFinishing());

        // Back on the BOT tab the question goes through.
        BotChatTest.send(bot, "more please");
        // VIP lifts the limit, so this message is answered and the day-counter text switches to
        // the VIP label.
        assertEquals(3, bot.getAdapter().getItemCount());
        assertEquals("VIP: unlimited questions", bot.mViewBinding.tvDayTime.getText().toString());
    }

    @Test
    public void ownedSubscriptionShowsSubscribedAndBackCloses() {
        // The product is owned before the screen opens, so the card reads Subscribed without any
        // tap.
        StandInStore.recordPurchase("crypto_signal_m1");
        SubGoogleActivity shop = openShop();
        assertEquals("Subscribed", shop.mDataBinding.tvSub1Sates.getText().toString());

        // The back arrow finishes the screen directly.
        shop.mDataBinding.btnArrowleft.performClick();
        assertTrue(shop.isFinishing());
    }
}
