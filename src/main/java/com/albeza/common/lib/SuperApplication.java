/*
 * Application subclass that stores itself in a static field as early as attachBaseContext, then in
 * onCreate initialises the preference, toast, utilcode and ARouter helpers in that order. The
 * three static getters all return that one instance, so they return null only before the
 * application object is attached.
 */
package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/**
 * Base application of the app. It keeps the application instance for static access and sets up
 * the shared pieces every screen relies on (preferences, toasts, routing) before the app's own
 * {@code onCreate} goes on.
 */
public class SuperApplication extends Application {

    private static SuperApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so content providers and anything else created ahead of
        // onCreate can already reach the instance.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SpUtils.init(this);
        ToastUtils.init(this);
        // What utilcode's own provider does in a merged manifest: ActivityUtils then knows the open screens in order.
        Utils.init(this);
        // Must run before any ARouter navigation, such as the sign-in redirect that
        // BaseResultObserver makes on a 401.
        ARouter.init(this);
    }

    public static SuperApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
