/*
 * Maps each route group name to the class that loads that group's routes, giving a name-to-loader
 * table of twenty-two groups. It stores classes rather than instances, so no group's loadInto runs
 * until something creates that group object from this table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each key must equal the first path segment of its group's routes and the group string in their
   * RouteMeta. For example, "transfer" goes with "/transfer/CustomRateTabAct".
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("addWithdrawalFee", ARouter$$Group$$addWithdrawalFee.class);
    routes.put("advert", ARouter$$Group$$advert.class);
    routes.put("apppages", ARouter$$Group$$apppages.class);
    routes.put("blockchain", ARouter$$Group$$blockchain.class);
    routes.put("brand", ARouter$$Group$$brand.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("datasanalysis", ARouter$$Group$$datasanalysis.class);
    routes.put("dev", ARouter$$Group$$dev.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("integral", ARouter$$Group$$integral.class);
    routes.put("jiguang", ARouter$$Group$$jiguang.class);
    routes.put("limit", ARouter$$Group$$limit.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("pb", ARouter$$Group$$pb.class);
    routes.put("resterpwd", ARouter$$Group$$resterpwd.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("switchaccount", ARouter$$Group$$switchaccount.class);
    routes.put("teammanager", ARouter$$Group$$teammanager.class);
    routes.put("transfer", ARouter$$Group$$transfer.class);
    routes.put("xiaoy", ARouter$$Group$$xiaoy.class);
  }
}
