/*
 * ARouter navigation callback that only logs found, lost and arrival events. When a navigation is
 * interrupted, it logs the path and starts a new navigation to the login route.
 */
package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import com.orhanobut.logger.Logger;

public class RouteNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
        Logger.d("找到了");
    }

    @Override
    public void onLost(Postcard postcard) {
        Logger.d("找不到了");
    }

    @Override
    public void onArrival(Postcard postcard) {
        Logger.d("跳转成功了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Logger.v(postcard.getPath());
        // The interrupted postcard's extras are passed on with the login navigation, so the login
        // screen receives the same Bundle the original route was given.
        Bundle bundle = postcard.getExtras();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/loginapp_act").with(bundle).navigation();
    }
}
