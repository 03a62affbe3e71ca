/*
 * Builds the home screen from separately inflated module views (a banner carousel, total and today
 * performance cards, a strip of two promotional images and two configurable content zones) plus a
 * grid of shortcut tiles, and sends taps to other screens by ARouter path. A layout configuration,
 * cached as JSON in SharedPreferences and reused when its request fails, decides module order in
 * refreshHomeModules. That method also requests banners and zone items; the two banner sources are
 * merged in refreshBannerList. initData must run first so the module views exist. Unhiding sets
 * isVisibleToUser and reloads the data; stored public data then rebuilds the tiles and starts a
 * chain of reminder dialogs run through showOptDialogFlow.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.GlideException;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.AppConfigDescAdapter;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.CustomConfigDescAdapter;
import com.albeza.albeza_v2.adapter.ShopListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.event.MessageEvent;
import com.albeza.albeza_v2.event.RefreshHomeEvent;
import com.albeza.albeza_v2.presenter.advert.AdLinkPresenter;
import com.albeza.albeza_v2.presenter.advert.AdLinkView;
import com.albeza.albeza_v2.presenter.advert.AdQueryPresenter;
import com.albeza.albeza_v2.presenter.advert.AdQueryView;
import com.albeza.albeza_v2.presenter.banner.BannerPresenter;
import com.albeza.albeza_v2.presenter.banner.BannerView;
import com.albeza.albeza_v2.presenter.business.GotoMerchantPresenter;
import com.albeza.albeza_v2.presenter.business.GotoMerchantView;
import com.albeza.albeza_v2.presenter.business.ProductPresenter;
import com.albeza.albeza_v2.presenter.business.ProductView;
import com.albeza.albeza_v2.presenter.business.PubDataPresenter;
import com.albeza.albeza_v2.presenter.business.PubDataView;
import com.albeza.albeza_v2.delivery.CommonObserverPresenter;
import com.albeza.albeza_v2.delivery.CommonObserverView;
import com.albeza.albeza_v2.delivery.CommonResultPresenter;
import com.albeza.albeza_v2.delivery.CommonResultView;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.goods.GoodsDataPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsView;
import com.albeza.albeza_v2.presenter3.ConfigPresenter;
import com.albeza.albeza_v2.presenter.home.ConfigView;
import com.albeza.albeza_v2.presenter3.MainPresenter;
import com.albeza.albeza_v2.presenter.home.MainView;
import com.albeza.albeza_v2.presenter3.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.presenter3.MarketShowConfigTabView;
import com.albeza.albeza_v2.presenter.home.TodayPerformancePresenter;
import com.albeza.albeza_v2.presenter.home.TodayPerformanceView;
import com.albeza.albeza_v2.presenter.home.TotalPerformancePresenter;
import com.albeza.albeza_v2.presenter.home.TotalPerformanceView;
import com.albeza.albeza_v2.presenter.notice.PopupNoticePresenter;
import com.albeza.albeza_v2.presenter.notice.PopupNoticeView;
import com.albeza.albeza_v2.presenter.user.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.user.AutoLoginView;
import com.albeza.albeza_v2.presenter.user.VipPresenter;
import com.albeza.albeza_v2.presenter.user.VipView;
import com.albeza.albeza_v2.presenter.xiaoy.AllianceXyPresenter;
import com.albeza.albeza_v2.presenter.xiaoy.AllianceXyView;
import com.albeza.albeza_v2.presenter.xiaoy.XiaoyPresenter;
import com.albeza.albeza_v2.presenter.xiaoy.XiaoyView;
import com.albeza.albeza_v2.presenter.xiaoy.XyBannerListPresenter;
import com.albeza.albeza_v2.presenter.xiaoy.XyBannerListView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.DictCache;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.ReceiveDeviceUtils;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2.util.WeChatHelper;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalMoreDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/HomeFragment")
@RequiresPresenter(presenter = {CommonResultPresenter.class, BeforeChangePresenter.class,
        CommonObserverPresenter.class, AdLinkPresenter.class, AdQueryPresenter.class, XiaoyPresenter.class,
        AllianceXyPresenter.class, XyBannerListPresenter.class, MarketShowConfigTabPresenter.class
        , PopupNoticePresenter.class, VipPresenter.class
        , BannerPresenter.class, MainPresenter.class,
        AutoLoginPresenter.class, GoodsDataPresenter.class, ConfigPresenter.class,
        TotalPerformancePresenter.class, TodayPerformancePresenter.class,
        ProductPresenter.class,
        GotoMerchantPresenter.class,
        GoodsDetailsPresenter.class, PubDataPresenter.class})
public class HomeFragment extends BaseMvpFragment implements AdLinkView
        , AdQueryView, MarketShowConfigTabView
        , AutoLoginView, VipView, BannerView
        , MainView, PopupNoticeView, ConfigView, View.OnClickListener, DictView, TotalPerformanceView
        , TodayPerformanceView, XyBannerListView, AllianceXyView, XiaoyView, ProductView, GotoMerchantView, GoodsDetailsView
        , PubDataView, CommonResultView, CommonObserverView, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    // Key under which showAppCustomConfigData stores the raw JSON of each non-null layout
    // configuration; loadCachedHomeData reads it back when the configuration request reports
    // failure, so the last known module layout can still be built.
    private static final String HOME_CONFIG_DATA = "home_data";// 首页配置数据
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_container_children)
    LinearLayout llContainerChildren;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;//滚动公告
    // Field names here do not follow the presenter types; go by the declared type when tracing a
    // request. For example merchantPresenter is the ConfigPresenter that loads scroll notices,
    // shopPresenter is the TodayPerformancePresenter and homePresenter is the
    // TotalPerformancePresenter.
    @InjectPresenter
    private BeforeChangePresenter homeLayoutPresenter;
    @InjectPresenter
    private AdLinkPresenter achievementPresenter;
    @InjectPresenter
    private MainPresenter trackPresenter;
    @InjectPresenter
    private AllianceXyPresenter dialogPresenter;
    @InjectPresenter
    private VipPresenter vipPresenter;
    @InjectPresenter
    private AdQueryPresenter noticePresenter;
    @InjectPresenter
    private XyBannerListPresenter xiaoyPresenter;
    @InjectPresenter
    private XiaoyPresenter bannerPresenter;
    @InjectPresenter
    private PopupNoticePresenter adPresenter;
    @InjectPresenter
    private ConfigPresenter merchantPresenter;
    @InjectPresenter
    private ProductPresenter aiPresenter;
    @InjectPresenter
    private GotoMerchantPresenter activityPresenter;
    @InjectPresenter
    GoodsDetailsPresenter homeStatsPresenter;
    @InjectPresenter
    private PubDataPresenter orderPresenter;
    @InjectPresenter
    CommonResultPresenter deliverPresenter;
    @InjectPresenter
    private CommonObserverPresenter rewardPresenter;

    @InjectPresenter
    private AutoLoginPresenter xyPresenter;
    @InjectPresenter
    private MarketShowConfigTabPresenter excellentPresenter;
    @InjectPresenter
    private BannerPresenter activitiesPresenter;
    @InjectPresenter
    private TotalPerformancePresenter homePresenter;
    @InjectPresenter
    private TodayPerformancePresenter shopPresenter;

    private ImageView newAdvertManageIcon;
    // Shown or hidden both by showXyBannerList and by showAllianceXyInfo, so whichever of those
    // two callbacks arrives last decides whether the strip is visible.
    private LinearLayout xiaoyLinearLayout; //小Y 容器布局
    private ColorTextView tokzText;
    private TextView todayActiveText;
    // 图片轮播adapter
    private BannerPagerAdapter bannerAdapter;
    private LinearLayout bannerLinearContainer;//轮播图容器
    private TextView excellentTitleText,excellentMoreText;
    private TextView activitiesTitleText,activitiesMoreText;
    private View todayAchievementView,totalAchievementView,excellentView,activitiesView;
    private RelativeLayout xiaoyView, bannerContainerView;
    private ImageView totalFilterIcon, xiaoyManageIcon;
    private LinearLayout totalBottomContainer;
    private TextView merchantNumText, todayTitleText, totalAchievementTitleText;
    private TextView teamNumText, totalTransCountText;
    private TextView todayIncomeText, todayTransText;//今日收益,今日交易量
    private TextView todayStandardText, todayTerminalText;
    private TextView todayFilterText;
    private ImageView todayEyeIcon;// 今日业绩 眼睛
    LinearLayout xiaoyContainer;
    RelativeLayout xiaoyRelativeContainer;

    private RelativeLayout xiaoyLayout;// 小y 布局
    private RelativeLayout newAdvertLayout; // 新小y推广 布局
    private RelativeLayout merchantTitleLayout;// 商户布局
    private RelativeLayout teamTitleLayout;// 团队 布局

    private RelativeLayout todayIncomeLayout;// 收益布局
    private RelativeLayout todayTransLayout;// 交易量布局
    private RelativeLayout todayActiveLayout;
    private RelativeLayout todayStandardLayout;
    private RelativeLayout todayTerminalLayout;

    private View xiaoyCenterView; // 小Y中间内容分割背景 布局

    // Set by showAppCustomConfigData or by loadCachedHomeData; refreshHomeModules returns at once
    // while it is still null.
    private AppCustomConfigRsBean.DataBean homeConfigData;//首页配置数据
    // Created on the first showTypeSelector call and reused afterwards, so its three items are
    // fixed from that first call.
    private PopupAchievement achievementPopup;

    private ScrollGridView excellentGridView, activitiesGridView;
    private RecyclerView excellentRecyclerView;
    private CustomConfigDescAdapter activitiesGridViewAdapter;
    private AppConfigDescAdapter excellentVerticalBannerAdapter;
    private ShopListAdapter shopAdapter;
    // Rebuilt from scratch by initShopGrid; hasPointsShop and hasProgressShop scan it by tile
    // name.
    private List<ShopInfo> shopInfoList = new ArrayList<>();
    // The latest items received for each zone. setupActivitiesAdapter and setupExcellentAdapter
    // create a new adapter whenever a configuration is applied and refill it from these lists, so
    // items that arrived earlier are not lost.
    private List<AppCustomConfigDescRsBean.DataBean>  activitiesDataList = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean>  excellentVerticalBannerDataList = new ArrayList<>();
    // Set when the VIP dialog's confirm button is pressed; from then on showVipPopup returns early
    // for the non-merchant case.
    private boolean vipPopupShown = false;

    /** 活动专区显示模式：0 一行一列  1 一行两列 */
    private String activitiesArrayStyle = "1";
    /** 精彩专区显示模式：0 横向列表  1 纵向列表 */
    private String excellentArrayStyle = "0";

    // Reloaded from stored user data on each checkRealNameAuth call; "1" is the only value treated
    // as verified.
    private String beRealAuth = "";
    // Shared request map, cleared before every goods list and goods detail request so keys from
    // one request cannot leak into the other.
    private Map<String, Object> goodsParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageTotal = 0;
    // Set to true when the configuration lists the zone with status "1".
    // setExcellentAndActivesData only makes the zone view visible while the matching flag is set.
    private boolean hasExcellentModule = false;//精彩专区模块
    private boolean hasActivitiesModule = false;//活动专区模块

    // First and second items of the last non-empty promotional list; the click handlers on the two
    // promotional images read them to decide where to navigate.
    private AppGetXYBannerListInfo.Data xyBannerFirst = null, xyBannerSecond = null;

    // Passed unchanged as the second argument of the today performance request; no code here puts
    // entries into it.
    Map<String, Object> refreshParams = new HashMap<>();

    /**
     * 交易码 默认为all 表示全部 可选值 all(全部)2(直属商户) 1(代理商)
     */
    private String DefaultKey = "all";

    /**
     * 今日收益
     */
    private String todayIncomeValue = "";
    /**
     * 今日交易
     */
    private String todayTransValue = "";
    //今日激活
    private String todayActiveValue = "";

    /**
     * 今日达标
     */
    private String todayStandardValue = "";

    // Holds the last formatted today values so the eye toggle can restore the hidden income and
    // the labels can be refilled.
    private String todayTerminalValue = "";
    // Guards the single add of xiaoyView during one refreshHomeModules pass. It is reset at the
    // start of each pass, because removeAllViews detaches the view, and again in onDestroy.
    private boolean xiaoyViewAdded = false;
    private String transScope = "trans_zy";  // trans_zy :我的; trans_team : 团队
    // Starts false and changes only in onHiddenChanged. Until the fragment has been unhidden once,
    // onStart does not refresh and every dialog-chain step returns early.
    private boolean isVisibleToUser = false; //页面可见
    // Once true, showDeliverDialog skips its reminder and passes on to the next step. The shown
    // code never clears it, so the awaiting-delivery reminder appears at most once per fragment
    // instance.
    private boolean pendingDialogShown = false; //待发货对话框是否已处理

    //精品服务图片返回list
    private List<AppGetXYBannerListInfo.Data> xyBannerList = new ArrayList<>();
    private List<BannerInfo.DataBean> mergedBannerList = new ArrayList<>();// 最终融合后的广告数据列表
    private List<BannerInfo.DataBean> advertBannerList = new ArrayList<>();// 广告位查询接口
    private List<BannerInfo.DataBean> queryAdBannerList = new ArrayList<>();// 查询广告接口

    // 未实名认证时弹出的实名认证提示框
    CustomShowDialog realNameDialog = null;
    // Key of the chosen data range, sent as the first argument of the today performance request;
    // onItemClick replaces it.
    private String selectedTransKey = "all";
    // Filled by showTypeSelector; the sheet items and onItemClick both use the entries at indexes
    // 0 to 2.
    private List<OptionTypeInfo> typeOptions = new ArrayList<>();
    // Arrow drawn to the right of the range filter text: it points up while the sheet is open and
    // down after a choice or a close.
    private Drawable triangleDrawable = null;
    // Set by onNoticePopupEvent for message type 2; until then showVipPopup does nothing, in both
    // of its branches.
    private boolean needPopup = false;


    @Override
    public void showPopupNoticeListData(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas, int count) {
    }

    @Override
    public void showDataFailed(String tag, String message, int count) {
    }

    // Opens the data-range sheet for the today card and turns the filter arrow up. Each call
    // appends the three options to typeOptions again, but the sheet is built only once, from
    // entries 0 to 2, and onItemClick also reads entries 0 to 2, so those first three define the
    // choices. The sheet's close listener dismisses it and restores the down arrow. Item taps
    // reach onItemClick, because this fragment is passed as the sheet listener.
    private void showTypeSelector(TextView textView) {
        typeOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        typeOptions.add(new OptionTypeInfo("2", "直属商户", "我的", false));
        typeOptions.add(new OptionTypeInfo("1", "代理商", "代理商", false));
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        achievementPopup.dismiss();
                        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                        // 设置Drawable的边界
                        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                        // 将Drawable设置到TextView的右侧
                        textView.setCompoundDrawables(null, null, triangleDrawable, null);
                    }
                }).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("选择数据范围", true)
                .addSheetItem(typeOptions.get(0).getValue(), this)
                .addSheetItem(typeOptions.get(1).getValue(), this)
                .addSheetItem(typeOptions.get(2).getValue(), this);
        }
        achievementPopup.show();

        // setBounds is required because setCompoundDrawables draws with the drawable's own bounds,
        // and a freshly loaded drawable has empty bounds, so without it the arrow would not
        // appear.
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        // 设置Drawable的边界
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        // 将Drawable设置到TextView的右侧
        textView.setCompoundDrawables(null, null, triangleDrawable, null);
    }

    @Override
    protected void initData () {
        loadGoodsList();
        initHomeViews();
        refreshShopData();
        eventOnClick();
        setTitleBarBg();
    }

    // Each reminder dialog is built lazily and reused while the field is non-null, so a reshown
    // dialog keeps the text it was built with; cancel handlers null the field so the next run
    // builds a fresh one.
    private CustomShowDialog vipPopupDialog = null;
    private CommonCustomDialog deviceTransferDialog = null;
    private CommonCustomDialog deliverNoticeDialog = null;
    private CommonCustomDialog orderDeliverDialog = null;

    private LayoutInflater mInflater;

    private void initHomeViews() {
        // The inflater must be set before the init calls below, which all use it. Views inflated
        // with a null parent stay detached until refreshHomeModules adds them to the container.
        // initTotalAchievementView also builds the today card.
        mInflater = LayoutInflater.from(mContext);
        initBannerView();
        initExcellentView();
        initActivitiesView();
        initTotalAchievementView();
        initXiaoyView();
    }

    private void initActivitiesView() {
        activitiesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        activitiesTitleText = activitiesView.findViewById(R.id.tv_home_active_title);
        activitiesTitleText.getPaint().setFakeBoldText(true);
        activitiesMoreText = activitiesView.findViewById(R.id.tv_home_active_more);
        activitiesGridView = activitiesView.findViewById(R.id.sgv_activies);
        // A selector of colour 0 is fully transparent, which removes the default press highlight
        // on grid items.
        activitiesGridView.setSelector(new ColorDrawable(0));
        // Stays hidden until setExcellentAndActivesData receives items while hasActivitiesModule
        // is set.
        activitiesView.setVisibility(View.GONE);
    }

    private void openTeamPage() {
        /** 跳转链接 */
        boolean mediaCatalog = UserData.getUserDataInSP().getPubDataBean().isAuthMediaCatalog();
        String canpsQuery = UserData.getUserDataInSP().getPubDataBean().getMediaCatalogUrl();
        if (mediaCatalog && !TextUtils.isEmpty(canpsQuery)) {
            try {
                com.orhanobut.logger.Logger.d("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
                String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                com.orhanobut.logger.Logger.d("=======mThemeColor：" + mThemeColor);
                canpsQuery = canpsQuery + "&h5Color=" + mThemeColor.replace("#", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            com.orhanobut.logger.Logger.d("=======mediaCatalogUrl：" + canpsQuery);
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("canps_query", canpsQuery);
            bundle.putString("intent_flag", "canps_query");
            goActivity("/config/path/WebViewActivity", bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "拓展团队");
            goActivity("/home/ShowBillAct", bundle);
        }
    }

    private void showTransactionExplain() {
        // Each message styles its first four characters as a label: colour, 40 pixels
        // (AbsoluteSizeSpan takes pixels here) and bold. For "交易量：" and "商户数：" that span includes
        // the colon; for "代理商数：" it covers only "代理商数".
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("交易量：只统计近6个月的数据，包含本级及代理商的全部交易数据(包含当日的数据)。");
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#48526A"));
        ssb1.setSpan(fcs, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(40);
        ssb1.setSpan(ass, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        StyleSpan ss = new StyleSpan(Typeface.BOLD);
        ssb1.setSpan(ss, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("代理商数：包含本级及代理商拓展的全部代理商人数。");
        // The same three span objects are attached to all three builders; each builder keeps its
        // own attachment range.
        ssb2.setSpan(fcs, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(ass, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(ss, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder("商户数：包含本级及代理商拓展的全部已绑定过设备的商户人数。");
        ssb3.setSpan(fcs, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb3.setSpan(ass, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb3.setSpan(ss, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        CommonNormalMoreDialog commonNormalMoreDialog = new CommonNormalMoreDialog(mContext);
        // With both cancel options off, the dialog closes only through its single button.
        commonNormalMoreDialog.setCanceledOnTouchOutside(false);
        commonNormalMoreDialog.setCancelable(false);
        commonNormalMoreDialog.setTitles("说明").setMessageMore(ssb1, ssb2, ssb3);
        commonNormalMoreDialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonNormalMoreDialog.dismiss();
            }
        });
        commonNormalMoreDialog.show();


    }

    // 初始化图片轮播布局
    private void initBannerView() {
        // Builds the first adapter and display view so the container has content;
        // refreshBannerList throws both away and creates new ones whenever banner data arrives.
        bannerContainerView = (RelativeLayout) mInflater.inflate(R.layout.item_sale_pager_container, null);
        bannerLinearContainer = bannerContainerView.findViewById(R.id.ll_banner_container);
        bannerLinearContainer.removeAllViews();
        bannerAdapter = new BannerPagerAdapter(getContext());
        bannerDisplayView = new CustomDisplayView(getContext());
        bannerDisplayView.setAdapter(bannerAdapter);
        bannerLinearContainer.addView(bannerDisplayView);
    }

    private void onRightClick(View v) {
        // Opens the news centre; wired to the title bar's right button by eventOnClick.
        goActivity("/home/NewsCenterActivity");
    }

    /** 将列表元素以逗号拼接 */
    @RequiresApi(api = 24)
    public static <T> String listToString(List<T> list) {
        // An empty list gives an empty string; a null list throws, because isEmpty is called on it
        // directly.
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        list.stream().forEach(item -> {
            // append(Object) writes a null element as the text "null".
            buffer.append(item);
            buffer.append(",");
        });
        // Drops the comma after the last element, so a list of 1, 2 and 3 gives "1,2,3".
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    // Merges the two banner sources and rebuilds the carousel. If the advert list is empty, the
    // single query ad is used alone, and only on the Ltb package. Otherwise the adverts come first
    // and the query ad is inserted at index 1. For adverts [A, B, C] and query ad Q that gives [A,
    // Q, B, C]; for [A] alone it gives [A, Q], since add at index 1 on a one-item list appends.
    // Outside the Ltb package the query ad is never used.
    private void refreshBannerList() {
        try {
            // Both banner callbacks call this method, and it rebuilds from both lists each time,
            // so the order in which the two responses arrive does not change the result.
            mergedBannerList.clear();

            if (advertBannerList.isEmpty()) {
                // 广告位为空，仅在指定包添加queryAd广告数据
                if (!queryAdBannerList.isEmpty() && PackageFlavorChecker.isLtbPackage()) {
                    mergedBannerList.addAll(queryAdBannerList);
                }
            } else {
                // 广告位有数据时直接添加，若queryAd数据不为空且为指定包则插入到第二位
                mergedBannerList.addAll(advertBannerList);
                if (!queryAdBannerList.isEmpty() && PackageFlavorChecker.isLtbPackage()) {
                    mergedBannerList.add(1, queryAdBannerList.get(0));
                }
            }

            if (mergedBannerList == null || mergedBannerList.isEmpty()) {
                // With nothing to show, the whole carousel container is hidden and the previous
                // display view is left in place.
                bannerContainerView.setVisibility(View.GONE);
                return;
            }
            bannerContainerView.setVisibility(View.VISIBLE);

            // A new adapter and display view are created on each refresh, and the click listener
            // below is attached to that new adapter, so listeners on the old adapter no longer
            // matter.
            bannerLinearContainer.removeAllViews();

            bannerAdapter = new BannerPagerAdapter(getContext());
            bannerDisplayView = new CustomDisplayView(getContext());
            bannerDisplayView.setAdapter(bannerAdapter);
            bannerLinearContainer.addView(bannerDisplayView);
            bannerDisplayView.setDatas(mergedBannerList);

            // The two callbacks read different fields: onBannerJump uses jumpData as a goods
            // number and goes through openGoodsDetail, while onAdvertClick uses banner_link and
            // banner_name and goes through openBannerLink. Query ads carry a link and a name but
            // no jump data.
            bannerAdapter.setOnBannerClickListener(new BannerPagerAdapter.BannerClickListener() {
                @Override
                public void onBannerJump(BannerInfo.DataBean infoBean, int position) {

                    if (infoBean == null) return;
                    String canpsQueryUrl = infoBean.getJumpData();
                    openGoodsDetail(canpsQueryUrl);
                }

                @Override
                public void onAdvertClick(BannerInfo.DataBean infoBean, int position) {

                    if (infoBean == null) return;
                    String bannerLink = infoBean.getBanner_link();
                    if(TextUtils.isEmpty(bannerLink)) return;
                    String bannerName = infoBean.getBanner_name();
                    openBannerLink(bannerName,bannerLink);
                }
            });

        } catch (Exception e) {
            // Any exception is printed; the carousel can then be left partly updated.
            e.printStackTrace();
        }
    }

    /**
     * 无限轮播广告控件
     */
    private CustomDisplayView bannerDisplayView;

    private void openBannerLink(String title,String link_value) {
        // An empty link stops here. Otherwise the link plus &merchantNo= and the merchant number
        // goes to the ad-link request, and the title is passed along so showGetAdLinkData can use
        // what comes back as the page title.
        if (TextUtils.isEmpty(link_value)) return;
            /** 界面URL跳转流程*/
            String canpsQuery = link_value + "&merchantNo=" + AllianceUtils.getMerchantNo();
            achievementPresenter.reqAdLink(title, canpsQuery);
    }

    /** 检查是否已实名认证，未实名则弹框提示 */
    private boolean checkRealNameAuth() {
        // When not verified, a new tip dialog is created on every call; its button opens the
        // real-name binding screen and then dismisses it. The caller must stop when this returns
        // false.
        boolean isRealAuth = false;
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            realNameDialog = DialogUtils.createTipDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity("/me/AuthBindCardAct");
                    if (realNameDialog != null) {
                        if (realNameDialog.isShowing()) {
                            realNameDialog.dismiss();
                        }
                    }
                }
            });

            if (realNameDialog != null) {
                if (!realNameDialog.isShowing()) {
                    realNameDialog.show();
                }
            }
            isRealAuth = false;
        } else {
            isRealAuth = true;
        }
        return isRealAuth;
    }

    private void onShopItemClick(AdapterView<?> parent, int position) {
        // The tile is recognised by its display name, so the names here must match those added in
        // initShopGrid exactly. A null name would throw in the string switch.
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) return;
        String name = shopInfo.getName();
        switch (name) {
            case "领取设备":
                openPurchasePos();
                break;

            case "设备管理":
                // Shared pattern: when public data sets the permission flag for a feature,
                // PurchaseAuthUtils.checkAuth must pass before navigating. When the flag is off,
                // or public data is missing, navigation goes ahead without the check.
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/home/DevManageAct");
                break;
            case "商户管理":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/datasanalysis/MerchantManagerNewAct");
                break;
            case "代理商管理":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/teammanager/TeamManagerAct");
                break;

            // 积分
            case "我的积分":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/integral/MyIntegralAct");
                break;

            case "交易查询":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "激活查询":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                // 激活查询
                mBundle = new Bundle();
                // The transType follows the range chosen in the today filter: "trans_zy" gives the
                // activation_zy view and any other scope gives activation_team.
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "activation_zy");
                } else {
                    mBundle.putString("transType", "activation_team");
                }
                goActivity("/datasanalysis/ActivationStatisAct", mBundle);
                break;
            case "达标查询":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case "联合收单":
                // This branch reads public data without a null check and appends the theme colour
                // under the name "color", not the "h5Color" that the team branches use.
                String bankActivityUrl = UserData.getUserDataInSP().getPubDataBean().getBankActivityUrl();
                try {
                    com.orhanobut.logger.Logger.d("=======getResources().getColor(R.color.unify_bg)："+getResources().getColor(R.color.unify_bg));
                    String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                    com.orhanobut.logger.Logger.d("=======mThemeColor："+mThemeColor);
                    bankActivityUrl = bankActivityUrl+ "&color=" + mThemeColor.replace("#", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                com.orhanobut.logger.Logger.d("=======mediaCatalogUrl："+bankActivityUrl);
                Bundle bundleX = new Bundle();
                bundleX.putString("title", "");
                bundleX.putString("canps_query", bankActivityUrl);
                bundleX.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", bundleX);
                break;
            case "惠客收算力":
                goActivity("/home/CmpRateListAct");
                break;
            case "云银充管理":
                goActivity("/pb/PbDevHomeActivity");
                break;
            case "营销活动":
                goActivity("/home/MarketingActivity");
                break;

            case "分享推广":
                if (!checkRealNameAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "拓展团队":
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                // Same routing as openTeamPage, except that the fallback share-bill screen gets a
                // different title.
                boolean mediaCatalog = UserData.getUserDataInSP().getPubDataBean().isAuthMediaCatalog();
                String canpsQuery = UserData.getUserDataInSP().getPubDataBean().getMediaCatalogUrl();
                if (mediaCatalog && !TextUtils.isEmpty(canpsQuery)) {
                    try {
                        com.orhanobut.logger.Logger.d("=======getResources().getColor(R.color.unify_bg)："+getResources().getColor(R.color.unify_bg));
                        String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                        com.orhanobut.logger.Logger.d("=======mThemeColor："+mThemeColor);
                        canpsQuery = canpsQuery + "&h5Color=" + mThemeColor.replace("#", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    com.orhanobut.logger.Logger.d("=======mediaCatalogUrl："+canpsQuery);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", canpsQuery);
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewActivity", bundle);
                } else {
                    mBundle = new Bundle();
                    mBundle.putString("title", "拓展代理商");
                    goActivity("/home/ShowBillAct", mBundle);
                }
                break;

            // 三方数据查询
            case "合作方数据":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/home/ThirdDateQueryAct");
                break;
            case "活动进度":
                openActivesProgress();
                break;
            case "我的订单":
                if (!checkRealNameAuth()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "home_fragment_path");
                goActivity("/home/PurchaseOrderActs", bundle);
                break;
        }
    }

    @Override
    public void showSysDictData(SysDictMapInfo response) {
        // The dictionary is cached only for a successful response with data; on any other response
        // the previous cache stays as it was.
        if (response != null && response.isSuccess() && response.getData() != null) {
            // Kept for the screens that read the dictionary (PB device, rental and lost filters).
            DictCache.saveDict(response.getData());
        }
    }

    @Override
    public void showPubData(PubDataInfo.DataBean mDataBeans) {
        /* 本地存储公共接口数据 */
        if (mDataBeans != null){
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(mDataBeans);
            userDataInSP.saveUserInfo();
            try {
                /*权限刷新*/
                refreshShopPermission(mDataBeans);
                showDevTransferComfirm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onVisible() {
        // Only logs; the data reload on showing is driven by onHiddenChanged.
        super.onVisible();
        com.orhanobut.logger.Logger.d("=HomeFragment==================onVisible");
    }

    @Override
    public void showAllianceXyInfo(String tag, AllianceNoHasXYInfo.Data dataBean) {
        if (dataBean == null) {
            return;
        }

        if (TextUtils.isEmpty(dataBean.getProductEntranceUrl())) {
            xiaoyLinearLayout.setVisibility(View.GONE);
        } else {
            xiaoyLinearLayout.setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext)
                    .load(dataBean.getProductEntranceUrl())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // 不返回true，继续让 Glide 处理显示
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(xiaoyManageIcon);
        }
    }

    @Override
    public void showBanners(List<ListAdverInfoRsBean.DataBean> bannerList) {
        // Converts advert items into carousel entries, skipping null items, and merges them
        // through refreshBannerList. A null or empty list clears the advert source, and the
        // carousel then falls back to the query ad alone.
        d.h.a.e.LogUtils.debug("============showBannerInfoList:"+new Gson().toJson(bannerList));
        if (bannerList == null || bannerList.isEmpty()) {
            advertBannerList.clear();
        } else {
            List<BannerInfo.DataBean> mBannerList = new ArrayList<>();
            for (ListAdverInfoRsBean.DataBean data : bannerList) {
                if (data == null) continue;
                BannerInfo.DataBean dataBean = new BannerInfo.DataBean();
                // Concatenating with "" turns a null image or jump URL into the text "null".
                dataBean.setBanner_attachment("" + data.getAdverShowImg());
                dataBean.setBanner_link("" + data.getJumpUrl());
                dataBean.setJumpType(data.getJumpType());
                dataBean.setJumpData(data.getJumpData());
                mBannerList.add(dataBean);
            }
            advertBannerList.clear();
            // The old list is replaced, not refilled; refreshBannerList reads the field, so it
            // sees the new list.
            advertBannerList = mBannerList;
        }
        refreshBannerList();
    }

    /**
     * 刷新待处理业务流程
     */
    private void checkPendingDialog() {

        // The cast requires the host to be MainAutoActivity; any other host throws
        // ClassCastException here.
        if (!((MainAutoActivity) getActivity()).versionChecked) return;//判断版本更新
        if (!isVisibleToUser) return;//判断当前页面可见
        if (deviceTransferDialog != null && deviceTransferDialog.isShowing()) return;//判断设备调拨弹框是否显示
        if (pendingDialogShown) return;// 判断待处理弹框是否显示
        // The flag is set before showDeliverDialog runs, and that method needs the flag to be
        // false to show its reminder. So on this route it goes straight on to the order-delivery
        // step.
        pendingDialogShown = true;
        showDeliverDialog();

    }

    private void showOrderDeliverFlow() {
        showOrderDeliverDialog();
    }

    /**
     * 设备调拨弹框流程
     */
    private void checkRewardDialog() {

        // Shows the device-transfer dialog when public data lists transfer order numbers. Unlike
        // showTransferFlow, it does not move on to the next step when the list is empty.
        if (!((MainAutoActivity) getActivity()).versionChecked) return;//判断版本更新
        if (!isVisibleToUser) return;//判断当前页面可见

        PubDataInfo.DataBean dataBean = UserData.getInstance().getPubDataBean();
        if (dataBean != null) {
            List<String> orderNoList = dataBean.getOrderNoList();
            if (orderNoList != null && !orderNoList.isEmpty()) {
                showDeviceTransferDialog();
            }
        }
    }

    private void openGoodsDetail(String mGoodsNo) {
        // An empty goods number is ignored. Otherwise details are requested with an empty
        // parameter map and arrive in onGoodsDetailsLoaded.
        if (TextUtils.isEmpty(mGoodsNo)) return;
        goodsParams.clear();
        homeStatsPresenter.reqGoodsDetails(mGoodsNo,goodsParams);
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean res) {
        // A null response still opens the purchase details screen, with an empty bean in place of
        // the details.
        GoodsDetailsInfo.DataBean mGoodsDetailsDataBean = new GoodsDetailsInfo.DataBean();
        if (res != null) {
            mGoodsDetailsDataBean = res;
        }
        //跳转详情界面
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods_details_info", mGoodsDetailsDataBean);//传递设备商品详情查询对象至购买界面
        bundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }

    private void loadGoodsList() {
        // Requests the goods list with an emptied parameter map; this is the first request made by
        // initData.
        goodsParams.clear();
        homeLayoutPresenter.reqGoodsList(goodsParams);
    }

    private void saveMarketConfig() {
        // Only the Ltb package asks for the query ad. Other packages leave queryAdBannerList
        // empty, and refreshBannerList ignores it there anyway.
        if (PackageFlavorChecker.isLtbPackage()){
            String brandCode = AllianceUtils.getBrandCode();
            noticePresenter.reqQueryAd(brandCode);
        }
    }

    private void loadBaseData() {
        // Issues the banner list, promotional list and query ad requests; refreshHomeModules calls
        // this on every configuration it applies.
        activitiesPresenter.reqBannerList();
        xiaoyPresenter.reqXyBannerList();
        saveMarketConfig();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    private void eventOnClick() {
        // The title bar's right button opens the news centre.
        titlebar.setRightOnClickListener(view -> onRightClick(view));
    }

    private void stopTimers() {
        // Only issues the alliance request, whose result showAllianceXyInfo handles.
        dialogPresenter.reqAllianceXyInfo();
    }

    private void refreshTodayData() {
        // Requests the popup notice list; showPopupNoticeListData receives it and does nothing
        // with it.
        adPresenter.reqPopupNoticeList();
    }

    private void loadCachedHomeData() {
        try {
            // Nothing stored means no layout is built. Malformed JSON makes Gson throw; the error
            // is printed and no layout is built.
            String result = SpUtils.getString(HOME_CONFIG_DATA, "");
            if (TextUtils.isEmpty(result)) return;
            d.h.a.e.LogUtils.debug("=====home_data:" + result);
            AppCustomConfigRsBean.DataBean bean = new Gson().fromJson(result, AppCustomConfigRsBean.DataBean.class);
            if (bean != null) {
                homeConfigData = bean;
                refreshHomeModules();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setExcellentAndActivesData(String moduleNoTag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans) {
        // An empty or null list changes nothing here; showAppCustomConfigDescData hides the zone
        // for that case before calling this. Tag MOD001 feeds the horizontal or grid zone, tag
        // MOD002 the activity grid, and any other tag is ignored.
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNoTag)) {//精彩专区
                if (hasExcellentModule) {
                    if (excellentView != null) {
                        if (excellentView.getVisibility() == View.GONE) {
                            excellentView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                com.orhanobut.logger.Logger.d("=========setHomeExcellentAndActivesAdapterData::;EXCELLENT");
                excellentVerticalBannerDataList = mDataBeans;
                // The adapter is re-set after its data changes so the list view binds the new
                // items.
                excellentVerticalBannerAdapter.K(mDataBeans);
                excellentRecyclerView.setAdapter(excellentVerticalBannerAdapter);

            } else if ("MOD002".equals(moduleNoTag)) {//活动专区
                if (hasActivitiesModule) {
                    if (activitiesView != null) {
                        if (activitiesView.getVisibility() == View.GONE) {
                            activitiesView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                com.orhanobut.logger.Logger.d("=========setHomeExcellentAndActivesAdapterData::;ACTIVES");
                activitiesDataList = mDataBeans;
                activitiesGridViewAdapter.K(mDataBeans);
                activitiesGridView.setAdapter(activitiesGridViewAdapter);
            }
        }
    }

    @Override
    public void showAppCustomConfigDescData(String tag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int result2Status, String moduleNoTag) {

        // An empty result hides only the zone named by its tag; the other zone keeps its state.
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNoTag)) {//精彩专区
                if (excellentView != null) {
                    if (excellentView.getVisibility() == View.VISIBLE) {
                        excellentView.setVisibility(View.GONE);
                    }
                }
            } else if ("MOD002".equals(moduleNoTag)) {//活动专区
                if (activitiesView != null) {
                    if (activitiesView.getVisibility() == View.VISIBLE) {
                        activitiesView.setVisibility(View.GONE);
                    }
                }
            }
            return;
        }
        d.h.a.e.LogUtils.debug("==HomeFragment", "=====moduleNoTag:" + moduleNoTag);
        d.h.a.e.LogUtils.debug("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
        setExcellentAndActivesData(moduleNoTag, mDataBeans);
    }

    // Rebuilds the module container from the configuration list. For a list [MOD004, MOD003,
    // MOD001 with status "1"] the container ends up holding today card, promotional strip, banner,
    // total card, excellent zone. A list with one item never gets the banner, because the banner
    // is added only on reaching index 1.
    private void refreshHomeModules() {
        if (homeConfigData == null) return;
        try {
            // Every applied configuration triggers fresh banner and promotional requests.
            loadBaseData();
            List<AppCustomConfigRsBean.DataBean.HomeBean> homeData = homeConfigData.getHome();
            if (llContainerChildren.getVisibility() == View.VISIBLE) {
                llContainerChildren.setVisibility(View.VISIBLE);
            }
            // Clearing first detaches all module views so they can be added again; adding a view
            // that already has a parent would throw.
            llContainerChildren.removeAllViews();
            xiaoyViewAdded = false;
            if(homeData == null || homeData.isEmpty()){
                // With no module list, the carousel is the only module shown.
                llContainerChildren.addView(bannerContainerView);//Banner
                return;
            }
            for (int i = 0; i < homeData.size(); i++) {
                AppCustomConfigRsBean.DataBean.HomeBean menu = homeData.get(i);
                if (menu == null) continue;  // 过滤 null 对象
                // The banner goes in just before the second entry's views, including when the
                // first entry was null and skipped.
                if (i == 1) {
                    llContainerChildren.addView(bannerContainerView);//Banner
                }
                // A null module number throws here. The exception is printed by the outer catch
                // and the rest of the list is not processed; a module number listed twice ends the
                // same way, since its view already has a parent.
                if (menu.getModuleNo().equals("MOD003")) {//累计业绩
                    llContainerChildren.addView(totalAchievementView);
                } else if (menu.getModuleNo().equals("MOD004")) {//今日业绩
                    llContainerChildren.addView(todayAchievementView);
                }
                // The promotional strip follows the first non-null entry's card, or comes first if
                // that entry is a zone.
                if (!xiaoyViewAdded) {//确保 xiaoyView 只被添加一次
                    xiaoyViewAdded = true;
                    llContainerChildren.addView(xiaoyView);//小Y界面
                }
                String status = menu.getStatus();
                // Status applies only to the two zones; the performance cards are added whatever
                // their status.
                if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                    String moduleNoTag = menu.getModuleNo();
                    if (menu.getModuleNo().equals("MOD001")) {//精彩专区
                        hasExcellentModule = true;
                        excellentArrayStyle = menu.getArrayStyle();
                        String title = menu.getTitle();
                        llContainerChildren.addView(excellentView);
                        excellentTitleText.setText(title);
                        // The more-link listener captures this entry's title and module number, so
                        // it opens the full list for the configuration that was applied last.
                        excellentMoreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo", moduleNoTag);
                                bundle.putString("title", title);
                                goActivity("/home/MoreActiviesAct", bundle);
                            }
                        });

                        // In horizontal mode the more link is hidden; in grid mode it keeps its
                        // layout visibility.
                        if ("0".equals(excellentArrayStyle)) {
                            excellentMoreText.setVisibility(View.GONE);
                        }

                        setupExcellentAdapter();
                        // Zone items are requested after the adapter exists; the reply arrives in
                        // showAppCustomConfigDescData with the same tag.
                        trackPresenter.reqAppCustomConfigDesc("MOD001");
                    } else if (menu.getModuleNo().equals("MOD002")) {//活动专区
                        hasActivitiesModule = true;
                        activitiesArrayStyle = menu.getArrayStyle();
                        String title = menu.getTitle();
                        llContainerChildren.addView(activitiesView);
                        activitiesTitleText.setText(title);
                        activitiesMoreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo", moduleNoTag);
                                bundle.putString("title", title);
                                goActivity("/home/MoreActiviesAct", bundle);
                            }
                        });
                        setupActivitiesAdapter();
                        trackPresenter.reqAppCustomConfigDesc("MOD002");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAllData() {
        // Requests scroll notices, total performance, today performance and public data. The
        // public data reply then rebuilds the tile grid and starts the reminder chain.
        loadNoticeData();
        refreshNotices();
        refreshShopList();
        loadPubData();

    }

    private void setTitleBarBg() {
        titlebar.setTitleBgValue(ColorUtils.getTitleBgValue(mContext));
    }

    private void refreshShopData() {
        initShopGrid();
    }

    private void initExcellentView() {
        // Starts hidden; shown by setExcellentAndActivesData once items arrive while
        // hasExcellentModule is set.
        excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        excellentTitleText = excellentView.findViewById(R.id.tv_home_excellent_title);
        excellentTitleText.getPaint().setFakeBoldText(true);
        excellentMoreText = excellentView.findViewById(R.id.tv_home_excellent_more);
        excellentRecyclerView = excellentView.findViewById(R.id.rv_excellent);
        excellentGridView = excellentView.findViewById(R.id.sgv_vertical_version);
        excellentView.setVisibility(View.GONE);
    }

    /** 设置精彩专区适配器 */
    private void setupExcellentAdapter() {
        if ("0".equals(excellentArrayStyle)) {

            excellentRecyclerView.setVisibility(View.VISIBLE);
            excellentGridView.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            excellentRecyclerView.setLayoutManager(linearLayoutManager);
            // Decorations accumulate on a RecyclerView, so the spacing is added only once to avoid
            // growing gaps on each configuration refresh.
            if (excellentRecyclerView.getItemDecorationCount() == 0) {
                excellentRecyclerView.addItemDecoration(new SpaceItemDecoration(10,getContext()));
            }
            excellentVerticalBannerAdapter = new AppConfigDescAdapter(mContext, null,
                    R.layout.item_home_excellent_horizontal);
            excellentRecyclerView.setAdapter(excellentVerticalBannerAdapter);
            excellentVerticalBannerAdapter.K(excellentVerticalBannerDataList);

        } else if ("1".equals(excellentArrayStyle)) {

            excellentRecyclerView.setVisibility(View.GONE);
            excellentGridView.setVisibility(View.VISIBLE);
            excellentVerticalBannerAdapter = new AppConfigDescAdapter(mContext, 1, null,
                    R.layout.item_home_excellent);

            excellentVerticalBannerAdapter.setShowMode(1);
            excellentGridView.setAdapter(excellentVerticalBannerAdapter);
            excellentVerticalBannerAdapter.K(excellentVerticalBannerDataList);
        }
        excellentVerticalBannerAdapter.M(new m.b.a.l_2() {
            @Override
            public void U4(View view, int viewType, int position) {
                AppCustomConfigDescRsBean.DataBean item = excellentVerticalBannerAdapter.getItem(position);
                if (item == null) return;
                String intentFlag = "canps_query";
                onShopJump(item,intentFlag);
            }
        });
        // Both click paths end in onShopJump with intent flag "canps_query"; the grid listener is
        // set even while the grid is hidden.
        excellentGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean item = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (item == null) return;
                String intentFlag = "canps_query";
                onShopJump(item,intentFlag);
            }
        });
    }

    /** 加载活动专区内容 */
    private void setupActivitiesAdapter() {
        // Style "0" shows one column with the bottom item layout, style "1" two columns with the
        // top layout. Any other value leaves the adapter as it was.
        if ("0".equals(activitiesArrayStyle)) {
            activitiesGridView.setNumColumns(1);
            activitiesGridViewAdapter = new CustomConfigDescAdapter(mContext, null,
                    R.layout.item_home_wactivites_buttom);

            activitiesGridViewAdapter.K(activitiesDataList);
            activitiesGridView.setAdapter(activitiesGridViewAdapter);

        } else if ("1".equals(activitiesArrayStyle)) {
            activitiesGridView.setNumColumns(2);
            activitiesGridViewAdapter = new CustomConfigDescAdapter(mContext, null,
                    R.layout.item_home_wactivites_top);

            activitiesGridViewAdapter.K(activitiesDataList);
            activitiesGridView.setAdapter(activitiesGridViewAdapter);
        }

        activitiesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean item = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (item == null) return;
                String intentFlag = "canps_query";
                onShopJump(item,intentFlag);
            }
        });
    }

    private void setShopItemClick() {
        // The debounced base class decides whether a quick repeat tap counts; only the taps it
        // passes on reach onShopItemClick.
        gvShop.setOnItemClickListener(new com.albeza.common.lib.g.DebouncedItemClickListener() {
            @Override
            protected void onSingleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onShopItemClick(adapterView, i);
            }
        });
    }

    /**
     * 初始化店铺View
     */
    private void initShopGrid() {
        // Without stored public data the grid is not built at all; showPubData calls this again
        // once data arrives. For a receive-device entry that is not hidden, market join on,
        // partner data off and bank activity "1", the tiles are: receive device, device, merchant
        // and agent management, activity progress, transaction and activation queries, standard
        // query, joint acquiring. Either the partner-data tile or the standard-query tile is
        // added, never both.
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        if (dataBean == null) return;
        shopAdapter = new ShopListAdapter(mContext, null,
                R.layout.item_shop_girdview);
        shopInfoList.clear();//添加数据前必须清除之前的数据
        if (!ReceiveDeviceUtils.isHideReceiveDevice()) {
            shopInfoList.add(new ShopInfo("领取设备", R.mipmap.icon_pos));
        }
        shopInfoList.add(new ShopInfo("设备管理", R.mipmap.icon_administration));
        shopInfoList.add(new ShopInfo("商户管理", R.mipmap.icon_mer_manager));
        shopInfoList.add(new ShopInfo("代理商管理", R.mipmap.icon_tuandui));
        if (dataBean!= null) {
            boolean agentBit = dataBean.isShowMarketJoin();//是否展示活动进度
            if (agentBit)shopInfoList.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));//活动进度
        }
        shopInfoList.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        shopInfoList.add(new ShopInfo("激活查询", R.mipmap.icon_check));
        if (dataBean != null && dataBean.isShowThreeDate()) {
            shopInfoList.add(new ShopInfo("合作方数据", R.mipmap.icon_tripartite_data));// 合作方数据
        } else {
            shopInfoList.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));// 达标查询
        }
        if (dataBean != null && "1".equals(dataBean.getShowBankActivity())) {
            shopInfoList.add(new ShopInfo("联合收单", R.mipmap.icon_bank_activity));//联合收单
        }

        if (dataBean != null && dataBean.isShowCmp()) {
            shopInfoList.add(new ShopInfo("惠客收算力", R.mipmap.icon_menu_cmp));
        }
        if (dataBean != null && dataBean.isShowBatteryPack()) {
            shopInfoList.add(new ShopInfo("云银充管理", R.mipmap.icon_menu_pb));
        }
        shopAdapter.K(shopInfoList);
        // Transparent selector, as in the activities grid, to remove the default press highlight.
        gvShop.setSelector(new ColorDrawable(0));
        gvShop.setAdapter(shopAdapter);
        // Set after the new adapter, so taps read items from the current list.
        setShopItemClick();
    }

    // 初始化总体业绩布局
    private void initTotalAchievementView() {
        // Builds the total card and, further down, the today card, and wires all their tap
        // targets. Each target applies the same permission gate as the tiles before navigating.
        totalAchievementView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        totalAchievementTitleText = totalAchievementView.findViewById(R.id.tv_home_total_achieve_title);
        totalAchievementTitleText.getPaint().setFakeBoldText(true);
        totalTransCountText = totalAchievementView.findViewById(R.id.tv_total_six_transCount);
        teamTitleLayout = totalAchievementView.findViewById(R.id.rl_team_title);
        merchantTitleLayout = totalAchievementView.findViewById(R.id.rl_merchant_title);
        teamNumText = totalAchievementView.findViewById(R.id.tv_team_num);
        merchantNumText = totalAchievementView.findViewById(R.id.tv_merchant_num);
        tokzText = totalAchievementView.findViewById(R.id.ct_tokz);
        totalBottomContainer = totalAchievementView.findViewById(R.id.ll_home_total_bottom_container);
        totalFilterIcon = totalAchievementView.findViewById(R.id.iv_home_tofilter);
        totalFilterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTransactionExplain();
            }
        });
        // The transaction count sends a broadcast instead of opening a screen: action
        // activity.MainAutoActivity_tab_data with type "1", for the host to act on.
        totalTransCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.setAction("activity.MainAutoActivity_tab_data");
                intent.putExtra("type", "1");
                mContext.sendBroadcast(intent);
            }
        });
        // This text is shown only when all totals are empty (see showTotalPerformanceData) and
        // leads to the team page.
        tokzText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                openTeamPage();
            }
        });

        teamTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/teammanager/TeamManagerAct");

            }
        });

        merchantTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/datasanalysis/MerchantManagerNewAct");
            }
        });

        // 初始化今日业绩布局
        todayAchievementView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        todayTitleText = todayAchievementView.findViewById(R.id.tv_home_today_title);
        todayTitleText.getPaint().setFakeBoldText(true);
        todayIncomeLayout = todayAchievementView.findViewById(R.id.rl_home_sy_container);
        todayTransLayout = todayAchievementView.findViewById(R.id.rl_home_jyl_container);
        todayActiveLayout = todayAchievementView.findViewById(R.id.rl_home_jh_container);
        todayStandardLayout = todayAchievementView.findViewById(R.id.rl_home_db_container);
        todayTerminalLayout = todayAchievementView.findViewById(R.id.rl_home_ljj_container);
        todayIncomeText = todayAchievementView.findViewById(R.id.tv_sy_values);
        todayTransText = todayAchievementView.findViewById(R.id.tv_jyl_values);
        todayActiveText = todayAchievementView.findViewById(R.id.tv_home_today_jh_value);
        todayStandardText = todayAchievementView.findViewById(R.id.tv_home_today_db_value);
        todayTerminalText = todayAchievementView.findViewById(R.id.tv_home_today_ljj_value);
        todayFilterText = todayAchievementView.findViewById(R.id.tv_home_today_tofilter);
        todayEyeIcon = todayAchievementView.findViewById(R.id.iv_home_today_ayes);
        todayIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthDataCountStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);
            }
        });
        // 交易量点击
        todayTransLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                // 交易量查询
                mBundle = new Bundle();
                // Data scope follows the range filter: the first two choices give "trans_zy" and
                // the third gives "trans_team".
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "trans_zy");
                } else {
                    mBundle.putString("transType", "trans_team");
                }

                goActivity("/datasanalysis/TransStatisAct", mBundle);
            }
        });
        //激活总量查询
        todayActiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "activation_zy");
                } else {
                    mBundle.putString("transType", "activation_team");
                }
                goActivity("/datasanalysis/ActivationStatisAct", mBundle);
            }
        });
        //达标总量查询
        todayStandardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "standard_zy");
                } else {
                    mBundle.putString("transType", "standard_team");
                }
                goActivity("/datasanalysis/StandardStatisAct", mBundle);

            }
        });
        //累计进件统计
        todayTerminalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile checks the purchase-terminal permission, not the query permissions the
                // other tiles use.
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                mBundle = new Bundle();
                if ("trans_zy".equals(transScope)) {
                    mBundle.putString("transType", "rec_dev_details_my");
                } else {
                    mBundle.putString("transType", "rec_dev_details_team");
                }
                goActivity("/dev/RecDevDetailsAct", mBundle);
            }
        });

        // 给todayFilterText设置点击事件监听器
        todayFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter text opens the range sheet; the choice comes back through
                // onItemClick.
                showTypeSelector(todayFilterText);
            }
        });

        todayEyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag "1" marks income as visible. Any other tag, including a missing one,
                // counts as hidden. Each tap flips the tag and the icon, and rewrites the income
                // from the stored value or as "****".
                if ("1".equals((String) todayEyeIcon.getTag())) {
                    todayEyeIcon.setTag("");
                    todayEyeIcon.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    todayIncomeText.setText("****");
                } else {
                    todayEyeIcon.setTag("1");
                    todayEyeIcon.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    todayIncomeText.setText("¥" + todayIncomeValue);
                }
            }
        });
    }

    // 初始化小Y布局
    private void initXiaoyView() {
        // The two promotional images act on whichever items showXyBannerList last stored. Jump
        // type "4" asks for a merchant link, which opens in showGotoMerchantData; any other type
        // opens the item's jump URL in the web view. A tap before any list has arrived reads a
        // null item and throws.
        xiaoyView = (RelativeLayout) mInflater.inflate(R.layout.layout_home_xiaoy_view, null);
        xiaoyLinearLayout = xiaoyView.findViewById(R.id.ll_xiaoy_view);
        xiaoyLayout = xiaoyView.findViewById(R.id.rl_xiaoy);
        xiaoyManageIcon = xiaoyView.findViewById(R.id.iv_xiaoy_manage);
        xiaoyManageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("4".equals(xyBannerFirst.getJumpType())) {
                    loadGotoMerchant();
                } else {
                    String xiaoYUrl = xyBannerFirst.getJumpUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", xiaoYUrl);
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewActivity", bundle);

                }
            }
        });
        xiaoyCenterView = xiaoyView.findViewById(R.id.view_center);//中间分割背景布局
        newAdvertLayout = xiaoyView.findViewById(R.id.rl_new_advert);
        newAdvertManageIcon = xiaoyView.findViewById(R.id.iv_new_advert_manage);
        newAdvertManageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("4".equals(xyBannerSecond.getJumpType())) {
                    loadGotoMerchant();
                } else {
                    String xiaoYUrl = xyBannerSecond.getJumpUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", xiaoYUrl);
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewActivity", bundle);

                }
            }
        });
    }

    //刷新首页数据
    public void refreshHomeEvent() {
        showDevTransferComfirm();
    }

    @com.squareup.otto.Subscribe
    public void onRefreshHomeEvent(RefreshHomeEvent event) {
        // A null event is ignored; otherwise the reminder chain restarts.
        if (event == null) return;
        refreshHomeEvent();
        com.orhanobut.logger.Logger.d("======setRefreshHomeEvent:event 接收的了RefreshHomeEvent事件");
    }

    @com.squareup.otto.Subscribe
    public void onNoticePopupEvent(MessageEvent messageEvent) {
        // Only message type 2 has an effect; it allows showVipPopup to show its dialog.
        if (messageEvent.getMessType() == 2) {
            com.orhanobut.logger.Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            needPopup = true;
        }
    }

    private void showVipPopup(boolean nonMerchant) {
        // Nothing happens until onNoticePopupEvent has set needPopup. Then, for a non-merchant,
        // the tip shows unless it was confirmed already or the stored need-pop value is not "1";
        // for a merchant, an open tip is dismissed and dropped.
        if (!needPopup) return;

        if (nonMerchant) {
            if (vipPopupShown) return;
            if (!"1".equals(UserData.getInstance().getNeedPop())) { //--是否需要弹窗
                return;
            }
            // The text is built on every call, but the dialog is created only when the field is
            // null, so a dialog being reused keeps its first text.
            String shouyun = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，将于" + UserData.getInstance().getProtectValidityTime() + "失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";
            if (vipPopupDialog == null) {
                vipPopupDialog = DialogUtils.createTipDialog(mContext, "温馨提示", shouyun, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (vipPopupDialog != null) {
                            if (vipPopupDialog.isShowing()) {
                                vipPopupDialog.dismiss();
                            }
                        }
                        // Marks the tip as handled before reporting the confirmation, so later
                        // calls return early at the check above.
                        vipPopupShown = true;
                        vipPresenter.reqVipPopupConfirm();

                    }
                });
            }

            vipPopupDialog.setCancelable(false);
            if (vipPopupDialog != null) {
                if (!vipPopupDialog.isShowing()) {
                    vipPopupDialog.show();
                }
            }
        } else {
            // The dialog is released only if it is currently showing; a hidden instance is kept
            // for reuse.
            if (vipPopupDialog != null) {
                if (vipPopupDialog.isShowing()) {
                    vipPopupDialog.dismiss();
                    vipPopupDialog = null;
                }
            }
        }
    }

    private void showDeliverDialog() {
        // The count comes from public data as text. For "3" it parses to 3.0 > 0, and, if no
        // reminder has been shown yet, "您当前有3笔订单待发货" appears. An empty count, "0", or a reminder
        // already shown moves straight on to the order-delivery step. Public data must be present,
        // because it is read without a null check.
        String waitDeliverNumStr = UserData.getInstance().getPubDataBean().getWaitDeliverNumDialog();
        HashMap<String, Object> rewardProductMachineParam = new HashMap<>();
        if (!TextUtils.isEmpty(waitDeliverNumStr) && NumberUtils.toDoubleOrZero(waitDeliverNumStr)>0 && !pendingDialogShown) {
            pendingDialogShown = true;
            if (deliverNoticeDialog == null) {
                // The wait-deliver request is sent only when the dialog is built, not each time it
                // is reshown.
                rewardPresenter.reqWaitDeliverDialog(rewardProductMachineParam);
                // 发货提醒对话框
                deliverNoticeDialog = CommonCustomDialog.with(mContext).setTitles("温馨提示")
                        .setMessage("您当前有"+waitDeliverNumStr+"笔订单待发货")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel releases the dialog, so a later run rebuilds it with a
                                // fresh count, and continues the chain at the order-delivery step.
                                if (deliverNoticeDialog != null) {
                                    if (deliverNoticeDialog.isShowing()) {
                                        deliverNoticeDialog.dismiss();
                                        deliverNoticeDialog = null;
                                    }
                                }
                                // 通知待处理对话框流程进入下一步
                                showShippedComfirm();
                            }
                        })
                        .setPositiveButton("详情", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The details button opens the shipment tab ("2") of the purchase
                                // orders screen without dismissing the dialog or continuing the
                                // chain.
                                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                                        return;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("selectTab","2");//我的出货
                                goActivity("/home/PurchaseOrderActs", bundle);
                            }
                        });
                deliverNoticeDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
            }

            if (deliverNoticeDialog != null) {
                if (!deliverNoticeDialog.isShowing()) {
                    deliverNoticeDialog.show();
                }
            }

        } else {
            // 通知待处理对话框流程进入下一步
            showShippedComfirm();
        }

    }

    private void showOrderDeliverDialog() {
        // Shows the order-delivery notice when public data asks for it, using the message text
        // from public data, and sends the order-deliver request on every such run. Otherwise the
        // chain ends at onDialogFlowEnd.
        PubDataInfo.DataBean pubData = UserData.getInstance().getPubDataBean();
        HashMap<String, Object> rewardProductMachineParam = new HashMap<>();
        boolean shouldShow = pubData.isShowOrderDeliverDialog();
        String msg = pubData.getShowOrderDeliverDialogMsg();

        if (shouldShow) {
            deliverPresenter.reqOrderDeliverDialog(rewardProductMachineParam);
            if (orderDeliverDialog == null) {

                // 发货提醒对话框
                orderDeliverDialog = CommonCustomDialog.with(mContext).setTitles("温馨提示")
                        .setMessage(msg)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (orderDeliverDialog != null) {
                                    if (orderDeliverDialog.isShowing()) {
                                        orderDeliverDialog.dismiss();
                                        orderDeliverDialog = null;
                                    }
                                }
                                if (orderDeliverDialog != null) {
                                    orderDeliverDialog = null;
                                }
                                // 通知待处理对话框流程进入下一步
                                onDialogFlowEnd();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm releases the dialog before the permission gate, so a
                                // failed check still closes it; the chain is not continued from
                                // this button.
                                if (orderDeliverDialog != null) {
                                    if (orderDeliverDialog.isShowing()) {
                                        orderDeliverDialog.dismiss();
                                        orderDeliverDialog = null;
                                    }
                                }
                                if (orderDeliverDialog != null) {
                                    orderDeliverDialog = null;
                                }
                                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                                        return;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                goActivity("/home/PurchaseOrderActs", bundle);
                            }
                        });
                orderDeliverDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
            }

            if (orderDeliverDialog != null) {
                if (!orderDeliverDialog.isShowing()) {
                    orderDeliverDialog.show();
                }
            }

        } else {
            onDialogFlowEnd();
        }

    }

    public void loadProductData() {
        // Issues the product data request.
        aiPresenter.reqProductData();
    }

    public void loadPubData() {
        // Public data arrives in showPubData, which stores it, rebuilds the tiles and starts the
        // reminder chain.
        orderPresenter.reqPubData();
    }

    public void loadGotoMerchant() {
        // The merchant link arrives in showGotoMerchantData and opens in the web view.
        activityPresenter.reqGotoMerchant();
    }

    //展示小Y精品服务图片
    @Override
    public void showXyBannerList(String tag, List<AppGetXYBannerListInfo.Data> mDataSzie) {
        if (mDataSzie == null) return;
        xyBannerList = mDataSzie;
        if (mDataSzie.size() > 0) {
            xiaoyLinearLayout.setVisibility(View.VISIBLE);
            xyBannerFirst = xyBannerList.get(0);
            if (xyBannerList.size() > 1) {
                xiaoyCenterView.setVisibility(View.VISIBLE);
                xyBannerSecond = xyBannerList.get(1);
            } else {
                xiaoyCenterView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(xyBannerFirst.getShowImg())) {
                xiaoyLayout.setVisibility(View.GONE);
            } else {
                xiaoyLayout.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext).load(xyBannerFirst.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape))
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)).into(xiaoyManageIcon);
            }
            // The second item is replaced only when the list has at least two entries.
            if (xyBannerSecond == null || TextUtils.isEmpty(xyBannerSecond.getShowImg())) {
                newAdvertLayout.setVisibility(View.GONE);
            } else {
                newAdvertLayout.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext).load(xyBannerSecond.getShowImg())
                        .placeholder(R.mipmap.xiaoy_img_unloadfail_shape))
                        .error(R.mipmap.xiaoy_img_unloadfail_shape)).into(newAdvertManageIcon);
            }
        } else {
            xiaoyLinearLayout.setVisibility(View.GONE);
            xiaoyCenterView.setVisibility(View.GONE);
        }
    }

    public void refreshXyData() {
        // Requests the layout configuration; a non-null result arrives in showAppCustomConfigData.
        xyPresenter.reqAppCustomConfig();
    }

    public void refreshShopList() {
        // Today figures are requested for the currently selected range key, so onItemClick calls
        // this after each choice.
        shopPresenter.reqTodayPerformance(selectedTransKey,refreshParams);
    }

    public boolean hasPointsShop() {
        // True when the current tile list holds an entry with this exact name.
        boolean hasJfShop = false;
        for (ShopInfo info : shopInfoList) {
            if ("我的积分".equals(info.getName())) {
                hasJfShop = true;
            }
        }
        return hasJfShop;
    }

    public boolean hasProgressShop() {
        // True when initShopGrid added the activity-progress tile, which happens only when public
        // data enables market join.
        boolean hasJdShop = false;
        for (ShopInfo info : shopInfoList) {
            if ("活动进度".equals(info.getName())) {
                hasJdShop = true;
            }
        }
        return hasJdShop;
    }

    @Override
    public void showAppCustomConfigData(AppCustomConfigRsBean.DataBean mDataBeans, int result2Status) {
        // A null configuration is ignored and the cache is kept. Otherwise the configuration is
        // stored in memory and in SharedPreferences before the modules are rebuilt, so a later
        // failed request can still use it.
        com.orhanobut.logger.Logger.d("====showAppCustomConfigData:"+new Gson().toJson(mDataBeans));
        if (mDataBeans == null) {
             return;
        }
        try {
            homeConfigData = mDataBeans;
            SpUtils.putString(HOME_CONFIG_DATA, new Gson().toJson(mDataBeans));
            refreshHomeModules();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetAdLinkData(String tag, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        com.orhanobut.logger.Logger.d("================showGetAdLinkData:"+new Gson().toJson(mGetAdLinkDataRsBean));
        if (mGetAdLinkDataRsBean == null) return;
        String canpsQuery  = mGetAdLinkDataRsBean.getData();
        Bundle bundle = new Bundle();
        bundle.putString("title", tag);
        bundle.putString("canps_query", canpsQuery);
        bundle.putString("intent_flag", "canps_query");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
    }

    @Override
    public void showTodayPerformanceData(String tag, TodayPerformanceRsBean.DataBean mDataBeans, int resuleStatus) {
        com.orhanobut.logger.Logger.d("========showTodayPerformanceData::"+new Gson().toJson(mDataBeans));
        if (mDataBeans == null) return;
        com.orhanobut.logger.Logger.d("========showTodayPerformanceData");
        todayIncomeValue = !TextUtils.isEmpty(mDataBeans.getIncome()) ? NumberUtils.formatWithGrouping(NumberUtils.truncateToTwoDecimals(mDataBeans.getIncome())) : "";
        todayTransValue = !TextUtils.isEmpty(mDataBeans.getTransCount()) ? NumberUtils.formatWithGrouping(NumberUtils.truncateToTwoDecimals(mDataBeans.getTransCount())) : "";
        todayActiveValue = !TextUtils.isEmpty(mDataBeans.getActiveNumber()) ? mDataBeans.getActiveNumber() : "";
        todayStandardValue = !TextUtils.isEmpty(mDataBeans.getStandatdNumber()) ? mDataBeans.getStandatdNumber() : "";
        todayTerminalValue = !TextUtils.isEmpty(mDataBeans.getTerminalNumber()) ? mDataBeans.getTerminalNumber() : "";
        //今日收益
        if ("1".equals((String) todayEyeIcon.getTag())) {
            todayIncomeText.setText("¥" + todayIncomeValue);
        } else {
            todayIncomeText.setText("****");
        }
        //今日交易量
        todayTransText.setText("¥" + todayTransValue);
        todayActiveText.setText(todayActiveValue);
        todayStandardText.setText(todayStandardValue);
        todayTerminalText.setText(todayTerminalValue);
    }

    @Override
    public void showScrollNoticeListData(String tag, List<ScrollNoticeListRsBean.DataBean> mScrollNoticeDatas, int resuleStatus) {
        if (mScrollNoticeDatas == null || mScrollNoticeDatas.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            return;
        }
        com.orhanobut.logger.Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::"+ new Gson().toJson(mScrollNoticeDatas));
        layoutHomeNoticesView.setVisibility(View.VISIBLE);
        String content="";
        for (int i = 0;i<mScrollNoticeDatas.size();i++) {
            if (i == 0) {
                content = content + mScrollNoticeDatas.get(i).getTitle();
            }else {
                content = content + "       "+mScrollNoticeDatas.get(i).getTitle();
            }
        }
        amtvNoticesContent.setText(content);
        // 消息通知点击事件
        llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/me/NewsSystemAnnDataAct");
            }
        });

    }

    @Override
    public void showTotalPerformanceData(String tag, TotalPerformanceRsBean.DataBean mDataBeans, int resultStatus) {
        com.orhanobut.logger.Logger.d("========showTotalPerformanceData::"+new Gson().toJson(mDataBeans));
        if (mDataBeans == null) return;
        String transCount = !TextUtils.isEmpty(mDataBeans.getTransCount()) ? NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(mDataBeans.getTransCount())) : "";
        String teamNumber = !TextUtils.isEmpty(mDataBeans.getTeamNumber()) ? mDataBeans.getTeamNumber() : "";
        String merchantNumber = !TextUtils.isEmpty(mDataBeans.getMerchantNumber()) ? mDataBeans.getMerchantNumber() : "";

        if (isStatsEmpty(transCount,teamNumber, merchantNumber)) {
            totalBottomContainer.setVisibility(View.GONE);
            tokzText.setVisibility(View.VISIBLE);
        } else {
            totalBottomContainer.setVisibility(View.VISIBLE);
            tokzText.setVisibility(View.GONE);
        }

        totalTransCountText.setText(transCount);
        teamNumText.setText(!TextUtils.isEmpty(mDataBeans.getTeamNumber()) ? mDataBeans.getTeamNumber() : "0");
        merchantNumText.setText(!TextUtils.isEmpty(mDataBeans.getMerchantNumber()) ? mDataBeans.getMerchantNumber() : "0");
    }

    private boolean isStatsEmpty(String totalTransCountText,String teamNumText, String merchantNumText) {
        // A value counts as empty when it is empty or parses to zero. For "", "0" and "0" this
        // returns true; any non-zero value makes it false.
        return (TextUtils.isEmpty(totalTransCountText) || NumberUtils.toDoubleOrZero(totalTransCountText) == 0) &&
                (TextUtils.isEmpty(teamNumText) || NumberUtils.toDoubleOrZero(teamNumText) == 0) &&
                (TextUtils.isEmpty(merchantNumText) || NumberUtils.toDoubleOrZero(merchantNumText) == 0);
    }

    @Override
    public void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int resuleStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShowConfigTab", (Serializable) mDatas);
        goActivity("/home/ActivesProgressAct", bundle);
    }

    @Override
    public void showLoginData(LoginInfo.DataBean dataBean) {

    }

    @Override
    public void showAppCustomConfigFailed(String msg) {
        loadCachedHomeData();
    }

    @Override
    public void showLoadFailed(String response) {

    }

    @Override
    public void showResponse(String response) {
    }

    @Override
    public void showResultMessage(String str) {
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void showError(String tag, String message) {
    }

    public void refreshNotices() {
        homePresenter.reqTotalPerformance();
    }

    public void refreshShopPermission(PubDataInfo.DataBean mPubDataBean) {
        initShopGrid();
    }

    public void onShopJump(AppCustomConfigDescRsBean.DataBean item, String intentFlag) {
        // The jump type chooses the target. "wxapplet" opens the WeChat applet ID with the
        // content, "goodsDetail" treats the content as a goods number, and "img" shows the content
        // in the image screen. Any other type, including null, opens the rich-text web view.
        String name = item.getTitle();
        String content = item.getJumpContent();
        String jumpContent = item.getJumpContent();
        String jumpType = item.getJumpType();
        String jumpAppletId = item.getJumpAppletId();
        if ("wxapplet".equals(jumpType)) {// 微信小程序
            WeChatHelper.openOfficialAccount(mContext,jumpAppletId, content);
        } else if ("goodsDetail".equals(jumpType)) {// 商品详情
            openGoodsDetail(jumpContent);
        } else if ("img".equals(jumpType)) {// 图片

            Bundle bundle = new Bundle();
            bundle.putString("title", name);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", intentFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", name);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", intentFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    @Override
    public void showGotoMerchantData(String tag, GotoMerchantInfo.Data response) {
        if (response == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("canps_query", response.getT1());
        bundle.putString("intent_flag", "canps_query");
        goActivity("/config/path/WebViewActivity", bundle);
    }

    @Override
    public void showQueryAdData(AdQueryRsBean mAdQueryRsBean) {
        if (mAdQueryRsBean == null) {
            return;
        }
        com.orhanobut.logger.Logger.d("=========HomeFragment==showQueryAdData:" + new Gson().toJson(mAdQueryRsBean));
        if (mAdQueryRsBean.isStatus()) {
            AdQueryRsBean.Data data = mAdQueryRsBean.getData();
            if (data != null) {
                BannerInfo.DataBean bean = new BannerInfo.DataBean();
                bean.setBanner_attachment(data.getImg());
                bean.setBanner_link(data.getLink());
                bean.setType("bannerType_advert");
                bean.setBanner_name(data.getTitle());
                queryAdBannerList.clear();
                queryAdBannerList.add(bean);
            } else {
                queryAdBannerList.clear();
            }
        } else {
            queryAdBannerList.clear();
        }
        refreshBannerList();
    }

    // Final step of the reminder chain; reached from the order-delivery step when there is nothing
    // to show or when that dialog is cancelled.
    private void onDialogFlowEnd() {
    }

    @Override
    public void showCommonResult(CommonResultInfo mCommonResultInfo) {
    }

    @Override
    public void showCommonObserver(CommonObserverInfo data) {
    }

    private void showDeviceTransferDialog() {
        // Built once and reused while non-null. Cancel releases it and continues to the
        // awaiting-delivery step. Confirm does not close it: with more than one transfer order it
        // opens the transfer records, with exactly one it opens that order's reward details as an
        // incoming transfer.
        if (deviceTransferDialog == null) {
            // 设备调拨对话框
            deviceTransferDialog = CommonCustomDialog.with(mContext).setTitles("说明")
                    .setMessage("您有新的设备划入,请确认奖励比例。")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (deviceTransferDialog != null) {
                                if (deviceTransferDialog.isShowing()) {
                                    deviceTransferDialog.dismiss();
                                    deviceTransferDialog = null;
                                }
                            }
                            // 通知待处理对话框流程进入下一步
                            showDeliverComfirm();
                        }
                    })
                    .setPositiveButton("去确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 设备调拨检查
                            PubDataInfo.DataBean pubDataInfo = UserData.getInstance().getPubDataBean();
                            if (pubDataInfo != null) {
                                List<String> orderNoList = pubDataInfo.getOrderNoList();
                                if (orderNoList != null && !orderNoList.isEmpty()) {
                                    if (orderNoList.size() > 1) {
                                        goActivity("/transfer/TransferRecordAct");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "IN");
                                        bundle.putString("orderNo", orderNoList.get(0));
                                        goActivity("/dev/DevRewardProDetailsAct", bundle);
                                    }
                                }
                            }
                        }
                    });
            deviceTransferDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (deviceTransferDialog != null) {
            if (!deviceTransferDialog.isShowing()) {
                deviceTransferDialog.show();
            }
        }

    }

    /** 跳转领取设备*/
    private void openPurchasePos() {
        // The purchase type key is set to "POS" before the device purchase screen opens.
        SpUtils.putString("dev_purchase_key","POS");
        goActivity("/home/DevPurchaseActivity");
    }

    private void showDeliverComfirm() {
        // 发货确认对话弹框

        showOptDialogFlow("DELIVER_ORDER_COMFIRM");
    }


    private void showShippedComfirm() {
        showOptDialogFlow("SHIPPED_COMFIRM");
    }

    private void showDevTransferComfirm() {
        showOptDialogFlow("DEV_TRANSFER_COMFIRM");
    }

    private void showShippedFlow() {
        showOrderDeliverFlow();
    }

    private void showTransferFlow() {
        PubDataInfo.DataBean dataInfo = UserData.getInstance().getPubDataBean();
        if (dataInfo != null && dataInfo.getOrderNoList() != null && dataInfo.getOrderNoList().size() > 0) {
            showDeviceTransferDialog();
        } else {
            showDeliverComfirm();
        }
    }

    private void showDeliverFlow() {
        showDeliverDialog();
    }

    // Single entry point for the reminder chain: transfer leads to awaiting delivery, which leads
    // to order delivery, which leads to the end. Each step, when skipped or cancelled, calls the
    // next one through here, so the version-check and visibility gates apply to every step. An
    // action not listed is ignored.
    private void showOptDialogFlow(String toShowDialogAction) {
        // DEV_TRANSFER_COMFIRM  DELIVER_ORDER_COMFIRM  SHIPPED_COMFIRM
        com.orhanobut.logger.Logger.d("===========toShowOptDialogFlow::" + toShowDialogAction);

        // The host must be MainAutoActivity; the chain waits until its version check has finished.
        if (!((MainAutoActivity) getActivity()).versionChecked) return;//判断版本更新
        if (!isVisibleToUser) return;//判断当前页面可见
        switch (toShowDialogAction) {
            case "SHIPPED_COMFIRM":
                showShippedFlow();
                break;
            case "DEV_TRANSFER_COMFIRM":
                showTransferFlow();
                break;
            case "DELIVER_ORDER_COMFIRM":
                showDeliverFlow();
                break;
        }
    }

    public void openActivesProgress() {
        Bundle bundle = new Bundle();
        goActivity("/home/ActivesProgressAct", bundle);
    }

    private void loadNoticeData() {
        merchantPresenter.reqScrollNoticeList();
    }

    @Override
    public void onStart() {
        super.onStart();
        com.orhanobut.logger.Logger.d("=HomeFragment==if==onStart:");
        /** 只有当用户可见时才刷新数据 */
        if (isVisibleToUser) {
            refreshXyData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.orhanobut.logger.Logger.d("=HomeFragment==================onResume");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible sets the flag that the dialog chain needs, then reloads configuration,
        // popup notices, scroll notices, both performance cards and public data. Any exception in
        // this block is swallowed without logging.
        if (!hidden) {
            try {
                isVisibleToUser =  true;
                com.orhanobut.logger.Logger.d("=HomeFragment==viewFragmentShow:" + isVisibleToUser);
                com.orhanobut.logger.Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
                refreshXyData();
                refreshTodayData();
                refreshAllData();
            } catch(Exception e) {
            }
        } else {

            isVisibleToUser = false;
            com.orhanobut.logger.Logger.d("=HomeFragment==viewFragmentShow:" + isVisibleToUser);
            com.orhanobut.logger.Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);

        }
    }

    @Override
    public void onDestroy() {
        // 取消对话框
        if (vipPopupDialog != null) {
            vipPopupDialog.dismiss();
        }
        // Reset so that a fresh pass through refreshHomeModules adds the promotional strip again.
        xiaoyViewAdded = false;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(int position) {
        // Sheet positions 1 to 3 pick options 0 to 2. The third option switches the data scope to
        // team; the first two use the personal scope. Any other position keeps the current choice
        // but still resets the arrow and reloads today's figures.
        switch (position) {
            case 1:
                selectedTransKey = typeOptions.get(0).getKey();
                todayFilterText.setText(typeOptions.get(0).getValue());
                transScope = "trans_zy";
                break;
            case 2:
                selectedTransKey = typeOptions.get(1).getKey();
                todayFilterText.setText(typeOptions.get(1).getValue());
                transScope = "trans_zy";
                break;
            case 3:
                selectedTransKey = typeOptions.get(2).getKey();
                todayFilterText.setText(typeOptions.get(2).getValue());
                transScope = "trans_team";
                break;
        }
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        todayFilterText.setCompoundDrawables(null, null, triangleDrawable, null);
        refreshShopList();
    }

    @OnClick({R.id.tv_home_today_tofilter, R.id.iv_home_tofilter})
    public void onViewClicked(View view) {
        // Either view can trigger this method: the range filter text opens the sheet, and the
        // total card's filter icon opens the explanation dialog.
        int id = view.getId();
        if (id != R.id.iv_home_tofilter) {
            if (id == R.id.tv_home_today_tofilter) {
                showTypeSelector(todayFilterText);
            }
        } else {
            //交易量
            showTransactionExplain();
        }
    }
}
