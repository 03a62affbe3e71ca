/*
 * Fills a caller-supplied map with twenty-one activity routes for the transfer group, one Map.put
 * per screen. Every key is "/transfer/" plus the activity class name. Every RouteMeta carries
 * RouteType.ACTIVITY, that class, a lower-cased copy of the key as its path, the group "transfer",
 * no parameter-type map, and the same two ints, -1 and -2147483648. The class is reached only
 * through the "transfer" entry in the root table, which maps that group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.transfer.CustomRateTabAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevActivityManageTabAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevAllChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordTabAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomDeviceAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevCustomServiceChargeUpdateAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevTransferSendOutAct;
import com.albeza.albeza_v2.ui.activity.transfer.ListGroupHardModelItemActivity;
import com.albeza.albeza_v2.ui.activity.transfer.MerTransferAct;
import com.albeza.albeza_v2.ui.activity.transfer.MerTransferManageAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRewardPorAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;

import java.util.Map;

/**
 * Keeps no fields and only affects the map passed to loadInto, so the order of the puts does not
 * matter as long as all keys stay distinct.
 */
public class ARouter$$Group$$transfer implements IRouteGroup {
  /**
   * Must receive a mutable map. Any existing entry under one of these twenty-one keys is
   * overwritten, since Map.put replaces the value for an equal key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked example of the key-to-path rule: "/transfer/CustomRateTabAct" is stored with path
    // "/transfer/customratetabact", so only the key keeps the capitals.
    atlas.put("/transfer/CustomRateTabAct", RouteMeta.build(RouteType.ACTIVITY, CustomRateTabAct.class, "/transfer/customratetabact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevActivityManageTabAct", RouteMeta.build(RouteType.ACTIVITY, DevActivityManageTabAct.class, "/transfer/devactivitymanagetabact", "transfer", null, -1, -2147483648));
    // Keys copy class names letter for letter, including "Acvtives" here and "Recore" further
    // down, so a caller must request these exact spellings.
    atlas.put("/transfer/DevAllChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevAllChangeAcvtivesAct.class, "/transfer/devallchangeacvtivesact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeActivesRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordAct.class, "/transfer/devchangeactivesrecordact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeActivesRecordTabAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordTabAct.class, "/transfer/devchangeactivesrecordtabact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeActivesRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecoreFilterAct.class, "/transfer/devchangeactivesrecorefilteract", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeAcvtivesAct.class, "/transfer/devchangeacvtivesact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeMRateRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecordAct.class, "/transfer/devchangemraterecordact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeMRateRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecoreFilterAct.class, "/transfer/devchangemraterecorefilteract", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevCustomDeviceAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomDeviceAct.class, "/transfer/devcustomdeviceact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevCustomServiceChargeAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeAct.class, "/transfer/devcustomservicechargeact", "transfer", null, -1, -2147483648));
    // The longest key, "/transfer/DevCustomServiceChargeRecordScreenAct", shows that nothing is
    // shortened: the path is the whole string lower-cased.
    atlas.put("/transfer/DevCustomServiceChargeRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeRecordScreenAct.class, "/transfer/devcustomservicechargerecordscreenact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevCustomServiceChargeUpdateAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomServiceChargeUpdateAct.class, "/transfer/devcustomservicechargeupdateact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevTransferSendOutAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSendOutAct.class, "/transfer/devtransfersendoutact", "transfer", null, -1, -2147483648));
    // This is the only key here that ends in "Activity" rather than "Act". The naming differs, but
    // the entry is built the same way as the others.
    atlas.put("/transfer/ListGroupHardModelItemActivity", RouteMeta.build(RouteType.ACTIVITY, ListGroupHardModelItemActivity.class, "/transfer/listgrouphardmodelitemactivity", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/MerTransferAct", RouteMeta.build(RouteType.ACTIVITY, MerTransferAct.class, "/transfer/mertransferact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/MerTransferManageAct", RouteMeta.build(RouteType.ACTIVITY, MerTransferManageAct.class, "/transfer/mertransfermanageact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/TransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordAct.class, "/transfer/transferrecordact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/TransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordScreenAct.class, "/transfer/transferrecordscreenact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/TransferRewardPorAct", RouteMeta.build(RouteType.ACTIVITY, TransferRewardPorAct.class, "/transfer/transferrewardporact", "transfer", null, -1, -2147483648));
    // To add a transfer screen, add another put with a "/transfer/" key and group "transfer",
    // since the root table sends the "transfer" group name to this class.
    atlas.put("/transfer/TransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, TransferTerminalChooseRecipientAct.class, "/transfer/transferterminalchooserecipientact", "transfer", null, -1, -2147483648));
  }
}
