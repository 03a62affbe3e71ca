/*
 * Adds nothing: loadInto leaves the map unchanged, so the jiguang group registers no routes and
 * loading it has no effect beyond the call itself.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes for the "jiguang" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$jiguang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
