/*
 * Registers the three team-manager activity routes into the given map; each RouteMeta stores its
 * key lowercased, with the group teammanager.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberLevalManagerAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;

import java.util.Map;

/**
 * Routes for the "teammanager" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$teammanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MemberInfoAct and MemberLevalManagerAct have separate keys. Leval is spelled as in the class
    // name, so a lookup must use that spelling.
    atlas.put("/teammanager/MemberInfoAct", RouteMeta.build(RouteType.ACTIVITY, MemberInfoAct.class, "/teammanager/memberinfoact", "teammanager", null, -1, -2147483648));
    atlas.put("/teammanager/MemberLevalManagerAct", RouteMeta.build(RouteType.ACTIVITY, MemberLevalManagerAct.class, "/teammanager/memberlevalmanageract", "teammanager", null, -1, -2147483648));
    // TeamManagerAct opens as an activity, while the team order screens are registered in the me
    // group instead.
    atlas.put("/teammanager/TeamManagerAct", RouteMeta.build(RouteType.ACTIVITY, TeamManagerAct.class, "/teammanager/teammanageract", "teammanager", null, -1, -2147483648));
  }
}
