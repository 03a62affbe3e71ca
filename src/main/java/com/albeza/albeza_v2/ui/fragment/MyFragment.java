/*
 * Builds the signed-in user's personal page: a profile header with name, level and role badges,
 * account balance, points, coupon and this month's income figures that can be masked, one advert
 * banner, and a grid of menu entries that open other screens. Figures come back through presenter
 * callbacks such as showNewMyAccountData, showMyAccountData, showQueryAdData and onPubDataLoaded,
 * while header and menu rules are read from the locally saved UserData. onStart and
 * onHiddenChanged(false) start the presenter loads, and initData colours the cash buttons and
 * builds the first menu. The amount strings are cached in fields, and the "0"/"1" tags on the two
 * eye icons hold the masked state; both the data callback and the eye click handler read them, so
 * values can be re-shown without another request. Menu taps are dispatched on the label text, so
 * the labels added in buildMenuItems must match the cases in onItemClick.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.ShopListAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.event.AvatarEvent;
import com.albeza.albeza_v2.presenter2.account.AccountPresenter;
import com.albeza.albeza_v2.presenter2.account.AccountView;
import com.albeza.albeza_v2.presenter2.account.ProfitPresenter;
import com.albeza.albeza_v2.presenter2.account.ProfitView;
import com.albeza.albeza_v2.presenter2.ad.AdPresenter;
import com.albeza.albeza_v2.presenter2.ad.AdView;
import com.albeza.albeza_v2.presenter2.ad.BannerPresenter;
import com.albeza.albeza_v2.presenter2.ad.LinkView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.mine.MenuPresenter;
import com.albeza.albeza_v2.presenter2.mine.MyAccountView;
import com.albeza.albeza_v2.presenter2.mine.NewsPresenter;
import com.albeza.albeza_v2.presenter2.mine.UserInfoView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.PurchaseEligibility;
import com.albeza.albeza_v2.util.ToastHelper;
import com.albeza.albeza_v2.util.WeChatHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(presenter = {NewsPresenter.class, MenuPresenter.class, AutoLoginPresenter.class,
        ProfitPresenter.class, AdPresenter.class, AccountPresenter.class, BannerPresenter.class})
@Route(path = "/home/MyFragment")
public class MyFragment extends BaseMvpFragment
        implements MyAccountView, UserInfoView, AutoLoginView, AccountView, ProfitView, AdView, LinkView, AdapterView.OnItemClickListener {

    // Despite its type, this presenter is used in one place only: refreshProfitData calls
    // refreshChainStatus on it.
    @InjectPresenter
    private AutoLoginPresenter blockchainPresenter;
    // Stays null until the first non-null showNewMyAccountData call. The account overview click
    // checks it, and while it is null that click calls profitPresenter.loadProfit instead of
    // navigating.
    private NewMyAccountRsBean.DataBean newMyAccountData;
    Unbinder unbinder;

    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;
    @InjectPresenter
    private NewsPresenter newsPresenter;
    @InjectPresenter
    private MenuPresenter menuPresenter;

    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;//头像
    @BindView(R.id.iv_right)
    ImageView ivRight;//设置
    // The tag on this icon holds the masked state: "0" means the balance shows as "****", and "1"
    // means the real value is shown.
    @BindView(R.id.iv_my_accountoverview_eye)
    ImageView ivMyAccountoverviewEye;
    @BindView(R.id.tv_my_accountoverview_balance_value)
    TextView tvMyAccountoverviewBalanceValue;

    @BindView(R.id.iv_news_flag)
    ImageView ivNewsFlag;
    @BindView(R.id.ll_container_zh)
    LinearLayout llContainerZh;
    @BindView(R.id.rl_hg_container)
    RelativeLayout rlHgContainer;
    @BindView(R.id.tv_itoc_name)
    TextView tvItocName;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;
    @BindView(R.id.iv_teamleader_act_circle)
    ImageView ivTeamleaderActCircle;//团队长认证icon
    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;

    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmount;
    @BindView(R.id.tv_discount_amount_value)
    TextView tvDiscountAmountValue;

    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.iv_leval_desc)
    ImageView ivLevalDesc;

    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;
    Unbinder unbinderSecond;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;

    Unbinder unbinderThird;
    @BindView(R.id.ll_zhzl_container)
    LinearLayout llZhzlContainer;
    @BindView(R.id.rl_my_accountoverview_arrow)
    RelativeLayout rlMyAccountoverviewArrow;
    @BindView(R.id.tv_my_accountoverview_itergral_value)
    TextView tvMyAccountoverviewItergralValue;
    @BindView(R.id.ll_to_integral_container)
    LinearLayout llToIntegralContainer;

    @BindView(R.id.ll_personal_sy_container)
    LinearLayout llPersonalSyContainer;
    @BindView(R.id.rl_my_thismoth_profit_arrow)
    RelativeLayout rlMyThismothProfitArrow;
    @BindView(R.id.ll_mine_banner)
    LinearLayout llMineBanner;
    @BindView(R.id.ll_mine_banner_container)
    LinearLayout llMineBannerContainer;
    @BindView(R.id.rl_news_container)
    RelativeLayout rlNewsContainer;
    // Uses the same "0"/"1" tag scheme as the balance eye, but covers both the personal and the
    // team monthly income.
    @BindView(R.id.iv_my_thismoth_profit_eye)
    ImageView ivMyThismothProfitEye;
    @BindView(R.id.tv_my_thismoth_profit_personal_value)
    TextView tvMyThismothProfitPersonalValue;
    @BindView(R.id.tv_my_thismoth_profit_team_value)
    TextView tvMyThismothProfitTeamValue;

    //我的收益
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;

    @BindView(R.id.tv_my_accountoverview_arrow)
    ImageView tvMyAccountoverviewArrow;
    @BindView(R.id.tv_my_thismoth_profit_arrow)
    ImageView tvMyThismothProfitArrow;

    //pubdata
    @BindView(R.id.view_my_news_point)
    View viewMyNewsPoint;

    @BindView(R.id.iv_mine_tofaster_time_flag)
    ImageView ivMineTofasterTimeFlag;
    @BindView(R.id.rl_plat_partner_name)
    RelativeLayout rlPlatPartnerName;
    Unbinder unbinderFourth;
    @BindView(R.id.tv_plat_partner_name)
    TextView tvPlatPartnerName;
    @BindView(R.id.tv_cityRewardShowName)
    TextView tvCityRewardShowName;
    @BindView(R.id.rl_teamLeader_avtor_container)
    RelativeLayout rlTeamLeaderAvtorContainer;
    @BindView(R.id.iv_number_leval_desc)
    ImageView iv_number_leval_desc;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    @BindView(R.id.tv_directSignAlias)
    TextView tvDirectSignAlias;

    //我的数据
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.flexBoxLayout_top)
    FlexboxLayout flexBoxLayoutTop;
    @InjectPresenter
    AccountPresenter accountPresenter;
    @InjectPresenter
    ProfitPresenter profitPresenter;
    @InjectPresenter
    private AdPresenter adPresenter;
    @InjectPresenter
    private BannerPresenter bannerPresenter;
    private BannerPagerAdapter bannerAdapter;
    private CustomDisplayView bannerView;
    // Filled by showMyAccountData. Both withdrawal buttons read their balance numbers from it, and
    // while it is null they do nothing.
    private MyAccountRsBean.DataBean myAccountData;
    // Set only by showAboutUsData. The service provider convention menu entry reads its rule text
    // from here and shows an error toast while it is still null.
    private AboutUsRsBean.DataBean aboutUsData;
    // Cached copy of the locally saved user data. refreshRateScale reads this field without
    // reloading it, so it shows whatever was loaded last by refreshUserInfo or
    // loadPubDataSettings.
    private UserData userData = null;
    // Real-name status string, where "1" means authenticated. Both checkRealNameAuth and
    // refreshUserInfo overwrite it from the saved user data.
    private String beRealAuth = "";
    @BindView(R.id.gv_new_menu)
    ScrollGridView gvNewMenu;
    @BindView(R.id.gv_my_menu)
    ScrollGridView gvMyMenu;
    @BindView(R.id.gv_my_menu_app)
    ScrollGridView gvMyMenuApp;
    @BindView(R.id.gv_my_menu_system)
    ScrollGridView gvMyMenuSystem;
    @BindView(R.id.item_mine_pager_container)
    RelativeLayout itemMinePagerContainer;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;

    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    // Reused for every menu build. buildMenuItems clears it first, so a rebuild never doubles the
    // entries.
    private List<ShopInfo> shopInfoList = new ArrayList<>();
    private ShopListAdapter menuAdapter;
    // These amount strings stay empty until showNewMyAccountData fills them. The eye toggles
    // redraw from them instead of asking for new data.
    private String accountBalance = "";//账户余额
    private String integralNum = "";//积分余额
    private String goldAmount = "";//优惠券
    private String monthIncome = "";//本月收益
    private String monthTeamIncome = "";//本月团队收益

    private String onlineAppGuideUrl = "";//获取在线客服url
    // Set together with supportMerchantPurchase only in loadPubDataSettings. Later menu rebuilds
    // from refreshMenuItems or refreshRateScale keep using the values captured at initData time.
    private String vvLevelFlag = "";//vv体系标志
    private String supportMerchantPurchase = "";//商户采购

    // Counts the badges that share the top FlexboxLayout with the agent name. With two or more
    // visible, the name gets MATCH_PARENT width so it fills the row width; otherwise it gets
    // WRAP_CONTENT and can sit beside a single badge. For example, with the hg container and
    // city name visible and the partner and alias hidden, the count is 2, so the name takes the
    // full width. This reads current visibility, so run it only after every badge's visibility has
    // been set.
    private void adjustAgentNameWidth() {
        String AgentNameTextValue = tvAgentName.getText().toString().trim();
        com.orhanobut.logger.Logger.d("============flexBoxLayoutTopChildCount::" + flexBoxLayoutTop.getChildCount());
        boolean hailOrHgVisiable = rlHgContainer.getVisibility() == View.VISIBLE;
        boolean cityVisiable = tvCityRewardShowName.getVisibility() == View.VISIBLE;
        boolean shopPartnerVisiable = rlPlatPartnerName.getVisibility() == View.VISIBLE;
        boolean directSignAliasVisiable = tvDirectSignAlias.getVisibility() == View.VISIBLE;

        int visiableCount = 0;
        // Each badge that is VISIBLE adds one. INVISIBLE and GONE both count as hidden here.
        if (hailOrHgVisiable) visiableCount = visiableCount + 1;
        if (cityVisiable) visiableCount = visiableCount + 1;
        if (shopPartnerVisiable) visiableCount = visiableCount + 1;
        if (directSignAliasVisiable) visiableCount = visiableCount + 1;
        com.orhanobut.logger.Logger.d("===============tempCount::" + visiableCount);
        FlexboxLayout.LayoutParams params;
        if (visiableCount >= 2) {
            params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        }
        // A fresh params object is set on every call, so the name width always follows the latest
        // count and never keeps an earlier choice.
        tvAgentName.setLayoutParams(params);
    }

    // Returns true only when the saved real-name flag is "1". Otherwise it shows a tip dialog
    // whose button opens the auth and bind-card screen, and returns false; every caller stops its
    // action on false.
    private boolean checkRealNameAuth() {
        // Read from storage on every call, so an authentication finished on another screen takes
        // effect without a reload here.
        UserData userData = UserData.getUserDataInSP();
        beRealAuth = userData.getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    // The click is reported to the analytics helper after the navigation has
                    // started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The dialog is created anew on each call, and show is skipped only when creation gave
            // null.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }

    private void showExplainDialog(String explain) {
        // Despite the method name, the text is shown through ToastHelper, not through a dialog.
        ToastHelper.show(mContext, explain);
    }

    private void openBannerLink(String title, String linkOb) {
        // An empty or null link is ignored, so a banner without a link does nothing when tapped.
        if (TextUtils.isEmpty(linkOb)) {
            return;
        }
        // The merchant number is appended with "&", so the link is expected to carry a query part
        // already. For example, a link ending in "?id=7" becomes "?id=7&merchantNo=" followed by
        // the merchant number.
        String appendLink = linkOb + "&merchantNo=" + AllianceUtils.getMerchantNo();
        newsPresenter.openLink(title, appendLink);
    }

    // Redraws the whole profile header from the saved user data. The steps run in a fixed order:
    // avatar, role badges, name, invite code, level, and then the three optional badges.
    // adjustAgentNameWidth runs last because it reads the visibilities that the earlier steps set.
    private void refreshUserInfo() {
        userData = UserData.getUserDataInSP();
        // The bundled personal icon is used both while the image loads and when the load fails, so
        // an empty avatar URL still shows a picture.
        com.bumptech.glide.Glide.with(mContext)
                .load(UserData.getUserDataInSP().getHeadImg())
                .placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(ivHead);
        // For a team leader or the itoc role this step leaves both views as they are. For any
        // other user it hides the team leader icon and the level badge.
        if ("1".equals(userData.getTeamLeaderFlag()) || isItocRole()) {
        } else {
            ivTeamleaderActCircle.setVisibility(View.GONE);//团队长认证标识
            rlLevealFlag.setVisibility(View.GONE);
        }
        // The itoc role leaves the level badge untouched. A team leader outside that role gets the
        // badge shown with the head-image show name as its text.
        if (isItocRole()) {

        } else if ("1".equals(userData.getTeamLeaderFlag())) {
            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(userData.getHeadImgShowName());
        }

        beRealAuth = userData.getBeRealAuth();
        // Name choice: the itoc role uses its itoc show name, falling back to the user name,
        // whether or not the user is authenticated. Other authenticated users get the user name,
        // or "-" when it is empty. Other unauthenticated users get the nickname.
        if ("1".equals(beRealAuth)) {
            if (isItocRole()) {
                String itocShowName = userData.getItocShowName();
                tvAgentName.setText(!TextUtils.isEmpty(itocShowName) ? itocShowName : userData.getUserName());
            } else {
                tvAgentName.setText(!TextUtils.isEmpty(userData.getUserName()) ? userData.getUserName() : "-");
            }
        } else {
            if (isItocRole()) {
                String itocShowName = userData.getItocShowName();
                tvAgentName.setText(!TextUtils.isEmpty(itocShowName) ? itocShowName : userData.getUserName());
            } else {
                tvAgentName.setText(userData.getNickName());
            }
        }

        // The invite code text changes only when the saved code is non-empty, so an empty code
        // leaves the previous text in place.
        if (!TextUtils.isEmpty(userData.getInviteCode())) {
            tvInviteCodeValue.setText(userData.getInviteCode());
        }
        // A vv level flag of "2" shows the vn level alias and skips the crown handling entirely.
        // Any other flag shows the VIP level text and applies the crown rule.
        if ("2".equals(userData.getPubDataBean().getVvLevelFlag())) {
            tvNumberLeval.setText(userData.getPubDataBean().getVnLevelAlias());
        } else {
            String vipLevel = userData.getVipLevel();//头像用户等级
            if (!TextUtils.isEmpty(vipLevel)) {
                // When a rate show name exists, it is appended in parentheses. For example, a
                // level text of "V3" with a rate name of "0.6" shows as "V3 (0.6)".
                if (userData.getRateShowName() != null && !TextUtils.isEmpty(userData.getRateShowName())) {
                    tvNumberLeval.setText(userData.getVipLevelText() + " (" + userData.getRateShowName() + ")");
                } else {
                    tvNumberLeval.setText(userData.getVipLevelText());
                }
            }
            // A showCrown value of "1" shows the crown icon and widens the left padding to 24dp
            // next to it. Any other value hides the icon and uses 8dp on both sides.
            if ("1".equals(userData.getShowCrown())) {
                iv_number_leval_desc.setVisibility(View.VISIBLE);
                tvNumberLeval.setPadding(DensityUtils.dpToPx(24.0f), 0, DensityUtils.dpToPx(8.0f), 0);
            } else {
                iv_number_leval_desc.setVisibility(View.GONE);
                tvNumberLeval.setPadding(DensityUtils.dpToPx(8.0f), 0, DensityUtils.dpToPx(8.0f), 0);
            }
        }
        // Each of these three badges is shown only when its text is non-empty and is set to GONE
        // otherwise. Their visibility feeds the count in adjustAgentNameWidth.
        String cityRewardShowName = userData.getCityRewardShowName();
        if (!TextUtils.isEmpty(cityRewardShowName)) {
            tvCityRewardShowName.setVisibility(View.VISIBLE);
            tvCityRewardShowName.setText(cityRewardShowName);
        } else {
            tvCityRewardShowName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userData.getPubDataBean().getPlatPartnerName())) {
            rlPlatPartnerName.setVisibility(View.VISIBLE);
            tvPlatPartnerName.setText(userData.getPubDataBean().getPlatPartnerName());
        } else {
            rlPlatPartnerName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userData.getPubDataBean().getDirectSignAlias())) {
            tvDirectSignAlias.setVisibility(View.VISIBLE);
            tvDirectSignAlias.setText(userData.getPubDataBean().getDirectSignAlias());
        } else {
            tvDirectSignAlias.setVisibility(View.GONE);
        }
        // Has to stay after all the badge visibility changes above. Run earlier, it would size the
        // name from the previous badge state.
        adjustAgentNameWidth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    // Tints the account info panel and both cash buttons with the primary colour. The pressed
    // colour is used for both the pressed and the disabled button states.
    private void setupCashButtonColors() {
        llAccountinfo.setBackgroundColor(ColorUtils.getPrimaryColor(mContext));
        cbtnMyCashFrzhye.setNormalBackgroundColor(ColorUtils.getPrimaryColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashYxzhye.setNormalBackgroundColor(ColorUtils.getPrimaryColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
    }

    // Runs once from initData. It caches the pub data settings that the menu needs, applies the
    // rate label and the points and coupon visibility, and then builds the menu. The fields must
    // be set before buildMenuItems, because the orders entry reads them.
    private void loadPubDataSettings() {
        userData = UserData.getUserDataInSP();
        PubDataInfo.DataBean pubDataBean = userData.getPubDataBean();
        onlineAppGuideUrl = pubDataBean.getOnlineAppGuideUrl();
        vvLevelFlag = userData.getVvLevelFlag();
        supportMerchantPurchase = pubDataBean.getSupportMerchantPurchase();
        // The rate label is shown only when a rate text exists and is never hidden here, so once
        // it has been shown it stays visible.
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            // The points block becomes INVISIBLE and keeps its space, while the coupon block
            // further down becomes GONE and collapses.
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        if (isShowDiscount()) {
            llDiscountAmount.setVisibility(View.VISIBLE);
        } else {
            llDiscountAmount.setVisibility(View.GONE);
        }
        buildMenuItems();
    }

    // Creates a new adapter and a list of eight fixed entries, plus the account-on-chain and
    // my-invite-code entries when pub data enables them, so the grid shows eight to ten items. Any
    // "new" flags set on the old items are lost, because the items are recreated.
    private void buildMenuItems() {
        menuAdapter = new ShopListAdapter(mContext, null, R.layout.item_mine_girdview);
        shopInfoList.clear();
        shopInfoList.add(new ShopInfo("展业校验", R.mipmap.icon_zhanyexiaoyan));
        ShopInfo shopInfo = new ShopInfo("我的订单", R.mipmap.my_purchase);
        // When purchasing is enabled, the orders entry is relabelled as merchant orders.
        // onItemClick handles both labels with the same case.
        if (PurchaseEligibility.isPurchaseEnabled(vvLevelFlag, supportMerchantPurchase)) {
            shopInfo.setName("商户订单");
        }
        shopInfoList.add(shopInfo);
        shopInfoList.add(new ShopInfo("我的交易", R.mipmap.icon_my_transaction));
        shopInfoList.add(new ShopInfo("实名认证", R.mipmap.my_name));
        shopInfoList.add(new ShopInfo("银行卡", R.mipmap.my_card));
        shopInfoList.add(new ShopInfo("收货地址", R.mipmap.my_address));
        shopInfoList.add(new ShopInfo("服务商公约", R.mipmap.my_rule));
        shopInfoList.add(new ShopInfo("我的客服", R.mipmap.my_online));
        // These checks use UserData.getInstance rather than the stored copy, and a null instance
        // or null pub data simply leaves the optional entries out.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()) {
            shopInfoList.add(new ShopInfo("账户上链", R.mipmap.icon_blockchain));
        }
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isShowMyInviteCode()) {
            shopInfoList.add(new ShopInfo("我的邀请码", R.mipmap.icon_my_invitecode));
        }
        menuAdapter.setData(shopInfoList);
        gvNewMenu.setAdapter(menuAdapter);
        // A ColorDrawable with colour 0 is fully transparent, which removes the grid's default
        // press highlight.
        gvNewMenu.setSelector(new ColorDrawable(0));
        gvNewMenu.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Colours are set first, then the pub data settings are applied, and that step builds the
        // menu grid.
        setupCashButtonColors();
        loadPubDataSettings();
    }

    // Called from onStart. It starts the account, banner, profit and advert loads, and refreshes
    // the points visibility, the notice dot and the chain state from the data already stored.
    private void refreshAllData() {
        accountPresenter.loadAccount();
        bannerPresenter.loadData();
        profitPresenter.loadProfit();
        requestBannerData();
        refreshIntegralVisibility();
        refreshNoticeRedPoint();
        refreshProfitData();
        syncChainStatus();
    }

    // Matches the role string exactly against "itoc". A null role gives false.
    private boolean isItocRole() {
        return UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }

    private boolean isShowDiscount() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        // Missing pub data counts as "do not show", and the same holds for isShowIntegral below.
        return pubDataBean != null && pubDataBean.isShowDiscount();
    }

    private boolean isShowIntegral() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        return pubDataBean != null && pubDataBean.isShowIntegral();
    }

    private boolean hasWaitSendOrder() {
        // True only for a waiting-to-send order count above zero.
        return UserData.getUserDataInSP().getPubDataBean().getWaitSendOrderCount() > 0;
    }

    // Reached only through onLoginInfoLoaded. It returns early when the cached userData has never
    // been loaded, and otherwise re-applies the rate label and rebuilds the menu.
    private void refreshRateScale() {
        if (userData == null) {
            return;
        }
        if (userData.getFastVipRateShow() != null && !TextUtils.isEmpty(userData.getFastVipRateShow())) {
            tvMyScale.setVisibility(View.VISIBLE);
            tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        }
        buildMenuItems();
    }

    // Repeats the visibility rules from loadPubDataSettings, so later loads and tab returns pick
    // up changed pub data flags.
    private void refreshIntegralVisibility() {
        com.orhanobut.logger.Logger.d("============refreshIntegralShowData");
        if (isShowIntegral()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        if (isShowDiscount()) {
            llDiscountAmount.setVisibility(View.VISIBLE);
        } else {
            llDiscountAmount.setVisibility(View.GONE);
        }
    }

    private void refreshMenuItems() {
        buildMenuItems();
    }

    private void refreshNoticeRedPoint() {
        com.orhanobut.logger.Logger.d("============refreshNoticeViewRedPointData");
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null) {
            String unReadNoticeNum = UserData.getInstance().getPubDataBean().getUnReadNoticeNum();
            // An empty count or the exact text "0" hides the dot, and any other text shows it. For
            // example, "3" shows it, and so does "00".
            if (TextUtils.isEmpty(unReadNoticeNum) || TextUtils.equals("0", unReadNoticeNum)) {
                viewMyNewsPoint.setVisibility(View.GONE);
            } else {
                viewMyNewsPoint.setVisibility(View.VISIBLE);
            }
        } else {
            viewMyNewsPoint.setVisibility(View.GONE);
        }
    }

    // Runs after new pub data has been saved. The menu is rebuilt before updateOrderNewFlags,
    // because that step marks items of the new adapter; the other order would lose the marks when
    // the items are recreated. refreshUserInfo runs last, so the badge width rule sees the final
    // visibilities.
    private void refreshAllViews() {
        refreshIntegralVisibility();
        refreshNoticeRedPoint();
        refreshMenuItems();
        updateOrderNewFlags();
        refreshUserInfo();
    }

    private void syncChainStatus() {
        // Only the package flavour checked by isLtbPackage passes a chain URL to the menu
        // presenter; other flavours skip this step.
        if (PackageFlavorChecker.isLtbPackage()) {
            String chainUrl = AllianceUtils.getChainUrl();
            menuPresenter.setChainUrl(chainUrl);
        }
    }

    private void updateOrderNewFlags() {
        // Walks the adapter's current items and sets the "new" mark on whichever orders label is
        // present, true when any order is waiting to be sent.
        for (ShopInfo info : menuAdapter.getData()) {
            if ("我的订单".equals(info.getName()) || "商户订单".equals(info.getName())) {
                info.setShowNew(hasWaitSendOrder());
            }
        }
    }

    private void requestBannerData() {
        adPresenter.loadData();
    }

    // Otto delivers posted AvatarEvent objects here. Only the non-empty fields are applied, so an
    // event that carries just a name keeps the current avatar.
    @Subscribe
    public void onAvatarEvent(AvatarEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getAvatarUrl())) {
            // Unlike refreshUserInfo, this load sets no placeholder or error image.
            com.bumptech.glide.Glide.with(mContext).load(event.getAvatarUrl()).into(ivHead);
        }
        if (!TextUtils.isEmpty(event.getName())) {
            tvAgentName.setText(event.getName());
        }
        adjustAgentNameWidth();
    }

    @Override
    public void showAboutUsData(AboutUsRsBean.DataBean aboutUsDataBean) {
        // A null result keeps any earlier about-us data, so the convention entry can still open.
        if (aboutUsDataBean == null) {
            return;
        }
        aboutUsData = aboutUsDataBean;
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showNewMyAccountData(NewMyAccountRsBean.DataBean data, int type) {
        // A null result is ignored, so the previous figures and cached strings stay on screen.
        if (data == null) {
            return;
        }
        d.h.a.e.LogUtils.debug("=======showNewMyAccountData：：" + new Gson().toJson(data));
        newMyAccountData = data;
        accountBalance = newMyAccountData.getAccountBalance();
        integralNum = newMyAccountData.getIntegralNum();
        goldAmount = newMyAccountData.getGoldAmount();
        // When the tag was never set, the "0" check fails and the real values are shown. The
        // figures are masked only after the user has tapped the eye to "0".
        if ("0".equals((String) ivMyAccountoverviewEye.getTag())) {
            tvMyAccountoverviewBalanceValue.setText("****");
        } else {
            // The balance and the coupon amount go through truncateToTwoDecimals and then
            // grouping, while the points value below is only truncated and stripped, without
            // grouping.
            tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? ""
                    : NumberUtils.formatWithGrouping(NumberUtils.truncateToTwoDecimals(accountBalance)));
        }
        tvMyAccountoverviewItergralValue.setText(TextUtils.isEmpty(integralNum) ? ""
                : NumberUtils.truncateAndStripZeros(integralNum));
        tvDiscountAmountValue.setText(TextUtils.isEmpty(goldAmount) ? ""
                : NumberUtils.formatWithGrouping(NumberUtils.truncateToTwoDecimals(goldAmount)));

        monthIncome = data.getMonthIncome();
        monthTeamIncome = data.getMonthTeamIncome();
        if ("0".equals((String) ivMyThismothProfitEye.getTag())) {
            tvMyThismothProfitPersonalValue.setText("****");
            tvMyThismothProfitTeamValue.setText("****");
        } else {
            tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? ""
                    : NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(monthIncome)));
            tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? ""
                    : NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(monthTeamIncome)));
        }
        // The hg role badge needs both a non-empty role name and the itoc role.
        // adjustAgentNameWidth reads this visibility the next time it runs.
        if (!TextUtils.isEmpty(data.getItocRoleName()) && isItocRole()) {
            rlHgContainer.setVisibility(View.VISIBLE);
            tvItocName.setText(data.getItocRoleName());
        } else {
            rlHgContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        // The new pub data is saved to storage before the views refresh, because the refresh
        // methods read the stored copy. Any exception thrown during the refresh is caught and
        // dropped, so the saved data stays even if a view update fails.
        if (pubDataBean != null) {
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(pubDataBean);
            userDataInSP.saveUserInfo();
            try {
                refreshAllViews();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. It repeats refreshAllData except for
        // bannerPresenter.loadData, and it does not redraw the profile header.
        if (!hidden) {
            com.orhanobut.logger.Logger.d("=====if=====MyFragment===onHiddenChanged:" + hidden);
            accountPresenter.loadAccount();
            requestBannerData();
            profitPresenter.loadProfit();
            refreshIntegralVisibility();
            refreshNoticeRedPoint();
            refreshProfitData();
            syncChainStatus();
        } else {
            com.orhanobut.logger.Logger.d("=====else====MyFragment====onHiddenChanged:" + hidden);
        }
    }

    // Dispatches on the tapped item's label, so only labels that match a case do anything;
    // unmatched labels are just reported. Every exit path, including each early return, calls
    // trackListView once.
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // Several cases share one gate. When the named pub data flag is true,
        // PurchaseAuthUtils.checkPurchaseAuth must pass before navigating. When the flag is false
        // or the pub data is null, the screen opens directly.
        switch (shopInfo.getName()) {
            case "帮助中心":
                goActivity("/home/MonthlySalaryInvitealliesAct");
                break;
            case "我的客服":
                // In the package flavour checked by isLtbPackage, an online app type of "1" opens
                // the guide URL in the rich text web view, and "2" hands the work WeChat id and
                // URL to WeChatHelper. Any other type, or missing pub data, does nothing. Other
                // flavours always open the WeChat customer service screen.
                if (PackageFlavorChecker.isLtbPackage()) {
                    PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
                    if (pubDataBean != null) {
                        String onlineAppType = pubDataBean.getOnlineAppType();
                        if ("1".equals(onlineAppType)) {
                            String onlineAppGuideUrl = pubDataBean.getOnlineAppGuideUrl();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("canps_query", onlineAppGuideUrl);
                            bundle.putString("intent_flag", "canps_query");
                            goActivityWithBundle("/config/path/WebViewRichTxtAct", bundle);
                        } else if ("2".equals(onlineAppType)) {
                            String appOnlineUrl = pubDataBean.getAppOnlineUrl();
                            String appWorkWechatId = pubDataBean.getAppWorkWechatId();
                            WeChatHelper.openCustomerService(mContext, appWorkWechatId, appOnlineUrl);
                        }
                    }
                } else {
                    goActivity("/me/WXCustomerServiceActivity");
                }
                break;
            case "实名认证":
                goActivity("/me/AuthBindCardAct");
                break;
            case "展业校验":
                goActivity("/me/PromoteCheckAct");
                break;
            // Gated on the withdrawal auth flag.
            case "银行卡":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/MySettleCardAct");
                break;
            // The shipping address uses the purchase terminal flag, the same flag as the orders
            // entries further down.
            case "收货地址":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/me/RecevingAddressAct");
                break;
            case "服务商公约":
                // Stays null until showAboutUsData delivers, and in that case a retry toast is
                // shown and nothing opens.
                AboutUsRsBean.DataBean data = aboutUsData;
                if (data == null) {
                    ToastUtils.show("数据异常请重试！");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String promoteRule = data.getPromoteRule();
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务商公约");
                bundle.putString("canps_query", promoteRule);
                bundle.putString("intent_flag", "canps_query");
                goActivityWithBundle("/config/path/WebViewRichTxtAct", bundle);
                break;
            case "我的邀请码":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(mContext)) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/MyInviteCodeAct");

                break;
            case "我的交易":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/TransactionQueryAct");
                break;
            // Both order labels open the same purchase order screen, so renaming the entry in
            // buildMenuItems does not change where it leads.
            case "商户订单":
            case "我的订单":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/PurchaseOrderActs");
                break;
            case "关于我们":
                goActivity("/apppages/AboutMeAct");
                break;
            case "团队管理":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            // After a successful real-name check this case opens nothing.
            case "我的优惠券":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                break;
            case "代理商采购订单":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/home/PurchaseOrderAct");
                break;
            // Gated on the user team flag, like the invite code entry.
            case "授权证书":
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                String token = UserData.getUserDataInSP().getLoginToken();
                PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
                if (pubDataBean != null) {
                    // The image URL is the Retrofit base URL followed by the authorization path,
                    // the login token and the certificate image sign, all as query parameters. The
                    // request is made only when pub data exists.
                    String str = RetrofitManager.getInstance().getBaseUrl() +
                            "user/getMyAuthorization?LOGIN_TOKEN=" + token + "&caImgSign=" +
                            pubDataBean.getCaImgSign();
                    // The inherited mBundle field is replaced with a fresh Bundle before each use,
                    // so no extras carry over from an earlier tap.
                    mBundle = new Bundle();
                    mBundle.putString("title", "授权证书");
                    mBundle.putString("image_url", str);
                    mBundle.putString("intent_flag", "image_url");
                    goActivityWithBundle("/me/ImageLoadAct", mBundle);
                }
                break;
            case "积分管理":
                goActivity("/integral/MyIntegralAct");
                break;
            case "推广海报":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "推广海报");
                goActivityWithBundle("/home/ShowBillAct", mBundle);
                break;
            case "设置密码":
                goActivity("/resterpwd/modifypwd_act");
                break;
            case "账户上链":
                if (!checkRealNameAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/blockchain/BlockChainRecordAct");
                break;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void showMyAccountData(MyAccountRsBean.DataBean data, int type) {
        // A null result is ignored. Otherwise the result is stored for the withdrawal buttons, and
        // the four income and balance texts are formatted through AmountFormatter.
        if (data == null) {
            return;
        }
        myAccountData = data;
        tvMySy.setText(AmountFormatter.format(data.getMyIncome()));
        tvTotalIncome.setText(AmountFormatter.format(data.getTeamIncome()));
        tvMyFrzhye.setText(AmountFormatter.format(data.getProfitBalance()));
        tvMyYxzhye.setText(AmountFormatter.format(data.getOtherBalance()));
    }

    // A null login result is ignored. Otherwise only the rate label and the menu are refreshed,
    // and no fields of dataBean are read.
    public void onLoginInfoLoaded(LoginInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        refreshRateScale();
    }

    // Runs on every start, so coming back from any opened screen refetches the data and redraws
    // the header.
    @Override
    public void onStart() {
        super.onStart();
        com.orhanobut.logger.Logger.d("==============onStart");
        refreshAllData();
        refreshUserInfo();
    }

    // ButterKnife routes taps on every listed view to this one handler, which branches on the view
    // id.
    @OnClick({R.id.iv_me_personal, R.id.rl_news_container, R.id.iv_right, R.id.rl_my_sy,
            R.id.rl_total_income, R.id.cbtn_my_cash_frzhye, R.id.cbtn_my_cash_yxzhye,
            R.id.iv_my_accountoverview_eye, R.id.iv_total_income_explain, R.id.rl_my_accountoverview_arrow,
            R.id.ll_zhzl_container, R.id.ll_to_integral_container, R.id.ll_personal_sy_container, R.id.rl_my_thismoth_profit_arrow,
            R.id.iv_my_thismoth_profit_eye, R.id.ll_discount_amount, R.id.iv_my_sy_explain, 2131299193})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_personal:
                goActivity("/home/PersonalCenterAct");
                break;
            case R.id.iv_right:
                goActivity("/me/Setting");
                break;

            case R.id.iv_my_accountoverview_eye:
                // A tag of "1" switches to masked. Any other tag, including an unset one, switches
                // to "1" and shows the value, so the first tap on an untagged eye reveals the
                // figure.
                if ("1".equals((String) ivMyAccountoverviewEye.getTag())) {
                    ivMyAccountoverviewEye.setTag("0");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyAccountoverviewBalanceValue.setText("****");
                } else {
                    ivMyAccountoverviewEye.setTag("1");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? ""
                            : NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(accountBalance)));
                }
                break;
            case R.id.iv_my_thismoth_profit_eye:
                if ("1".equals((String) ivMyThismothProfitEye.getTag())) {
                    ivMyThismothProfitEye.setTag("0");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyThismothProfitPersonalValue.setText("****");
                    tvMyThismothProfitTeamValue.setText("****");
                } else {
                    ivMyThismothProfitEye.setTag("1");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? ""
                            : NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(monthIncome)));
                    tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? ""
                            : NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(monthTeamIncome)));
                }
                break;
            case R.id.ll_discount_amount:
                goActivity("/integral/MyDiscountAct");
                break;
            case R.id.ll_to_integral_container:
                // Moving points needs real-name authentication when pub data requires it. Even
                // then, the points screen opens only while points are shown.
                if (UserData.getUserDataInSP().getPubDataBean().isIntegralMoveNeedBeRel()) {
                    if (!checkRealNameAuth()) return;
                }
                if (isShowIntegral()) {
                    goActivity("/integral/MyIntegralAct");
                }
                break;
            case R.id.iv_my_sy_explain:
                if (!checkRealNameAuth()) return;
                showExplainDialog("我的收益：我的累计收益");
                break;
            case R.id.iv_total_income_explain:
                if (!checkRealNameAuth()) return;
                showExplainDialog("累计收益：团队累计收益");
                break;
            case R.id.ll_personal_sy_container:
            case R.id.rl_my_thismoth_profit_arrow:
                // Gated on the data count flag. The statistics screen opens with selectTab "0".
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!PurchaseAuthUtils.checkPurchaseAuth(getContext())) {
                        return;
                    }
                }
                Bundle profitBundle = new Bundle();
                profitBundle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", profitBundle);
                break;
            case R.id.cbtn_my_cash_yxzhye:
                // Withdrawal needs real-name authentication first, and then the account data from
                // showMyAccountData. String concatenation turns the balance number into the
                // balanceType text.
                if (!checkRealNameAuth()) return;
                if (myAccountData == null) return;
                Bundle otherCashBundle = new Bundle();
                otherCashBundle.putString("title", "其它账户提现");
                otherCashBundle.putString("balanceType", "" + myAccountData.getOtherBalanceNo());
                goActivityWithBundle("/me/AccountProfitTixianActivity", otherCashBundle);
                break;
            case R.id.cbtn_my_cash_frzhye:
                if (!checkRealNameAuth()) return;
                if (myAccountData == null) return;
                Bundle profitCashBundle = new Bundle();
                profitCashBundle.putString("title", "分润账户提现");
                profitCashBundle.putString("balanceType", "" + myAccountData.getProfitBalanceNo());
                goActivityWithBundle("/me/AccountProfitTixianActivity", profitCashBundle);
                break;
            case R.id.rl_my_sy:
                if (!checkRealNameAuth()) return;
                goActivity("/me/AccountActivity");
                break;
            case R.id.rl_total_income:
                if (!checkRealNameAuth()) return;
                break;
            // While the overview data is missing, a tap only asks profitPresenter to load and
            // stays on this screen; a later tap opens the balance screen.
            case R.id.rl_my_accountoverview_arrow:
            case R.id.ll_zhzl_container:
                if (newMyAccountData == null) {
                    profitPresenter.loadProfit();
                    return;
                }
                Bundle accountBundle = new Bundle();
                // putSerializable requires the data bean to be Serializable, so the whole object
                // travels to the balance screen.
                accountBundle.putSerializable("newMyAccount", newMyAccountData);
                goActivityWithBundle("/me/BalanceAllActivity", accountBundle);
                break;
            case R.id.rl_news_container:
                goActivity("/me/NewsCenterDataAct");
                break;
        }
    }

    // Despite the name, this only asks blockchainPresenter to refresh the chain status.
    public void refreshProfitData() {
        blockchainPresenter.refreshChainStatus();
    }

    @Override
    public void showQueryAdData(AdQueryRsBean mAdQueryRsBean) {
        // A null result, a false status or missing data each hide the banner row and remove any
        // old banner view.
        if (mAdQueryRsBean == null) {
            llMineBanner.setVisibility(View.GONE);
            llMineBannerContainer.removeAllViews();
            return;
        }
        com.orhanobut.logger.Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(mAdQueryRsBean));
        if (mAdQueryRsBean.isStatus()) {
            AdQueryRsBean.Data tempData = mAdQueryRsBean.getData();
            if (tempData != null) {
                // The single advert is wrapped as a one-item banner list with type
                // "bannerType_advert".
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                dataBean.setBanner_attachment(tempData.getImg());
                dataBean.setBanner_link(tempData.getLink());
                dataBean.setType("bannerType_advert");
                dataBean.setBanner_name(tempData.getTitle());
                List<BannerInfo.DataBean> bannerList = new ArrayList<>();
                bannerList.add(dataBean);
                llMineBanner.setVisibility(View.VISIBLE);
                // Old views are removed before a new adapter and display view are created, so
                // repeated loads never stack banners in the container.
                llMineBannerContainer.removeAllViews();
                bannerAdapter = new BannerPagerAdapter(getContext());
                bannerView = new CustomDisplayView(getContext());
                bannerView.setAdapter(bannerAdapter);
                llMineBannerContainer.addView(bannerView);
                bannerView.setDatas(bannerList);
                bannerAdapter.setOnBannerClickListener(new BannerPagerAdapter.BannerClickListener() {
                    @Override
                    public void onAdvertClick(BannerInfo.DataBean item, int position) {
                        String banner_link = item.getBanner_link();
                        String banner_name = item.getBanner_name();
                        openBannerLink(banner_name, banner_link);
                    }

                    @Override
                    public void onBannerJump(BannerInfo.DataBean item, int position) {

                    }
                });
            } else {
                llMineBanner.setVisibility(View.GONE);
                llMineBannerContainer.removeAllViews();
            }
        } else {
            llMineBanner.setVisibility(View.GONE);
            llMineBannerContainer.removeAllViews();
        }
    }

    @Override
    public void showGetAdLinkData(String title, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        com.orhanobut.logger.Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        // A null result is ignored. Otherwise the data string is opened as the page URL in the
        // rich text web view through ARouter, using the given title.
        if (mGetAdLinkDataRsBean == null) return;
        String url = mGetAdLinkDataRsBean.getData();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("canps_query", url);
        bundle.putString("intent_flag", "canps_query");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
    }
}
