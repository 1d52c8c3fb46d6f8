/*
 * Posts notifications for pushed messages and reports whether the app is in the foreground. Each
 * post ensures the channel exists on Android O and later. It then takes an id from the clock and
 * uses that id both as the PendingIntent request code and as the notification id, and posts a
 * big-text notification that cancels itself when tapped. isAppIsInBackground scans the running
 * processes for a foreground one whose name is the package name.
 */
package com.dalbero.firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dalbero.R;

import java.util.List;

/** Posts the push notifications; a tap on one starts the intent it was given. */
public class NotificationUtils {
    /**
     * Every notification goes to this one channel id, and it is the same id passed to the builder.
     */
    private static final String CHANNEL_ID = "dalbero";
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /** The big-image form: the image is not fetched, the notification shows its text. */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on each call is harmless, because creating an existing channel
            // id does not duplicate it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        // Two posts in the same millisecond get the same id, and the second replaces the first.
        int id = (int) System.currentTimeMillis();
        // Using a distinct request code per post keeps each notification's PendingIntent separate.
        // FLAG_UPDATE_CURRENT refreshes the extras if a matching one already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    /** True unless one of this app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list is treated as being in the background, and the method falls through
        // to true.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }
}
