/*
 * A started-only service whose whole work, on Android 8.0 and later, is becoming a foreground
 * service. On earlier versions it only asks to be restarted after being killed.
 */
package com.albeza.albeza_v2.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.albeza.albeza_v2_ltb.R;

/**
 * 消息通知服务: started by App.startNoticeService (startForegroundService on Android 8.0 and later), so it goes to the
 * foreground at once with its notification.
 */
public class NoticeListener extends Service {
    /**
     * Channel id shared by the channel and the notification built for it.
     */
    private static final String CHANNEL_ID = "notice";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Runs on every start; creating a channel whose id already exists does not add a
            // second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
            // Notification id 1; the platform does not accept 0 here.
            startForeground(1, notification);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }
}
