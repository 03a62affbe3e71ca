package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import d.o.a.j_2;

public class RouteNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
        j_2.c("找到了");
    }

    @Override
    public void onLost(Postcard postcard) {
        j_2.c("找不到了");
    }

    @Override
    public void onArrival(Postcard postcard) {
        j_2.c("跳转成功了");
    }

    /**
     * When an interceptor interrupts navigation, the user is sent to /login/loginapp_act with the
     * original extras, so the target's arguments carry over.
     */
    @Override
    public void onInterrupt(Postcard postcard) {
        j_2.l(postcard.getPath());
        Bundle bundle = postcard.getExtras();
        d.a.a.a.e.a_2.i().c("/login/loginapp_act").with(bundle).navigation();
    }
}
