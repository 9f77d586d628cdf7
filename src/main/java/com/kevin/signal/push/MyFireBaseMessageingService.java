/*
 * Handles Firebase Cloud Messaging callbacks. New tokens are saved to AppPreferences, and messages
 * that carry a notification payload become a local notification that opens MainActivity.
 * onMessageReceived logs the message, then picks a sendNotification overload by whether the data
 * map is empty; both overloads build the same intent, PendingIntent, channel and notification and
 * differ only in which extras they copy. Messages without a notification payload are logged but
 * not shown.
 */
package com.kevin.signal.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kevin.signal.MainActivity;
import com.kevin.signal.R;

import app.prefs.AppLogger;
import app.prefs.AppPreferences;

import java.util.Map;

public class MyFireBaseMessageingService extends FirebaseMessagingService {
    /**
     * Every PendingIntent here uses this one code. Extras are not part of intent matching, so
     * intents that differ only in extras resolve to the same PendingIntent; FLAG_UPDATE_CURRENT
     * gives it the newest message's extras.
     */
    public final static int REQUEST_CODE = 1024;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        // Called when the server dropped messages still waiting for this device; here it is only
        // logged.
        AppLogger.e("FirebaseMessaging", "==> onDeletedMessages");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        AppLogger.e("FirebaseMessaging", "==> onMessageReceived");
        super.onMessageReceived(remoteMessage);
        AppLogger.e("FirebaseMessaging", "remoteMessage.getData() => " + remoteMessage.getData().toString());
        // getNotification() is null for data-only messages, hence the guard before logging.
        if (remoteMessage.getNotification() != null) {
            AppLogger.e("FirebaseMessaging", "remoteMessage.getNotification().getBody() ==> " + remoteMessage.getNotification().getBody());
            AppLogger.e("FirebaseMessaging", "remoteMessage.getNotification().getTitle() => " + remoteMessage.getNotification().getTitle());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // An empty data map goes to the String overload with an empty scheme, so no extra is
            // added; otherwise the Map overload copies scheme and tab.
            if (remoteMessage.getData().isEmpty()) {
                sendNotification(remoteMessage.getNotification(), "");
            } else {
                sendNotification(remoteMessage.getNotification(), remoteMessage.getData());
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        AppLogger.d("FirebaseMessaging", "onNewToken ==> " + token);
        // Each new token is saved so it can be read back later through AppPreferences.
        AppPreferences.setPushDeviceToken(token);
    }

    /**
     * 发送一个通知
     */
    private void sendNotification(RemoteMessage.Notification notification, String scheme) {
        AppLogger.d("FirebaseMessaging", "sendNotification, title:" + notification.getTitle() + ", content:" + notification.getBody() + ", scheme:" + scheme);
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (!TextUtils.isEmpty(scheme)) {
            intent.putExtra("scheme", scheme);
        }
        if (!TextUtils.isEmpty(scheme)) {
            intent.putExtra("scheme", scheme);
        }

        int requestCode = REQUEST_CODE;
        // Below Android 12 the intent fires once (ONE_SHOT). From Android 12 the flags are
        // IMMUTABLE and UPDATE_CURRENT, since that level requires a mutability flag.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android12
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags);

        // The same channel id is used for the builder and for creating the channel, so the
        // notification lands on the channel created below.
        String channelId = this.getString(R.string.res_default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Title and body are taken from the payload as is and may be null; auto-cancel removes the
        // notification once tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 从 Android 8.0 開始，通知都必須歸屬于一個 channel。
        // 否则会抛出异常：Failed to post notification on channel "null"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps its importance and user settings,
            // so repeating this for each message does not reset them.
            NotificationChannel channel = new NotificationChannel(channelId, this.getString(R.string.res_default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed id 0, each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     * Same flow as the String overload, but only the scheme and tab entries are copied from the
     * data map; for data {scheme=a, tab=2, id=5} the intent gets scheme and tab, and id is
     * dropped.
     */
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        AppLogger.d("FirebaseMessaging", "sendNotification, title:" + notification.getTitle() + ", content:" + notification.getBody());

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // containsKey keeps a missing key from adding an extra.
        if (data.containsKey("scheme")) {
            intent.putExtra("scheme", data.get("scheme"));
        }
        if (data.containsKey("tab")) {
            intent.putExtra("tab", data.get("tab"));
        }

        int requestCode = REQUEST_CODE;
        // Same flag choice as the other overload: ONE_SHOT applies only below Android 12.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android12
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags);

        // Builder and channel share this id, as in the other overload.
        String channelId = this.getString(R.string.res_default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 从 Android 8.0 開始，通知都必須歸屬于一個 channel。
        // 否则会抛出异常：Failed to post notification on channel "null"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed from Android 8.0, where each notification must belong to a channel.
            NotificationChannel channel = new NotificationChannel(channelId, this.getString(R.string.res_default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Id 0 again, so this replaces any notification posted by either overload.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
