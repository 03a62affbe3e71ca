/*
 * Registers the eighteen activity routes of the datasanalysis group in the map passed to loadInto,
 * with one put call per route. Each entry maps a mixed-case path key to a RouteMeta. That
 * RouteMeta holds the activity class, the same path in lower case, the group name, no
 * parameter-type map, priority -1 and extra Integer.MIN_VALUE. The method keeps no state of its
 * own, so everything it produces lives in the caller's map next to whatever entries were already
 * there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.datasanalysis.AcqReportStatusListAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisTeamDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.BindMachinesAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.DataAnalysisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailDevInfoAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerNewAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantServiceProvideAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.SelectMarkPlanAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisTeamDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;

import java.util.Map;

/**
 * loadInto reads and writes only its argument, and every value it stores is a constant written in
 * the calls below. Running it twice on one map therefore leaves the same eighteen entries.
 */
public class ARouter$$Group$$datasanalysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The puts follow the alphabetical order of the keys. A lookup still needs the exact key
    // string, capitals included, because "/datasanalysis/acqreportstatuslistact" is a different
    // key from this one.
    atlas.put("/datasanalysis/AcqReportStatusListAct", RouteMeta.build(RouteType.ACTIVITY, AcqReportStatusListAct.class, "/datasanalysis/acqreportstatuslistact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ActivationStatisAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisAct.class, "/datasanalysis/activationstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ActivationStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisDetilsAct.class, "/datasanalysis/activationstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ActivationStatisTeamDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisTeamDetilsAct.class, "/datasanalysis/activationstatisteamdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/BindMachinesAct", RouteMeta.build(RouteType.ACTIVITY, BindMachinesAct.class, "/datasanalysis/bindmachinesact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // For this entry the stored lower-case path is /datasanalysis/dataanalysisact. The key's first
    // segment and the group string are both datasanalysis.
    atlas.put("/datasanalysis/DataAnalysisAct", RouteMeta.build(RouteType.ACTIVITY, DataAnalysisAct.class, "/datasanalysis/dataanalysisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantManagerAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerAct.class, "/datasanalysis/merchantmanageract", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours, this key leaves out the Act suffix:
    // /datasanalysis/MerchantManagerDetail maps to MerchantManagerDetailAct. A lookup for
    // /datasanalysis/MerchantManagerDetailAct therefore finds nothing in this group.
    atlas.put("/datasanalysis/MerchantManagerDetail", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerDetailAct.class, "/datasanalysis/merchantmanagerdetail", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // This key does keep the class name in full, so it and the key above differ in their endings
    // as well as their length.
    atlas.put("/datasanalysis/MerchantManagerDetailDevInfoAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerDetailDevInfoAct.class, "/datasanalysis/merchantmanagerdetaildevinfoact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantManagerNewAct", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerNewAct.class, "/datasanalysis/merchantmanagernewact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/MerchantServiceProvideAct", RouteMeta.build(RouteType.ACTIVITY, MerchantServiceProvideAct.class, "/datasanalysis/merchantserviceprovideact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ProfitStatisAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisAct.class, "/datasanalysis/profitstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/ProfitStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisDetilsAct.class, "/datasanalysis/profitstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // As on every other line of this group, the class literal must name a type that is on the
    // classpath, or this file does not compile.
    atlas.put("/datasanalysis/SelectMarkPlanAct", RouteMeta.build(RouteType.ACTIVITY, SelectMarkPlanAct.class, "/datasanalysis/selectmarkplanact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisAct.class, "/datasanalysis/standardstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisDetilsAct.class, "/datasanalysis/standardstatisdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    atlas.put("/datasanalysis/StandardStatisTeamDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisTeamDetilsAct.class, "/datasanalysis/standardstatisteamdetilsact", "datasanalysis", null, -1, Integer.MIN_VALUE));
    // After this last put the map holds all eighteen datasanalysis keys. Any key that was already
    // present with the same spelling has been overwritten.
    atlas.put("/datasanalysis/TransStatisAct", RouteMeta.build(RouteType.ACTIVITY, TransStatisAct.class, "/datasanalysis/transstatisact", "datasanalysis", null, -1, Integer.MIN_VALUE));
  }
}
