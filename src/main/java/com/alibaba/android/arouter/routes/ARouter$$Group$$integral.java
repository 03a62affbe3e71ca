/*
 * Registers the six integral-group activity routes into the map passed to loadInto, with one put
 * per screen. Each key is the mixed-case path, and the RouteMeta holds the lowercased path along
 * with the group name integral, which matches the key's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.integral.ChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailListAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailsAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTransferAct;
import com.albeza.albeza_v2.ui.activity.integral.MyDiscountAct;
import com.albeza.albeza_v2.ui.activity.integral.MyIntegralAct;

import java.util.Map;

/**
 * Routes for the "integral" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The six keys are all distinct, so no put overwrites another.
    atlas.put("/integral/ChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, ChooseRecipientAct.class, "/integral/chooserecipientact", "integral", null, -1, -2147483648));
    atlas.put("/integral/IntegralDetailListAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailListAct.class, "/integral/integraldetaillistact", "integral", null, -1, -2147483648));
    // IntegralDetailsAct and IntegralDetailListAct differ by more than letter case, so their
    // lowercased paths stay distinct too.
    atlas.put("/integral/IntegralDetailsAct", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsAct.class, "/integral/integraldetailsact", "integral", null, -1, -2147483648));
    // The transfer screen and ChooseRecipientAct are separate routes; each is reached only by its
    // own full key.
    atlas.put("/integral/IntegralTransferAct", RouteMeta.build(RouteType.ACTIVITY, IntegralTransferAct.class, "/integral/integraltransferact", "integral", null, -1, -2147483648));
    // MyDiscountAct is registered under integral, not under the me group, and a lookup must use
    // this group's prefix.
    atlas.put("/integral/MyDiscountAct", RouteMeta.build(RouteType.ACTIVITY, MyDiscountAct.class, "/integral/mydiscountact", "integral", null, -1, -2147483648));
    atlas.put("/integral/MyIntegralAct", RouteMeta.build(RouteType.ACTIVITY, MyIntegralAct.class, "/integral/myintegralact", "integral", null, -1, -2147483648));
  }
}
