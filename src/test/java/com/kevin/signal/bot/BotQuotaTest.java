/*
 * Checks the bot's daily question limit through the label under the chat and the values in
 * AppPreferences. Five sends count down and a sixth is refused with the subscription dialog. A
 * stored past date restores the full count. A purchase that billing lists gives unlimited
 * questions, and a stored VIP flag that billing does not back is cleared at start.
 */
package com.kevin.signal.bot;

import static com.kevin.signal.bot.BotChatTest.openBot;
import static com.kevin.signal.bot.BotChatTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.android.billingclient.api.StandInStore;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.prefs.AppPreferences;

/** The bot's daily quota: 5 free questions a calendar day, then the subscription offer; VIP from billing. */
public class BotQuotaTest extends AppTestSupport {


    private static String label(BotFragment bot) {
        return bot.mViewBinding.tvDayTime.getText().toString();
    }

    @Test
    public void sixthQuestionOfTheDayIsRefusedWithTheOffer() throws Exception {
        MainActivity main = launch();
        BotFragment bot = openBot(main);
        assertEquals("Free questions left today: 5", label(bot));
        for (int i = 1; i <= 5; i++) {
            send(bot, "question " + i);
            assertEquals("Free questions left today: " + (5 - i), label(bot));
        }
        // Eleven rows: the greeting, then a question and a reply for each of the five sends, 1 + 5
        // × 2.
        assertEquals(11, bot.getAdapter().getItemCount());

        send(bot, "one more");
        assertEquals(11, bot.getAdapter().getItemCount());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals(main.getString(R.string.res_bot_dialog_info_1), shadowOf(offer).getTitle().toString());
        // The refused text stays in the input, whereas an accepted send clears it.
        assertEquals("one more", bot.mViewBinding.etInput.getText().toString());
    }

    @Test
    public void newDayGivesFiveQuestionsAgain() throws Exception {
        MainActivity main = launch();
        BotFragment bot = openBot(main);
        // Yesterday's quota was used up.
        AppPreferences.setBotUsageCount(0);
        AppPreferences.setBotLastUsedDate("2000-01-01");
        // Leaving the tab and showing it again makes the page read the stored values anew; the old
        // date is what brings the label back to 5.
        main.mDataBinding.mNavigationView.setSelectedItemId(R.id.nav_set);
        settle(100);
        main.mDataBinding.mNavigationView.setSelectedItemId(R.id.nav_bot);
        settle(100);
        assertEquals("Free questions left today: 5", label(bot));

        send(bot, "good morning");
        assertEquals(3, bot.getAdapter().getItemCount());
        assertEquals("Free questions left today: 4", label(bot));
        // An accepted send on the new day stores today's date in the same yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                AppPreferences.getBotLastUsedDate());
    }

    @Test
    public void subscriberFoundByBillingAsksWithoutLimit() throws Exception {
        // Recorded before launch, so billing already lists the product when the page queries it at
        // start.
        StandInStore.recordPurchase("crypto_signal_m1");
        BotFragment bot = openBot(launch());
        assertTrue(AppPreferences.getBotVipM1());
        assertEquals("VIP: unlimited questions", label(bot));

        AppPreferences.setBotUsageCount(0);
        send(bot, "no limit?");
        assertEquals(3, bot.getAdapter().getItemCount());
        // A VIP send leaves the stored count at 0 and the label unchanged.
        assertEquals(0, AppPreferences.getBotUsageCount());
        assertEquals("VIP: unlimited questions", label(bot));
    }

    @Test
    public void storedVipIsRevokedWhenBillingListsNoPurchase() throws Exception {
        // Set before launch; billing then lists no purchase, so the start-up query clears the flag
        // and the free label returns.
        AppPreferences.setBotVipM1(true);
        BotFragment bot = openBot(launch());
        assertFalse(AppPreferences.getBotVipM1());
        assertEquals("Free questions left today: 5", label(bot));
    }
}
