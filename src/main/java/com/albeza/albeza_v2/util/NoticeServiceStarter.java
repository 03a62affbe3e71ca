/*
 * Starts and stops the NoticeListener service through one process-wide instance, which keeps the
 * context passed on the first getInstance call and ignores later ones. startService uses
 * startForegroundService on Android O and later, where the platform expects the started service to
 * promote itself to the foreground soon afterwards. stopService reuses the intent saved by the
 * last startService and does nothing before one has run. Exceptions from either call are silently
 * swallowed.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.receiver.NoticeListener;

public class NoticeServiceStarter {
    private volatile static NoticeServiceStarter instance = null;
    private Context mContext;
    private Intent intent = null;

    public NoticeServiceStarter(Context mContext) {
        this.mContext = mContext;
    }

    public static NoticeServiceStarter getInstance(Context mContext) {
        if (instance == null) {
            synchronized (NoticeServiceStarter.class) {
                if (instance == null)
                    instance = new NoticeServiceStarter(mContext);
            }
        }
        return instance;
    }


    public void startService() {
        try {
            intent = new Intent();
            intent.setClass(App.getAppContext(), NoticeListener.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        } catch (Exception e) {
        }
    }

    public void stopService() {
        try {
            if (intent != null) {
                mContext.stopService(intent);
            }
        } catch (Exception e) {
        }
    }
}
