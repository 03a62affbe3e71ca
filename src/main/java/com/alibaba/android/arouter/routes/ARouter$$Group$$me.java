/*
 * Registers the twenty-seven activity routes of the me group into the map ARouter passes to
 * loadInto, with one put per screen and no other logic. Every key begins with /me/ and keeps its
 * mixed case. RouteMeta stores the same path lowercased, with the group me.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.me.AccountActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianConfirmActivity;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllScreenActivity;
import com.albeza.albeza_v2.ui.activity.me.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.CaptureActivity;
import com.albeza.albeza_v2.ui.activity.me.ImageLoadAct;
import com.albeza.albeza_v2.ui.activity.me.ManageAddressAct;
import com.albeza.albeza_v2.ui.activity.me.ModifyLoginAccountAct;
import com.albeza.albeza_v2.ui.activity.me.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.NewsCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsDetailsWebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.me.NewsFoundChangeDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsSystemAnnDataAct;
import com.albeza.albeza_v2.ui.activity.me.PromoteCheckAct;
import com.albeza.albeza_v2.ui.activity.me.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.me.SelectBankActivity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd1Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd2Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd3Activity;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.me.UpdateNicknameAct;
import com.albeza.albeza_v2.ui.activity.me.WXCustomerServiceActivity;

import java.util.Map;

/**
 * Routes for the "me" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys run in alphabetical order and are all distinct, so no put overwrites another;
    // adding a screen takes one more line of this form with a new key.
    atlas.put("/me/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/accountactivity", "me", null, -1, -2147483648));
    // This and the confirm route below are separate entries. Matching is on the whole key string,
    // so the longer key is not found through the shorter one.
    atlas.put("/me/AccountProfitTixianActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianActivity.class, "/me/accountprofittixianactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AccountProfitTixianConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianConfirmActivity.class, "/me/accountprofittixianconfirmactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AuthBindCardAct", RouteMeta.build(RouteType.ACTIVITY, AuthBindCardAct.class, "/me/authbindcardact", "me", null, -1, -2147483648));
    // BalanceAllActivity and BalanceAllScreenActivity likewise have their own full keys and are
    // never reached through each other.
    atlas.put("/me/BalanceAllActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllActivity.class, "/me/balanceallactivity", "me", null, -1, -2147483648));
    atlas.put("/me/BalanceAllScreenActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllScreenActivity.class, "/me/balanceallscreenactivity", "me", null, -1, -2147483648));
    atlas.put("/me/BindNewSettleCardAct", RouteMeta.build(RouteType.ACTIVITY, BindNewSettleCardAct.class, "/me/bindnewsettlecardact", "me", null, -1, -2147483648));
    atlas.put("/me/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/me/captureactivity", "me", null, -1, -2147483648));
    atlas.put("/me/ImageLoadAct", RouteMeta.build(RouteType.ACTIVITY, ImageLoadAct.class, "/me/imageloadact", "me", null, -1, -2147483648));
    // ManageAddressAct and RecevingAddressAct further down are separate keys. The second key
    // spells Receving exactly as its class does, and a lookup must use that spelling.
    atlas.put("/me/ManageAddressAct", RouteMeta.build(RouteType.ACTIVITY, ManageAddressAct.class, "/me/manageaddressact", "me", null, -1, -2147483648));
    // ModifyLoginAccountAct belongs to this group, not to the login group, since its group
    // argument is me.
    atlas.put("/me/ModifyLoginAccountAct", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginAccountAct.class, "/me/modifyloginaccountact", "me", null, -1, -2147483648));
    atlas.put("/me/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/me/mysettlecardact", "me", null, -1, -2147483648));
    // The four News entries share a prefix but are separate keys, and each is lowercased in full
    // for its stored path.
    atlas.put("/me/NewsCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsCenterDataAct.class, "/me/newscenterdataact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsDetailsWebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsWebViewRichTxtAct.class, "/me/newsdetailswebviewrichtxtact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsFoundChangeDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsFoundChangeDataAct.class, "/me/newsfoundchangedataact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsSystemAnnDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsSystemAnnDataAct.class, "/me/newssystemanndataact", "me", null, -1, -2147483648));
    atlas.put("/me/PromoteCheckAct", RouteMeta.build(RouteType.ACTIVITY, PromoteCheckAct.class, "/me/promotecheckact", "me", null, -1, -2147483648));
    atlas.put("/me/RecevingAddressAct", RouteMeta.build(RouteType.ACTIVITY, RecevingAddressAct.class, "/me/recevingaddressact", "me", null, -1, -2147483648));
    atlas.put("/me/SelectBankActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBankActivity.class, "/me/selectbankactivity", "me", null, -1, -2147483648));
    // The three SetPayPwd keys differ only by their digit. Each maps to the class with the same
    // digit, and the lowercased paths keep that digit, as in /me/setpaypwd2activity.
    atlas.put("/me/SetPayPwd1Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd1Activity.class, "/me/setpaypwd1activity", "me", null, -1, -2147483648));
    atlas.put("/me/SetPayPwd2Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd2Activity.class, "/me/setpaypwd2activity", "me", null, -1, -2147483648));
    atlas.put("/me/SetPayPwd3Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd3Activity.class, "/me/setpaypwd3activity", "me", null, -1, -2147483648));
    // This is the only key that is not /me/ plus the class name. SettingActivity sits under
    // /me/Setting and is stored as /me/setting.
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, -2147483648));
    // TeamOrderDetailsAct and TeamSendOutAct are registered here rather than under teammanager;
    // their group argument is me, which matches the /me/ prefix.
    atlas.put("/me/TeamOrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, TeamOrderDetailsAct.class, "/me/teamorderdetailsact", "me", null, -1, -2147483648));
    atlas.put("/me/TeamSendOutAct", RouteMeta.build(RouteType.ACTIVITY, TeamSendOutAct.class, "/me/teamsendoutact", "me", null, -1, -2147483648));
    atlas.put("/me/UpdateNicknameAct", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameAct.class, "/me/updatenicknameact", "me", null, -1, -2147483648));
    // The stored path lowercases WX as well, which gives /me/wxcustomerserviceactivity.
    atlas.put("/me/WXCustomerServiceActivity", RouteMeta.build(RouteType.ACTIVITY, WXCustomerServiceActivity.class, "/me/wxcustomerserviceactivity", "me", null, -1, -2147483648));
  }
}
