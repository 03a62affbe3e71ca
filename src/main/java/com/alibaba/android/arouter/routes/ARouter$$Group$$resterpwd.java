/*
 * Registers nine activity routes for the resterpwd group into a caller-supplied, path-keyed map.
 * Each entry pairs a path key with a RouteMeta that holds the activity class, a path, the group
 * name "resterpwd", no parameter types, and the ints -1 and -2147483648. Nothing else is read or
 * kept.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdLoginActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.RegistOneClickActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.SecurePhoneSetAct;
import com.albeza.albeza_v2.ui.activity.resterpwd.SecurePhoneSetConfirmAct;
import com.albeza.albeza_v2.ui.activity.resterpwd.SecurePhoneSetResultAct;

import java.util.Map;

/**
 * Holds no fields, so calling loadInto again on the same map puts the same nine keys back, and
 * each new value replaces the earlier one.
 */
public class ARouter$$Group$$resterpwd implements IRouteGroup {
  /**
   * The caller owns atlas and must pass a writable map. Every key starts with "/resterpwd/",
   * matching the group string in each RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path differ in case. The key "/resterpwd/ModifyPwdLoginActivity" keeps the
    // class-name capitals, while the path becomes "/resterpwd/modifypwdloginactivity", so a lookup
    // must match the key exactly.
    atlas.put("/resterpwd/ModifyPwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdLoginActivity.class, "/resterpwd/modifypwdloginactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/RegistOneClickActivity", RouteMeta.build(RouteType.ACTIVITY, RegistOneClickActivity.class, "/resterpwd/registoneclickactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/SecurePhoneSetAct", RouteMeta.build(RouteType.ACTIVITY, SecurePhoneSetAct.class, "/resterpwd/securephonesetact", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/SecurePhoneSetConfirmAct", RouteMeta.build(RouteType.ACTIVITY, SecurePhoneSetConfirmAct.class, "/resterpwd/securephonesetconfirmact", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/SecurePhoneSetResultAct", RouteMeta.build(RouteType.ACTIVITY, SecurePhoneSetResultAct.class, "/resterpwd/securephonesetresultact", "resterpwd", null, -1, -2147483648));
    // Snake-case keys such as "/resterpwd/forgetpwd_act" are already lower case, so the key and
    // the stored path are the same string.
    atlas.put("/resterpwd/forgetpwd_act", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/resterpwd/forgetpwd_act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/modifypwd_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/resterpwd/modifypwd_act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/modifypwd_sms_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdSmsActivity.class, "/resterpwd/modifypwd_sms_act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/resterpwd_act", RouteMeta.build(RouteType.ACTIVITY, ResterPwdActivity.class, "/resterpwd/resterpwd_act", "resterpwd", null, -1, -2147483648));
  }
}
