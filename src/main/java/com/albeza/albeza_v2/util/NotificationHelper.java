/*
 * Builds a notification whose tap opens the voice-play settings screen. createNotification takes a
 * different builder path depending on the Android version. On O and later it first registers a
 * high-importance channel under the id from ChannelHelper. Both paths attach the PendingIntent
 * made by createPendingIntent. The notification is only returned, not posted, so the caller has to
 * hand it to NotificationManager.
 */
package com.albeza.albeza_v2.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHelper
{
    /**
     * 创建一个Notification
     * @param context 运行上下文
     * @param title 标题
     * @param text 文本
     * @param autocancel 点击是否删除
     * @return  Notification
     */
    public static Notification createNotification(Context context, String title, String text, boolean autocancel) {

        Notification notification;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O, a notification needs a registered channel to be shown, so the
            // channel is created before the builder uses its id.
            String id = ChannelHelper.getChannelId(context);
            NotificationManager mManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, "通知提醒服务", NotificationManager.IMPORTANCE_HIGH);
            mManager.createNotificationChannel(mChannel);
            notification=  new Notification.Builder(context)
                    .setChannelId(id)
                    .setSmallIcon(R.mipmap.appicon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autocancel)
                    .setContentIntent(createPendingIntent(context)).getNotification();


        } else {
            notification = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autocancel)
                    .setSmallIcon(R.mipmap.appicon)
                    .setContentIntent(createPendingIntent(context)).build();
        }
        return notification;

    }

    private static PendingIntent createPendingIntent(Context context)
    {
        //点击查看

        Intent intent = null;
        try {
            // The activity class is resolved by name at runtime. If it is missing, the exception
            // is printed and intent stays null.
            intent = new Intent(context, Class.forName("com.albeza.albeza_v2.ui.activity.setting.VoicePlaySettingActivity"));

            // If the target activity already exists in the task, the activities above it are
            // closed rather than a copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        PendingIntent ticker;
        // Android 12 (S) and later refuse a PendingIntent without an explicit mutability flag, so
        // FLAG_IMMUTABLE is passed there; older releases get no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Sensors Data push helper sees the intent before creation and the resulting
            // PendingIntent afterwards, with the same request code and flags.
            PushAutoTrackHelper.hookIntentGetActivity(context, /*requestCode*/0, intent, PendingIntent.FLAG_IMMUTABLE);
            ticker = PendingIntent.getActivity(context, /*requestCode*/0, intent, PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(ticker, context, /*requestCode*/0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            PushAutoTrackHelper.hookIntentGetActivity(context, /*requestCode*/0, intent, 0);
            ticker = PendingIntent.getActivity(context, /*requestCode*/0, intent, 0);
            PushAutoTrackHelper.hookPendingIntentGetActivity(ticker, context, /*requestCode*/0, intent, 0);
        }
        return ticker;

    }
}
