/*
 * Fills the map handed to loadInto with the three activity routes of the addwithdrawalfee group.
 * Each route is keyed by its mixed-case path and described by a RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.addWithdrawalFee.AddWithdrawalFeeManageTabAct;
import com.albeza.albeza_v2.ui.activity.addWithdrawalFee.AddWithdrawalFeeMerchantProvideAct;
import com.albeza.albeza_v2.ui.activity.addWithdrawalFee.HardwareModelServiceProvideAct;

import java.util.Map;

public class ARouter$$Group$$addWithdrawalFee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null for the parameter-type map, -1 as the priority and Integer.MIN_VALUE
    // as the extra value. The key keeps its capitals (/addWithdrawalFee/...) while the path stored
    // inside RouteMeta is all lower case (/addwithdrawalfee/...).
    atlas.put("/addWithdrawalFee/AddWithdrawalFeeManageTabAct", RouteMeta.build(RouteType.ACTIVITY, AddWithdrawalFeeManageTabAct.class, "/addwithdrawalfee/addwithdrawalfeemanagetabact", "addwithdrawalfee", null, -1, Integer.MIN_VALUE));
    atlas.put("/addWithdrawalFee/AddWithdrawalFeeMerchantProvideAct", RouteMeta.build(RouteType.ACTIVITY, AddWithdrawalFeeMerchantProvideAct.class, "/addwithdrawalfee/addwithdrawalfeemerchantprovideact", "addwithdrawalfee", null, -1, Integer.MIN_VALUE));
    // The group string here is the same as on the two lines above, and it equals the key's first
    // segment once that segment is lower-cased.
    atlas.put("/addWithdrawalFee/HardwareModelServiceProvideAct", RouteMeta.build(RouteType.ACTIVITY, HardwareModelServiceProvideAct.class, "/addwithdrawalfee/hardwaremodelserviceprovideact", "addwithdrawalfee", null, -1, Integer.MIN_VALUE));
  }
}
