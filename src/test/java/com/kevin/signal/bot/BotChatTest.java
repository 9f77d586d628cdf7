/*
 * Drives the BOT tab as a user would. openBot selects the navigation item and finds the page, send
 * types a message, taps send and waits for the new rows, and row reads a row's text. One test
 * checks that replies count the conversation so far and that its stored id is reused. The other
 * points the view model at addresses that never reply.
 */
package com.kevin.signal.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import android.app.Dialog;

import com.kevin.common.network.ApiService;
import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.R;
import com.kevin.signal.bot.model.BViewModel;
import com.kevin.signal.model.model.BotData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.prefs.AppPreferences;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The BOT tab's chat: a message goes to the chat endpoint with the conversation so far, and the reply shows. */
public class BotChatTest extends AppTestSupport {


    /** Opens the BOT tab of a freshly started app and returns its page. */
    public static BotFragment openBot(MainActivity main) {
        main.mDataBinding.mNavigationView.setSelectedItemId(R.id.nav_bot);
        settle(300);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BotFragment) {
                return (BotFragment) fragment;
            }
        }
        throw new AssertionError("no BOT page");
    }

    /** Types msg and taps send; when the message is taken, waits for the reply. */
    public static void send(BotFragment bot, String msg) {
        // The row count is taken before sending, so the wait can be for exactly two new rows: the
        // user's message and the reply.
        int rows = bot.getAdapter().getItemCount();
        bot.mViewBinding.etInput.setText(msg);
        bot.mViewBinding.ivSend.performClick();
        settle(50);
        // A refused message, such as one over the quota, adds no row within 50 ms, so the method
        // returns without the 5000 ms wait.
        if (bot.getAdapter().getItemCount() > rows) {
            settleUntil(() -> bot.getAdapter().getItemCount() >= rows + 2, 5000);
        }
    }

    static String row(BotFragment bot, int position) {
        return ((BotData) bot.getAdapter().getItem(position)).getText();
    }

    @Test
    public void replyFollowsEachMessageWithTheConversationSoFar() throws Exception {
        BotFragment bot = openBot(launch());
        assertEquals("Hi AI bot is here!", row(bot, 0));

        send(bot, "hello");
        assertEquals("hello", row(bot, 1));
        assertTrue(((BotData) bot.getAdapter().getItem(1)).isUser());
        // The reply echoes the question and counts. After the first send the count is 1 of 1; the
        // second send below gives 2 of 3: hello, its reply and the new question.
        assertEquals("You asked: \"hello\". That is question 1 of 1 messages in this conversation.", row(bot, 2));
        assertEquals("", bot.mViewBinding.etInput.getText().toString());
        long conversation = AppPreferences.getBotConverId();
        // The id exceeds Integer.MAX_VALUE, so this shows it is stored and read back as a long.
        assertTrue(conversation > Integer.MAX_VALUE);

        send(bot, "and BTC?");
        assertEquals("You asked: \"and BTC?\". That is question 2 of 3 messages in this conversation.", row(bot, 4));
        assertEquals(conversation, AppPreferences.getBotConverId());
        // A new view model (the app started again) goes on with the stored conversation.
        assertEquals(conversation, new BViewModel().getTimeStamp());
    }

    /** Points the chat at baseUrl, where no reply comes, sends msg and waits for the progress to close. */
    private static void sendUnanswered(BotFragment bot, String baseUrl, String msg) {
        // apiService is private, so reflection swaps in a Retrofit service on baseUrl; the rest of
        // the chat is unchanged.
        ReflectionHelpers.setField(bot.getViewModel(), "apiService", new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class));
        bot.mViewBinding.etInput.setText(msg);
        bot.mViewBinding.ivSend.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        settleUntil(() -> !progress.isShowing(), 5000);
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedReplyAddsNoRowAndClosesTheProgress() throws Exception {
        BotFragment bot = openBot(launch());
        // The chat endpoint answers 404.
        sendUnanswered(bot, "https://www.chatbase.co/missing/", "hello");
        assertEquals(2, bot.getAdapter().getItemCount());
        assertEquals("hello", row(bot, 1));
        // The quota still drops from 5 to 4: a question counts even when its reply fails.
        assertEquals("Free questions left today: 4", bot.mViewBinding.tvDayTime.getText().toString());

        // No server answers at all.
        sendUnanswered(bot, "https://www.chatbase.co:1/", "again");
        // The second failure adds only its message row, giving 3.
        assertEquals(3, bot.getAdapter().getItemCount());
    }
}
