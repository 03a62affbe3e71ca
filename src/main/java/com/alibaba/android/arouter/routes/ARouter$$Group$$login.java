/*
 * Registers the login group as one activity route and two fragment routes. Each is keyed by its
 * path, with the lowercased path stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.fragment.LoginAppFragment;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;

import java.util.Map;

/**
 * Routes for the "login" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument. "/login/loginapp_login"
 * is also declared by GroupUserLoginFragment; a path holds one class, and it is the sign-in tab's.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only activity in the group. Its key is already lowercase, so the key and the
    // stored path are the same.
    atlas.put("/login/loginapp_act", RouteMeta.build(RouteType.ACTIVITY, LoginAppAct.class, "/login/loginapp_act", "login", null, -1, -2147483648));
    // RouteType.FRAGMENT marks this entry and the next as fragments rather than activities, so
    // these two classes are not started as activities through their routes.
    atlas.put("/login/loginapp_login", RouteMeta.build(RouteType.FRAGMENT, LoginAppFragment.class, "/login/loginapp_login", "login", null, -1, -2147483648));
    atlas.put("/login/loginapp_register", RouteMeta.build(RouteType.FRAGMENT, RegisterAppFragment.class, "/login/loginapp_register", "login", null, -1, -2147483648));
  }
}
