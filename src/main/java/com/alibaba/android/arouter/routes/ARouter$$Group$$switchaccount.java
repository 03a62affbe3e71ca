/*
 * Adds three activity routes for the switchaccount group to the caller's map, keyed by path. Each
 * route carries the group name "switchaccount", no parameter types and the values -1 and
 * -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.switchaccount.AccountInfoActivity;
import com.albeza.albeza_v2.ui.activity.switchaccount.AccountManageAct;
import com.albeza.albeza_v2.ui.activity.switchaccount.LoginOtherAccountAct;

import java.util.Map;

public class ARouter$$Group$$switchaccount implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals ("/switchaccount/AccountInfoActivity"), while the RouteMeta path
    // is the lower-case "/switchaccount/accountinfoactivity".
    atlas.put("/switchaccount/AccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/switchaccount/accountinfoactivity", "switchaccount", null, -1, -2147483648));
    atlas.put("/switchaccount/AccountManageAct", RouteMeta.build(RouteType.ACTIVITY, AccountManageAct.class, "/switchaccount/accountmanageact", "switchaccount", null, -1, -2147483648));
    atlas.put("/switchaccount/LoginOtherAccountAct", RouteMeta.build(RouteType.ACTIVITY, LoginOtherAccountAct.class, "/switchaccount/loginotheraccountact", "switchaccount", null, -1, -2147483648));
  }
}
