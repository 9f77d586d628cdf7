/*
 * Hands MyFireBaseMessageingService RemoteMessages built the way FCM delivers them and checks the
 * notification it posts, the intent its tap starts, and the page MainActivity shows on that
 * intent, plus the data-only and new-token paths. message builds the payload, service creates a
 * fresh service each call, and tap fires the content intent and takes the activity start
 * Robolectric recorded.
 */
package com.kevin.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.kevin.common.AppGlobals;
import com.kevin.signal.push.MyFireBaseMessageingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.AppPreferences;

/** Job 4: the push service, handed messages as Firebase hands them on, and a tap on its notification. */
public class PushTest extends ShellTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service's notifications and channels are read back through this manager and its shadow.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** A message as FCM delivers it: the notification part under gcm.n.*, then the data pairs. */
    private static RemoteMessage message(String title, String body, String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // The notification keys are added only with a title; with null the message carries data
        // alone.
        if (title != null) {
            builder.addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body);
        }
        // data holds keys and values in turn, so it needs an even length; an odd one makes data[i
        // + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            builder.addData(data[i], data[i + 1]);
        }
        return builder.build();
    }

    private MyFireBaseMessageingService service() {
        // create runs the service's onCreate before any message reaches it.
        return Robolectric.buildService(MyFireBaseMessageingService.class).create().get();
    }

    /** Taps the notification: the intent its content intent starts. */
    private Intent tap(Notification notification) throws PendingIntent.CanceledException {
        notification.contentIntent.send();
        // getNextStartedActivity removes the intent it returns, so each tap reads its start
        // exactly once.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsTab() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        service().onMessageReceived(message("BTCUSDT", "Buy signal", "tab", "bot"));

        Notification notification = shadowOf(notifications).getNotification(0);
        String channel = app.getString(R.string.res_default_notification_channel_id);
        assertEquals(channel, notification.getChannelId());
        // The channel must exist under the id the notification names.
        assertNotNull(notifications.getNotificationChannel(channel));
        assertEquals("BTCUSDT", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Buy signal", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent intent = tap(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("bot", intent.getStringExtra("tab"));
        // The activity is paused before newIntent and resumed after it, and the tab switch is read
        // after resume; the bot tab is page 2.
        main.pause().newIntent(intent).resume();
        assertEquals(2, main.get().mDataBinding.mViewPager.getCurrentItem());
    }

    @Test
    public void eachNotificationOpensWithItsOwnMessagesTabOrScheme() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        MyFireBaseMessageingService service = service();
        service.onMessageReceived(message("First", "news", "tab", "news"));
        service.onMessageReceived(message("Second", "settings", "tab", "set"));

        // one notification, replaced by the newer message, whose tab it opens
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Second", notification.extras.getString(Notification.EXTRA_TITLE));
        main.pause().newIntent(tap(notification)).resume();
        // The set tab is page 3.
        assertEquals(3, main.get().mDataBinding.mViewPager.getCurrentItem());

        // a pushed scheme is opened as MainActivity resumes
        service.onMessageReceived(message("Third", "bot", "scheme", "scheme://changetab?tab=bot"));
        main.pause().newIntent(tap(shadowOf(notifications).getNotification(0))).resume();
        assertEquals(2, main.get().mDataBinding.mViewPager.getCurrentItem());
        // pushScheme is null once MainActivity has opened the scheme, so it is opened only once.
        assertNull(AppGlobals.getInstance().getPushScheme());
    }

    @Test
    public void aDataOnlyMessageShowsNothingAndANewTokenIsStored() {
        MyFireBaseMessageingService service = service();
        service.onMessageReceived(message(null, null, "tab", "news"));
        // A message without a notification part posts nothing, even with a tab in its data.
        assertEquals(0, shadowOf(notifications).size());

        service.onNewToken("token-2");
        // The new token is stored as it arrives.
        assertEquals("token-2", AppPreferences.getPushDeviceToken());
    }
}
