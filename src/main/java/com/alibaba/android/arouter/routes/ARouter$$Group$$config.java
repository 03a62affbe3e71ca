/*
 * Adds six activity routes for the config group: the first sits directly under /config, and the
 * rest sit under /config/path. The keys are the lookup strings, and each RouteMeta stores the same
 * path lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.UpdateIpActivity;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewCampaignPageAct;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

import java.util.Map;

/**
 * Routes for the "config" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this key lacks the /path segment, so a lookup under /config/path/GuidePageActivity
    // finds nothing.
    atlas.put("/config/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/config/guidepageactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/config/path/webviewactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewCampaignPageAct", RouteMeta.build(RouteType.ACTIVITY, WebViewCampaignPageAct.class, "/config/path/webviewcampaignpageact", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, WebViewRichTxtAct.class, "/config/path/webviewrichtxtact", "config", null, -1, -2147483648));
    // This key names no class: /config/path/main opens MainAutoActivity. Because the key is
    // already lowercase, it equals the stored path.
    atlas.put("/config/path/main", RouteMeta.build(RouteType.ACTIVITY, MainAutoActivity.class, "/config/path/main", "config", null, -1, -2147483648));
    // In the same way, /config/path/updateip opens UpdateIpActivity. Renaming the class leaves
    // this key as it is, but changing the key means lookups by the old string no longer match.
    atlas.put("/config/path/updateip", RouteMeta.build(RouteType.ACTIVITY, UpdateIpActivity.class, "/config/path/updateip", "config", null, -1, -2147483648));
  }
}
