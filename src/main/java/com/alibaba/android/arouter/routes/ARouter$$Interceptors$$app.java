/*
 * Fills the interceptor map, which is keyed by priority, with LoginInterceptorImpl at priority 6.
 */
package com.alibaba.android.arouter.routes;

import com.albeza.albeza_v2.interceptor.LoginInterceptorImpl;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * Registers the app's route interceptors by priority, as declared by their @Interceptor.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The keys are priorities, so a second interceptor put at 6 would replace this one.
    interceptors.put(6, LoginInterceptorImpl.class);
  }
}
