/*
 * Registers the twenty-two activity routes of the dev group into the map that loadInto receives,
 * with one put per route. Each key is a mixed-case path under /dev/ and maps to a RouteMeta. That
 * RouteMeta carries RouteType.ACTIVITY, the destination class, the path in lower case, the group
 * name dev, a null parameter-type map, priority -1 and extra Integer.MIN_VALUE. Nothing is kept
 * between calls, so the map the caller passes is the only place these entries end up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.AdditionalActivityTabAct;
import com.albeza.albeza_v2.ui.activity.dev.AdditionalMyRewardAct;
import com.albeza.albeza_v2.ui.activity.dev.AdditionalRewardDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.AdditionalRewardNewAddAct;
import com.albeza.albeza_v2.ui.activity.dev.DevBatchCustomMerRateAct;
import com.albeza.albeza_v2.ui.activity.dev.DevCustomMerRateAct;
import com.albeza.albeza_v2.ui.activity.dev.DevDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListByActiveAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListByScanAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProModifyAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProSettingAct;
import com.albeza.albeza_v2.ui.activity.dev.DevSearchCaptureActivity;
import com.albeza.albeza_v2.ui.activity.dev.DevSearchCaptureResultAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferClassListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferSearchAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.dev.RecDevDetailsAct;
import com.albeza.albeza_v2.ui.activity.dev.ShowPayImgActivity;

import java.util.Map;

/**
 * The class holds no fields. Each call to loadInto rebuilds all twenty-two RouteMeta objects and
 * puts them into the given map, replacing any entries with equal keys.
 */
public class ARouter$$Group$$dev implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first four keys begin with Additional rather than Dev. Their group string is still dev,
    // which matches the first path segment rather than the class name.
    atlas.put("/dev/AdditionalActivityTabAct", RouteMeta.build(RouteType.ACTIVITY, AdditionalActivityTabAct.class, "/dev/additionalactivitytabact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/AdditionalMyRewardAct", RouteMeta.build(RouteType.ACTIVITY, AdditionalMyRewardAct.class, "/dev/additionalmyrewardact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/AdditionalRewardDetailAct", RouteMeta.build(RouteType.ACTIVITY, AdditionalRewardDetailAct.class, "/dev/additionalrewarddetailact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/AdditionalRewardNewAddAct", RouteMeta.build(RouteType.ACTIVITY, AdditionalRewardNewAddAct.class, "/dev/additionalrewardnewaddact", "dev", null, -1, Integer.MIN_VALUE));
    // Here the key segment after /dev/ is the class's simple name, DevBatchCustomMerRateAct. The
    // stored path is that name lower-cased: /dev/devbatchcustommerrateact.
    atlas.put("/dev/DevBatchCustomMerRateAct", RouteMeta.build(RouteType.ACTIVITY, DevBatchCustomMerRateAct.class, "/dev/devbatchcustommerrateact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevCustomMerRateAct", RouteMeta.build(RouteType.ACTIVITY, DevCustomMerRateAct.class, "/dev/devcustommerrateact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevDetailAct", RouteMeta.build(RouteType.ACTIVITY, DevDetailAct.class, "/dev/devdetailact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMachineListAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListAct.class, "/dev/devmachinelistact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMachineListByActiveAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListByActiveAct.class, "/dev/devmachinelistbyactiveact", "dev", null, -1, Integer.MIN_VALUE));
    // The ByActive and ByScan variants sit beside DevMachineListAct as three distinct keys. Each
    // maps to its own class, so a lookup must name the exact variant.
    atlas.put("/dev/DevMachineListByScanAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListByScanAct.class, "/dev/devmachinelistbyscanact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevMineAllAct", RouteMeta.build(RouteType.ACTIVITY, DevMineAllAct.class, "/dev/devmineallact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProDetailsAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProDetailsAct.class, "/dev/devrewardprodetailsact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProModifyAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProModifyAct.class, "/dev/devrewardpromodifyact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevRewardProSettingAct", RouteMeta.build(RouteType.ACTIVITY, DevRewardProSettingAct.class, "/dev/devrewardprosettingact", "dev", null, -1, Integer.MIN_VALUE));
    // This class name ends in Activity rather than Act, and the key repeats it exactly. The key
    // suffix follows each class name rather than one fixed pattern.
    atlas.put("/dev/DevSearchCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, DevSearchCaptureActivity.class, "/dev/devsearchcaptureactivity", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevSearchCaptureResultAct", RouteMeta.build(RouteType.ACTIVITY, DevSearchCaptureResultAct.class, "/dev/devsearchcaptureresultact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTeamAllAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamAllAct.class, "/dev/devteamallact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTransferClassListAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferClassListAct.class, "/dev/devtransferclasslistact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/DevTransferSearchAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSearchAct.class, "/dev/devtransfersearchact", "dev", null, -1, Integer.MIN_VALUE));
    // This is the longest key in the group. Its lower-cased path is
    // /dev/devtransferterminalchooserecipientact, built from the key by lower-casing every
    // character.
    atlas.put("/dev/DevTransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferTerminalChooseRecipientAct.class, "/dev/devtransferterminalchooserecipientact", "dev", null, -1, Integer.MIN_VALUE));
    atlas.put("/dev/RecDevDetailsAct", RouteMeta.build(RouteType.ACTIVITY, RecDevDetailsAct.class, "/dev/recdevdetailsact", "dev", null, -1, Integer.MIN_VALUE));
    // This is the last put. After it the map contains all twenty-two dev routes, and
    // ShowPayImgActivity, like DevSearchCaptureActivity, keeps the Activity ending in its key.
    atlas.put("/dev/ShowPayImgActivity", RouteMeta.build(RouteType.ACTIVITY, ShowPayImgActivity.class, "/dev/showpayimgactivity", "dev", null, -1, Integer.MIN_VALUE));
  }
}
