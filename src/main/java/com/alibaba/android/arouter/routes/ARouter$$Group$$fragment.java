/*
 * Registers the four fragment routes into the map given to loadInto. Each is built with
 * RouteType.FRAGMENT instead of ACTIVITY, and all carry the group name fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.pb.PbDevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.MeetingTicketFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments apart from the route type match the activity groups: null parameter types,
    // priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/fragment/DevDatesFragment", RouteMeta.build(RouteType.FRAGMENT, DevDatesFragment.class, "/fragment/devdatesfragment", "fragment", null, -1, Integer.MIN_VALUE));
    atlas.put("/fragment/MeetingTicketFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingTicketFragment.class, "/fragment/meetingticketfragment", "fragment", null, -1, Integer.MIN_VALUE));
    atlas.put("/fragment/PurchaseDatesFragment", RouteMeta.build(RouteType.FRAGMENT, PurchaseDatesFragment.class, "/fragment/purchasedatesfragment", "fragment", null, -1, Integer.MIN_VALUE));
    // This key has three segments, /fragment/pb/PbDevDatesFragment, while the group string stays
    // fragment, its first segment. The class comes from the ui.activity.pb package even though it
    // is registered as a fragment route.
    atlas.put("/fragment/pb/PbDevDatesFragment", RouteMeta.build(RouteType.FRAGMENT, PbDevDatesFragment.class, "/fragment/pb/pbdevdatesfragment", "fragment", null, -1, Integer.MIN_VALUE));
  }
}
