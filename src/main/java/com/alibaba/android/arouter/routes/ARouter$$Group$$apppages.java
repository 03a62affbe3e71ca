/*
 * Adds three activity routes to the given map. Each is keyed by its mixed-case path and stores the
 * lowercased path and the group name apppages in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.apppages.AboutMeAct;
import com.albeza.albeza_v2.ui.activity.apppages.PlatformAgreementAct;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;

import java.util.Map;

/**
 * Routes for the "apppages" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$apppages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument matches the first path segment, and the three keys are distinct, so no
    // put overwrites another.
    atlas.put("/apppages/AboutMeAct", RouteMeta.build(RouteType.ACTIVITY, AboutMeAct.class, "/apppages/aboutmeact", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/PlatformAgreementAct", RouteMeta.build(RouteType.ACTIVITY, PlatformAgreementAct.class, "/apppages/platformagreementact", "apppages", null, -1, -2147483648));
    // Map lookup by these keys is case-sensitive, so the string /apppages/showimageact matches no
    // key here.
    atlas.put("/apppages/ShowImageAct", RouteMeta.build(RouteType.ACTIVITY, ShowImageAct.class, "/apppages/showimageact", "apppages", null, -1, -2147483648));
  }
}
