/*
 * Android application class that runs process-wide setup in onCreate: it registers a watermark
 * activity lifecycle callback, centers toasts, loads stored user data, turns on custom fragment
 * sizing, installs a global RxJava error handler and picks the API base URL from a stored
 * preference. It also starts and stops the NoticeListener service. stopNoticeService reuses the
 * intent saved by startNoticeService, so it does nothing unless a start was attempted first.
 */
package com.albeza.albeza_v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.receiver.NoticeListener;
import com.albeza.albeza_v2.watermark.WatermarkLifecycleCallback;

import com.orhanobut.logger.Logger;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends SuperApplication {

    /**
     * 项目中的自定义application，继承与SuperApplication
     * 集中管理初始化操作
     */

    public static Context getAppContext() {
        return getContext();
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new WatermarkLifecycleCallback());
    }

    private void initApiBaseUrl() {
        // The stored "test_key" int picks the base URL: 1 gives the debug host, 4 the test host,
        // and any other value, including the default 0 when unset, the production host.
        int appType = SpUtils.getInt("test_key", 0);
        switch (appType) {
            case 1:
                RetrofitManager.getInstance().initConfig("https://api-debug.example/api/");
                break;
            case 4:
                RetrofitManager.getInstance().initConfig("https://clientapi-test.example/");
                break;
            default:
                RetrofitManager.getInstance().initConfig("https://clientapi.prod.example/");
                break;
        }
    }

    private void setRxJavaErrorHandler() {
        // RxJava sends errors it cannot deliver to a subscriber to this handler, which only prints
        // and logs them rather than letting them reach the thread's uncaught exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
            Logger.d("MyApplication setRxJavaErrorHandler " + throwable.getMessage());
        });
    }

    /**
     * Holds the intent of the last start attempt so the same service can be stopped later; it
     * stays null until startNoticeService runs.
     */
    Intent noticeIntent = null;

    /**
     * 启动 NoticeListener 服务
     */
    public void startNoticeService() {
        try {
            noticeIntent = new Intent();
            noticeIntent.setClass(getAppContext(), NoticeListener.class);
            // Android 8.0 及以上通过startForegroundService方式启动服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(noticeIntent);
            } else {
                startService(noticeIntent);
            }
        } catch (Exception e) {
            // A failure to start the service is printed and swallowed, so callers get no signal
            // that the service is not running.
            e.printStackTrace();
        }
    }

    /**
     * 停止服务
     */
    public void stopNoticeService() {
        try {
            if (noticeIntent != null) {
                stopService(noticeIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        registerLifecycleCallbacks();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        UserData.getUserDataInSP();//获取用户信息
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // 错误回调
        setRxJavaErrorHandler();
        // test_key is read once here per process creation, so changing the stored value switches
        // hosts only after the app process restarts.
        initApiBaseUrl();

    }


}
