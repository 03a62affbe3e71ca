/*
 * ARouter interceptor registered under the name "login" with priority 6. init only logs a startup
 * message, and process logs each postcard's path and then always calls onContinue, so it never
 * interrupts a navigation.
 */
package com.albeza.albeza_v2.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.orhanobut.logger.Logger;

@Interceptor(priority = 6,name = "login")
public class LoginInterceptorImpl implements IInterceptor {
    @Override
    public  void init(Context context) {
        Logger.d("路由登录拦截器初始化成功");

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d(postcard.getPath());
        callback.onContinue(postcard);
    }
}
