/*
 * Adds the one activity route of the brand group to the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.brand.BrandActivityManageTabAct;

import java.util.Map;

public class ARouter$$Group$$brand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again replaces this entry rather than adding a second one, because Map.put
    // overwrites an existing key.
    atlas.put("/brand/BrandActivityManageTabAct", RouteMeta.build(RouteType.ACTIVITY, BrandActivityManageTabAct.class, "/brand/brandactivitymanagetabact", "brand", null, -1, Integer.MIN_VALUE));
  }
}
