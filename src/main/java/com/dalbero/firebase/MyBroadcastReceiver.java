/*
 * Turns any broadcast it receives into a fixed welcome notification whose tap opens
 * DashBoardActivity; onReceive ignores the intent's contents. sendNotification builds a separate
 * big-text notification for a given message, using the launcher icon, the app icon as the large
 * image and the default notification sound.
 */
package com.dalbero.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.NotificationCompat;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.R;

public class MyBroadcastReceiver extends BroadcastReceiver {
    TextToSpeech textToSpeech;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the dashboard and
        // refreshes its extras rather than creating a new one per broadcast.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, DashBoardActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        // The later setDefaults call replaces the earlier one, so the notification gets the
        // default sound and lights but not the default vibration.
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_icon)
                .setTicker(context.getString(R.string.app_name))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Welcome to Indore, We will make sure your stay will be wonderful. your ride is waiting outside.")
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent)
                .setContentInfo("Info");

        // Seconds since the epoch, cast to int, give each notification its own id so earlier ones
        // stay in the tray; two broadcasts within the same second share an id and the second
        // replaces the first.
        int notificationId = (int) (System.currentTimeMillis() / 1000);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    MediaPlayer mediaPlayer;

    private void sendNotification(Context context, String messageBody) {
        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once, and CLEAR_TOP brings an existing
        // dashboard forward by closing the activities above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(messageBody);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)

                .setStyle(bigStyle)
                .setLargeIcon(icon)
                .setTicker(context.getString(R.string.app_name))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 100 means each call replaces the notification posted by the previous call.
        notificationManager.notify(100 /* ID of notification */, notificationBuilder.build());
    }

}
