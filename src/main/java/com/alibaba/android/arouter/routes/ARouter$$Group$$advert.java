/*
 * Registers one route into the map that ARouter passes in. The key keeps its declared case, while
 * the stored path is the same text lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.AdvertPageAct;

import java.util.Map;

/**
 * Routes for the "advert" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AdvertPageAct opens as an activity. A put with a key that is already present replaces the
    // earlier entry.
    atlas.put("/advert/AdvertPageAct", RouteMeta.build(RouteType.ACTIVITY, AdvertPageAct.class, "/advert/advertpageact", "advert", null, -1, -2147483648));
  }
}
