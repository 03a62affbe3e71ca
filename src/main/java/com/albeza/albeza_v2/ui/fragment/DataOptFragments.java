/*
 * Runs a data dashboard screen that shows profit totals, device counts with a pie chart, monthly
 * achievement figures, and either five trend line charts or a paged ranking table, all filled from
 * presenter callbacks. initView builds the option lists and refresh listeners. onResume, becoming
 * visible again and one event bus message each lead to a refresh, which sends the home,
 * achievement, ranking and trend requests; each show callback then writes its result into views.
 * Filter state lives in fields: popups and buttons change those fields, then call the matching
 * request method, which copies them into a reused parameter map. One sheet listener, onItemClick,
 * serves two different sheets, told apart by selectedTabCode, which each opener sets before
 * showing its sheet.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.mvp.data.DataTrendPresenter;
import com.albeza.albeza_v2.mvp.data.DataHomePresenter;
import com.albeza.albeza_v2.mvp.data.DataHomeView;
import com.albeza.albeza_v2.mvp.data.RankingPresenter;
import com.albeza.albeza_v2.mvp.data.RankingView;
import com.albeza.albeza_v2.mvp.data.AchievementPresenter;
import com.albeza.albeza_v2.mvp.data.AchievementView;
import com.albeza.albeza_v2.mvp.data.TrendView;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.DictCache;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.view.AutoBroLineChart;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.HListViewScrollView;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * The route path is also passed as intent_flag when the top transaction amount block opens the
 * transaction query page.
 */
@Route(path = "/home/DataOptFragments")
@RequiresPresenter(presenter = {DataHomePresenter.class, AchievementPresenter.class, RankingPresenter.class, DataTrendPresenter.class,
        HardwareTypePresenter2.class, HardwareTypePresenter.class})
public class DataOptFragments extends BaseMvpFragment implements HardwareTypeView, DataHomeView, TrendView,
        RankingView, AchievementView, HardwareTypeView2, PopupAchievement.OnSheetItemClickListener,
        PopupTrendSearch.OnOnClickListener, PopupRankingSearch.OnOnClickListener, HListViewScrollView.ScrollChangedListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.ll_thisday)
    LinearLayout llThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.ll_thismonth)
    LinearLayout llThismonth;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.autoblc_business)
    AutoBroLineChart autoblc_business;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_refund_transaction)
    TextView tv_refund_transaction;
    @BindView(R.id.ll_refund_transaction)
    LinearLayout ll_refund_transaction;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.autoblc_new_activation)
    AutoBroLineChart autoblc_new_activation;
    @BindView(R.id.autoblc_new_standard)
    AutoBroLineChart autoblc_new_standard;
    @BindView(R.id.autoblc_new_receive_dev)
    AutoBroLineChart autoblc_new_receive_dev;
    @BindView(R.id.autoblc_per_household)
    AutoBroLineChart autoblc_per_household;
    @BindView(R.id.blc_business)
    BroLineChart blcBusiness;
    @BindView(R.id.blc_new_activation)
    BroLineChart blcNewActivation;
    @BindView(R.id.blc_new_receive_dev)
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.blc_new_standard)
    BroLineChart blcNewStandard;
    @BindView(R.id.blc_per_household)
    BroLineChart blcPerHousehold;
    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend;
    @BindView(R.id.ll_table_content)
    LinearLayout ll_table_content;
    @BindView(R.id.ll_firstcolumn_title)
    LinearLayout ll_firstcolumn_title;
    @BindView(R.id.tv_firstcolumn)
    TextView tv_firstcolumn;
    @BindView(R.id.ll_mines_include_ranking_list)
    LinearLayout llMinesIncludeRankingList;
    @BindView(R.id.ll_firstcolumn_table_content)
    LinearLayout ll_firstcolumn_table_content;
    @BindView(R.id.tv_data_sort_all)
    TextView tv_data_sort_all;
    @BindView(R.id.tv_data_sort_zs)
    TextView tv_data_sort_zs;
    @BindView(R.id.tv_data_sort_team)
    TextView tv_data_sort_team;
    @BindView(R.id.ll_data_sort_bg)
    LinearLayout ll_data_sort_bg;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.h_scrollview_ranking_title)
    HListViewScrollView h_scrollview_ranking_title;
    @BindView(R.id.h_scrollview_ranking_table)
    HListViewScrollView h_scrollview_ranking_table;
    @BindView(R.id.ll_trend_title)
    LinearLayout ll_trend_title;
    @BindView(R.id.ll_rankinglist_title)
    LinearLayout ll_rankinglist_title;
    @BindView(R.id.tv_top_count_num)
    TextView tv_top_count_num;
    @BindView(R.id.tvDataScopeType)
    TextView tvDataScopeType;
    @BindView(R.id.tv_opt_jyl_title)
    TextView tvOptJylTitle;
    @BindView(R.id.tv_djh_flag)
    TextView tvDjhFlag;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;
    @BindView(R.id.tv_per_household)
    TextView tvPerHousehold;
    @BindView(R.id.tv_new_activation)
    TextView tvNewActivation;
    @BindView(R.id.tv_new_standard)
    TextView tvNewStandard;
    @BindView(R.id.tv_new_receive_dev)
    TextView tvNewReceiveDev;
    @BindView(R.id.tv_jyqst_title)
    TextView tv_jyqst_title;
    @BindView(R.id.iv_hjjxqst_explain)
    ImageView ivHjjxqstExplain;
    @BindView(R.id.tv_toptrans_amount)
    TextView tv_toptrans_amount;
    @BindView(R.id.ll_topTransAmount)
    LinearLayout llTopTransAmount;
    // Rebuilt on every tap of the data scope label in showDataScopePicker, so it always lists the
    // current dataScopeItems.
    private d.c.a.h.b_2 scopePicker;
    // Read in initOptions to build the data scope choices; only its DATA_COUNT_DATATYPE list is
    // used here.
    private SysDictMapInfo.DataDTO dictData = null;
    CommonNormalDialog explainDialog;

    @InjectPresenter
    HardwareTypePresenter2 secondHardwarePresenter;
    @InjectPresenter
    DataTrendPresenter trendPresenter;
    @InjectPresenter
    HardwareTypePresenter filterPresenter;

    @InjectPresenter
    DataHomePresenter homePresenter;
    // Cleared before every home request, so the only key sent is dataType.
    private Map<String, Object> homeParams = new HashMap<>();
    // Mirrors the stored flag "data_opt_olume_total": true shows the profit amounts, false
    // replaces each of them with "****".
    private boolean showVolumeTotal = false;
    private String totalProfitText = "";
    // Index 0 holds the not-active device count and index 1 the active count. The 10 and 0 start
    // values draw the whole ring as one grey slice until real counts arrive.
    private int[] pieValues = new int[2];

    @InjectPresenter
    AchievementPresenter achievementPresenter;
    private Map<String, Object> achievementParams = new HashMap<>();
    // Sent as teamType in the achievement request. The sort buttons set it to "all", "2" or "1",
    // and the scope sheet copies a key from achievementOptions into it.
    private String achievementTeamType = "all";
    private String achievementTeamName = "全部";

    @InjectPresenter
    RankingPresenter rankingPresenter;
    // Records which sheet was opened last: rankingTabCode before the data type sheet and
    // trendTabCode before the scope sheet. onItemClick reads it to decide what a tapped position
    // means.
    private String selectedTabCode = "1001";
    private final String trendTabCode = "1001";
    private final String rankingTabCode = "1002";
    // Shared by both sheet openers. The cancel listeners dismiss whichever instance was assigned
    // last, which is the one on screen.
    private PopupAchievement achievementPopup;
    private Context context;

    private List<OptionTypeInfo> achievementOptions = new ArrayList<>();
    private List<OptionTypeInfo> trendRankingOptions = new ArrayList<>();
    private Drawable arrowDrawable = null;
    // Created in initView over the ranking table body; showRankingList calls it to switch between
    // rows and the "查询数据不存在" message.
    private j.a.a.a.f_2 emptyView;

    private Map<String, Object> rankingParams = new HashMap<>();
    // Ranking pages are 1-based. nextPageIndex is -1 after a page that returned rows; after an
    // empty page it holds that page's number, so the next load-more asks for the same page again.
    private int pageIndex = 1;
    private int pageSize = 10;
    private int nextPageIndex = 0;
    // Sent as "directly": false when the ranking popup's team position is 0, true for any other
    // position. The true default matches the popup's default team position of 1.
    private boolean directlyFlag = true;
    // These defaults match index 0 of rankingSortItems and rankingTimeItems, so the first request
    // agrees with what the popup first shows.
    private String rankingSort = "TRANS_AMOUNT_DESC";
    private String rankingTimeRange = "ALL";
    private PopupRankingSearch rankingPopup = null;
    List<AutoSelectItem> rankingSortItems = new ArrayList<>();
    List<AutoSelectItem> rankingTimeItems = new ArrayList<>();
    List<AutoSelectItem> rankingScopeItems = new ArrayList<>();
    // Holds the ranking popup's positions and date range. Each new ranking popup receives this
    // map, and onPopupOnClick replaces it with the map the popup returns, so reopening shows the
    // last choices.
    private Map<String, Object> rankingPopupParams = new HashMap<>();

    private Map<String, Object> trendParams = new HashMap<>();
    // Sent as hardwareNo in both the trend and the achievement requests, so a device choice in the
    // trend popup also narrows the achievement figures. It is taken as a string from the popup's
    // devTypePostion entry.
    private String trendHardwareNo = "";
    private String trendTeamType = "ALL";
    private String trendTeamName = "全部";
    // Either "DAY" or "MONTH". It is sent with the trend requests, passed to every trend chart,
    // and picks which formula text the per-household explain icon shows.
    private String dateType = "DAY";
    private Bundle routeBundle;
    private PopupTrendSearch trendFilterPopup = null;
    private Map<String, Object> trendPopupDefaults = new HashMap<>();
    private String trendExtra = "";

    private String achievementTeamKey = "TEAM";
    private String achievementTeamLabel = "团队";
    private PopupTrendSearch trendSearchPopup = null;

    // Both hardware callbacks append to this list and nothing in this class clears it, so each
    // response adds its entries after the ones already there.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // The trend popup's teamPostion indexes this list: 0 gives ALL, 1 gives PERSON and 2 gives
    // TEAM.
    List<AutoSelectItem> achievementTeamItems = new ArrayList<>();
    // Positions are stored as strings because onPopupOnClick reads them back with toString and
    // Integer.valueOf.
    private Map<String, Object> trendPopupParams = new HashMap<>();

    // True while the trend charts are shown. Pull-to-refresh and load-more only request data when
    // it is false, and the search button opens the trend popup when it is true and the ranking
    // popup otherwise.
    private boolean isTrendTab = true;
    // Each chart keeps its y values as strings in the array and its x-axis labels in the matching
    // list. Both are rebuilt from the response on every trend callback.
    private String[] transAmountValues;
    private List<String> transAmountLabels = new ArrayList<>();

    private String[] activeTerminalValues;
    private List<String> activeTerminalLabels = new ArrayList<>();

    private String[] unstandardTerminalValues;
    private List<String> unstandardTerminalLabels = new ArrayList<>();

    private String[] newTerminalValues;
    private List<String> newTerminalLabels = new ArrayList<>();

    private String[] averageTransAmountValues;
    private List<String> averageTransAmountLabels = new ArrayList<>();

    private String realAuthStatus = "";
    private Drawable iconDrawable = null;
    private String todayProfitText = "";
    private String monthProfitText = "";
    // Set when a ranking page is requested and cleared by showRankingList or showError; while set,
    // load-more does not send another page request.
    private boolean isLoading = false;
    // Derived once from the screen width; for example, a 1080 px wide display gives 1020.
    private int chartWidth = 0;
    // Index 0 goes into the fixed left header cell and the rest go into the scrolling header, in
    // the same order as the cells built by fillRankingTable.
    private ArrayList<String> tableTitles = new ArrayList<>();
    private ArrayList<ArrayList<String>> tableContents = new ArrayList<>();
    // Either "trans_zy" or "trans_team". It picks the _zy or _team variant that the detail pages
    // receive, and only the three sort buttons change it.
    private String transType = "trans_zy";
    private String pendingValue = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO hardwareGroup = null;
    // Null until showHardwareTypeGroup runs. While it is null, the search button fetches hardware
    // types again instead of opening the trend popup.
    private HardwareTypeListGroupRsBean.DataDTO hardwareGroupData = null;
    // Parsed from the trend popup's "checkHardwareGroup" JSON and handed back to the next trend
    // popup, so its group ticks persist.
    Map<String, List<String>> checkedHardwareGroups = new HashMap<>();
    private List<AutoSelectItem> dataScopeItems = new ArrayList<>();
    private String dataScopeName = "";
    // The empty default matches the "全部" entry that initOptions prepends with an empty value, so
    // the first home request asks for every data type.
    private String dataScopeValue = "";

    private String doubleArrow = "";
    // Empty strings mean no custom range. The day and month buttons clear the trend pair; the
    // ranking pair changes only through the ranking popup.
    private String trendDateBegin = "";
    private String trendDateEnd = "";
    private String rankingDateBegin = "";
    private String rankingDateEnd = "";

    @Override
    protected void initView() {
        // The empty layout is attached to the table body before any ranking response can arrive,
        // because showRankingList uses it directly.
        emptyView = EmptyViewHelper.createEmptyLayout(ll_table_content, "查询数据不存在");
        context = getContext();
        titlebar.setTitleBgValue(ColorUtils.getTitleBgValue(context));
        tvMinedevTitle.getPaint().setFakeBoldText(true);
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);

        if (PackageFlavorChecker.isUnifyTheme()) {
            tvDjhFlag.setTextColor(getResources().getColor(R.color.unify_bg));
        }
        // Reads the physical display width in pixels and keeps 60 less for the charts.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        chartWidth = point.x - 60;

        // Options come first: initOptions fills the lists and table header that later listeners
        // and callbacks index into.
        initOptions();
        initRefreshLayout();
    }

    private void initOptions() {
        // The flag is written as true before it is read, so every view creation starts with the
        // amounts visible whatever the last toggle was, and the read that follows always yields
        // true.
        SpUtils.putBoolean("data_opt_olume_total", true);
        showVolumeTotal = SpUtils.getBooleanOrDefault("data_opt_olume_total", true);
        dictData = DictCache.getOrCreateDict();

        // Copies the dictionary's data types into picker items and prepends "全部" with an empty
        // value when no entry carries that name. For example, dictionary entries named A and B
        // become 全部, A, B, and picking 全部 sends an empty dataType.
        dataScopeItems.clear();
        List<SysDictMapInfo.DataDTO.InfoData> DATA_COUNT_DATATYPE = dictData.getDATA_COUNT_DATATYPE();
        boolean isContain = false;
        if (DATA_COUNT_DATATYPE != null && DATA_COUNT_DATATYPE.size() > 0) {
            for (int i = 0; i < DATA_COUNT_DATATYPE.size(); i++) {
                String name = DATA_COUNT_DATATYPE.get(i).getName();
                String value = DATA_COUNT_DATATYPE.get(i).getValue();
                if ("全部".equals(name)) {
                    isContain = true;
                }
                AutoSelectItem dataScopeItem = new AutoSelectItem(name, value);
                dataScopeItems.add(dataScopeItem);
            }
        }
        if (!isContain) {
            AutoSelectItem dataScopeItem = new AutoSelectItem("全部", "");
            dataScopeItems.add(0, dataScopeItem);
        }

        // showScopePopup rebuilds this list with the codes "all", "2" and "1" before its sheet
        // opens, so these first keys are what onItemClick reads only if it runs before any scope
        // sheet.
        achievementOptions.clear();
        achievementOptions.add(new OptionTypeInfo("ALL", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("PERSON", "直属商户", "直属商户", false));
        achievementOptions.add(new OptionTypeInfo("TEAM", "代理商", "代理商", false));

        // 初始化设备型号

        requestDefaultOptions();

        achievementTeamItems.clear();
        achievementTeamItems.add(new AutoSelectItem("全部", "ALL"));
        achievementTeamItems.add(new AutoSelectItem("直属商户", "PERSON"));
        achievementTeamItems.add(new AutoSelectItem("代理商", "TEAM"));

        // Resets the trend popup positions before the scope label text is set from the default
        // achievementTeamName "全部".
        resetFilterParams();
        tvAchievementState.setText(achievementTeamName);

        trendPopupDefaults.clear();
        trendPopupDefaults.put("devTypePostion", "0");
        trendPopupDefaults.put("teamPostion", "2");

        trendRankingOptions.clear();
        trendRankingOptions.add(new OptionTypeInfo("0", "趋势图", "趋势图", true));
        trendRankingOptions.add(new OptionTypeInfo("1", "排行榜", "排行榜", false));

        rankingSortItems.clear();
        rankingSortItems.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        rankingSortItems.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        rankingSortItems.add(new AutoSelectItem("代理商人数由高到低", "NEW_USER_DESC"));
        rankingSortItems.add(new AutoSelectItem("代理商人数由低到高", "NEW_USER_ASC"));
        rankingSortItems.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        rankingSortItems.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        rankingSortItems.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        rankingSortItems.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));

        rankingTimeItems.clear();
        rankingTimeItems.add(new AutoSelectItem("累计", "ALL"));
        rankingTimeItems.add(new AutoSelectItem("本月", "ONE_MONTH"));
        rankingTimeItems.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        rankingTimeItems.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        rankingTimeItems.add(new AutoSelectItem("近一年", "ONE_YEAR"));

        rankingScopeItems.clear();
        rankingScopeItems.add(new AutoSelectItem("全部", "0"));
        rankingScopeItems.add(new AutoSelectItem("直属", "1"));

        // The default team position 1 maps to directlyFlag true in onPopupOnClick, matching that
        // field's initial value.
        rankingPopupParams.clear();
        rankingPopupParams.put("devTypePostion", "0");
        rankingPopupParams.put("scopePostion", "0");
        rankingPopupParams.put("teamPostion", "1");
        rankingPopupParams.put("beginTime", "");
        rankingPopupParams.put("endTime", "");

        // Same grey placeholder as showDataHome uses when every relevant count is empty or "0".
        pieValues[0] = 10;
        pieValues[1] = 0;

        List<SliceValue> values = new ArrayList<>();
        values.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
        values.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));

        initPieChart(values);
        // The trend area starts visible and the ranking list hidden, matching isTrendTab true.
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        llMinesIncludeRankingList.setVisibility(View.GONE);

        // The title order must follow the cell order in fillRankingTable: name, amount,
        // activations, devices, online purchases, new members.
        tableTitles.add("代理商名称");
        tableTitles.add("交易量(元)");
        tableTitles.add("激活数(台)");
        tableTitles.add("设备数(台)");
        tableTitles.add("线上采购(台)");
        tableTitles.add("新增成员(人)");
        fillTableTitle(tableTitles);

    }

    // Team position "0" maps to ALL in achievementTeamItems, which matches the trendTeamType
    // default. Empty times mean no date range.
    private void resetFilterParams() {
        trendPopupParams.clear();
        trendPopupParams.put("devTypePostion", "0");
        trendPopupParams.put("teamPostion", "0");
        trendPopupParams.put("beginTime", "");
        trendPopupParams.put("endTime", "");
    }

    private void initRefreshLayout() {
        refreshLayoutData.f0(true);
        refreshLayoutData.N(true);


        // Only the ranking tab reloads on pull-to-refresh, restarting from page 1; on the trend
        // tab nothing is requested.
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isTrendTab) {
                    pageIndex = 1;
                    requestRankingList();
                    refreshLayout.Z(1000);
                } else {
                    refreshLayout.Z(0);
                }
            }
        });

        // Skips the request while one is in flight. Otherwise it picks the page from
        // nextPageIndex: after page 2 returned rows, -1 moves it to page 3; if page 3 came back
        // empty, nextPageIndex is 3 and the next pull asks for page 3 again.
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isTrendTab) {
                    if (isLoading) {
                        refreshLayout.E(1000);
                    } else {
                        if (nextPageIndex == -1) {
                            pageIndex = pageIndex + 1;
                        } else {
                            pageIndex = nextPageIndex;
                        }
                        requestRankingList();
                        refreshLayout.E(1000);
                    }
                } else {
                    refreshLayout.E(0);
                }
            }


        });

        // Both horizontal scroll views report to onUIScrollChanged, so moving either one moves the
        // other.
        h_scrollview_ranking_title.setScrollChangedListener(this);
        h_scrollview_ranking_table.setScrollChangedListener(this);
    }

    // Scrolls the header and the body to the same offset so the column titles stay over their
    // cells; the view that scrolled is simply asked to stay where it is.
    @Override
    public void onUIScrollChanged(int l, int t, int oldl, int oldt) {
        h_scrollview_ranking_title.smoothScrollTo(l, t);
        h_scrollview_ranking_table.smoothScrollTo(l, t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_opts;
    }

    @OnClick({R.id.iv_volume_total, R.id.ll_thisday, R.id.tv_volume_total, R.id.ll_thismonth, R.id.ll_transaction_amount,
            R.id.ll_transaction_number,
            // 我的设备区域的 rl_mydev_* 容器
            2131298148, 2131298149, 2131298150, 2131298151,
            R.id.ll_refund_transaction, R.id.ll_topTransAmount,
            R.id.tv_an_day, R.id.tv_an_month, R.id.ll_search_select, R.id.tv_data_type, R.id.tv_achievement_state, R.id.tv_data_sort_all, R.id.tv_data_sort_zs,
            R.id.tv_data_sort_team, R.id.tvDataScopeType, R.id.tv_opt_jyl_title,R.id.ll_reach_number,R.id.ll_activation_number,
            R.id.ll_receive_number,R.id.ll_addmer_member, R.id.tv_jyqst_title, R.id.iv_hjjxqst_explain})
    public void onViewClicked(View view) {
        // Several containers are listed by raw id in the annotation and handled below through
        // their R.id names.
        switch (view.getId()) {
            case R.id.iv_volume_total:
                // Reads the stored flag rather than the field, then flips it. For example, a
                // stored true becomes false and all three amounts show "****"; a stored false
                // becomes true and the formatted amounts come back.
                boolean volumeTotal = SpUtils.getBoolean("data_opt_olume_total");
                showVolumeTotal = volumeTotal;
                if (!volumeTotal) {
                    SpUtils.putBoolean("data_opt_olume_total", true);
                    tvVolumeTotal.setText(totalProfitText);
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
                    tvThisday.setText("" + NumberUtils.formatWithGrouping(todayProfitText));
                    tvThismonth.setText("" + NumberUtils.formatWithGrouping(monthProfitText));
                } else {
                    SpUtils.putBoolean("data_opt_olume_total", false);
                    tvVolumeTotal.setText("****");
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
                    tvThisday.setText("****");
                    tvThismonth.setText("****");
                }
                break;
            // Both the total amount and today's block open the profit page on tab "0"; this
            // month's block opens it on tab "1".
            case R.id.ll_thisday:
            case R.id.tv_volume_total: {
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                navigateWithBundle("/datasanalysis/ProfitStatisAct", bundle);
            }
            break;
            case R.id.ll_thismonth: {
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "1");
                navigateWithBundle("/datasanalysis/ProfitStatisAct", bundle);
            }
            break;
            // When public data exists and its transaction-query flag is set,
            // PurchaseAuthUtils.checkAuth must pass or the click stops with no navigation.
            // transType then decides whether the page gets the trans_zy or trans_team variant.
            case R.id.ll_transaction_amount:
            case R.id.ll_transaction_number:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                routeBundle = new Bundle();
                if ("trans_zy".equals(transType)) {
                    routeBundle.putString("transType", "trans_zy");
                } else {
                    routeBundle.putString("transType", "trans_team");
                }
                navigateWithBundle("/datasanalysis/TransStatisAct", routeBundle);
                break;
            // The activation, receive and standard blocks follow the same pattern, each with its
            // own auth flag, its own _zy or _team (or _my or _team) value and its own page.
            case R.id.ll_reach_number:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                routeBundle = new Bundle();
                if ("trans_zy".equals(transType)) {
                    routeBundle.putString("transType", "standard_zy");
                } else {
                    routeBundle.putString("transType", "standard_team");
                }
                navigateWithBundle("/datasanalysis/StandardStatisAct", routeBundle);
                break;
            case R.id.ll_activation_number:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                routeBundle = new Bundle();
                if ("trans_zy".equals(transType)) {
                    routeBundle.putString("transType", "activation_zy");
                } else {
                    routeBundle.putString("transType", "activation_team");
                }
                navigateWithBundle("/datasanalysis/ActivationStatisAct", routeBundle);
                break;
            case R.id.ll_receive_number:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                routeBundle = new Bundle();
                if ("trans_zy".equals(transType)) {
                    routeBundle.putString("transType", "rec_dev_details_my");
                } else {
                    routeBundle.putString("transType", "rec_dev_details_team");
                }
                navigateWithBundle("/dev/RecDevDetailsAct", routeBundle);
                break;
            // Opens team management after the team auth check; no transType is passed.
            case R.id.ll_addmer_member:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                navigateTo("/teammanager/TeamManagerAct");
                break;
            // The three device containers open one page with an int selectTab of 0, 1 or 2; only
            // the latter two require the terminal-management auth check.
            case R.id.rl_mydev_total_container: {
                Bundle bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                navigateDevMine(bundle);
            }
            break;
            case R.id.rl_mydev_beactives_container: {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                navigateDevMine(bundle);
            }
            break;
            case R.id.rl_mydev_overass_container: {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                navigateDevMine(bundle);
            }
            break;
            case R.id.ll_refund_transaction:
                navigateTo("/home/TransactionRefundQueryAct");
                break;
            // Opens the transaction query page with a top-fee flag of "1" and this fragment's
            // route path as the source flag.
            case R.id.ll_topTransAmount: {
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()) {
                    if (!PurchaseAuthUtils.checkAuth(getContext())) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("topTransFeeFlag", "1");
                bundle.putString("intent_flag", "/home/DataOptFragments");
                navigateWithBundle("/home/TransactionQueryAct", bundle);
            }
            break;
            case R.id.tvDataScopeType:
                showDataScopePicker();
                break;
            // selectedTabCode must be set before the sheet shows, because onItemClick reads it to
            // treat positions 1 and 2 as trend or ranking.
            case R.id.tv_data_type:
                selectedTabCode = rankingTabCode;
                showDataTypePopup(tvDataType);
                break;
            case R.id.tv_achievement_state:
                selectedTabCode = trendTabCode;
                showScopePopup(tvAchievementState);
                break;
            // On the trend tab, if the hardware group data has not arrived, this tap only
            // re-requests hardware types and no popup appears.
            case R.id.ll_search_select:
                if (isTrendTab) {
                    if (hardwareGroupData == null) {
                        requestDefaultOptions();
                    } else {
                        showTrendPopup();
                    }
                } else {
                    showRankingPopup();
                }
                break;
            // Unlike switchToDay, the day and month buttons also clear any custom trend date range
            // before requesting.
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                dateType = "DAY";
                clearDateRange();
                requestTrendData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                dateType = "MONTH";
                clearDateRange();
                requestTrendData();
                break;
            // "全部" and "直属" both keep trans_zy for the detail pages but send different teamType
            // codes ("all" and "2"); "团队" sends "1" and switches detail pages to trans_team. Each
            // button restyles all three labels and the shared background.
            case R.id.tv_data_sort_all:
                transType = "trans_zy";
                achievementTeamType = "all";
                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.white));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_lef));
                requestMountAchievement();
                break;
            case R.id.tv_data_sort_zs:
                transType = "trans_zy";
                achievementTeamType = "2";
                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.white));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_center));
                requestMountAchievement();
                break;
            case R.id.tv_data_sort_team:
                transType = "trans_team";
                achievementTeamType = "1";
                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.white));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_right));
                requestMountAchievement();
                break;
            case R.id.tv_jyqst_title:
                showExplainDialog("本月交易包含当日数据");
                break;
            // The formula text follows dateType; no dialog is shown for any other value.
            case R.id.iv_hjjxqst_explain:
                if (dateType.equals("DAY")) {
                    showExplainDialog("户均交易量=当日交易量/当日有交易商户数");
                } else if (dateType.equals("MONTH")) {
                    showExplainDialog("户均交易量=当月交易量/当月有交易商户数");
                }
                break;
            case R.id.tv_opt_jyl_title:
                showExplainDialog("本月交易包含当日数据");
                break;
            default:
                break;
        }
    }

    // The chart data is rebuilt on every call, so callers pass a fresh slice list each time. The
    // 0.6 centre circle turns the pie into a ring and labels stay hidden.
    private void initPieChart(List<SliceValue> values) {
        // 饼图的显示样式
        PieChartData data = new PieChartData(values);
        data.setHasLabels(false);
        data.setHasLabelsOutside(false);
        data.setValueLabelTextSize(12);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundColor(Color.RED);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelBackgroundAuto(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(Color.WHITE);
        data.setCenterCircleScale(0.6f);
        data.setCenterText1Color(Color.GRAY);
        data.setCenterText1FontSize(11);
        data.setCenterText2Color(Color.YELLOW);
        data.setCenterText2FontSize(13);
        data.setSlicesSpacing(0);
        pieChartView.setPieChartData(data);
        pieChartView.setCircleFillRatio((float) 1);
        pieChartView.setChartRotationEnabled(true);
    }

    // Every resume reloads all four sections.
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    // When the fragment is shown again after being hidden, it reloads the same way as on resume.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            com.orhanobut.logger.Logger.d("=====onHiddenChanged:" + hidden);
            refreshData();
        }
    }

    // Reacts only to the "reqDataOptFragments" event: it collapses the app bar, forces the trend
    // view and month mode, and requests trend data. selectedTabCode and any custom trend date
    // range are left unchanged.
    @com.squareup.otto.Subscribe
    public void onReqEvent(ReqEvent data) {
        if (TextUtils.equals(data.getEvent(), "reqDataOptFragments")) {
            appBarLayout.setExpanded(false);
            isTrendTab = true;
            ll_trend_title.setVisibility(View.VISIBLE);
            tv_top_count_num.setVisibility(View.GONE);
            ll_rankinglist_title.setVisibility(View.GONE);
            llMinesIncludeTrend.setVisibility(View.VISIBLE);
            llMinesIncludeRankingList.setVisibility(View.GONE);
            tvDataType.setText(trendRankingOptions.get(0).getValue());
            switchToMonth();
        }
    }

    // Same styling and request as the day button, but any custom trend date range is kept.
    private void switchToDay() {
        llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
        tvAnDay.setTextColor(getResources().getColor(R.color.white));
        tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
        dateType = "DAY";
        requestTrendData();
    }

    private void switchToMonth() {
        llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
        tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
        tvAnMonth.setTextColor(getResources().getColor(R.color.white));
        dateType = "MONTH";
        requestTrendData();
    }

    // The data scope label is shown only when the account has the battery pack flag. The page
    // index is reset before the ranking request, so requestRankingList clears the old rows, and
    // all four requests go out whichever tab is visible.
    void refreshData() {
        PubDataInfo.DataBean accountData = UserData.getUserDataInSP().getPubDataBean();
        if (accountData != null) {
            if (accountData.isShowBatteryPack()) {//新增是否有追加电池包
                tvDataScopeType.setVisibility(View.VISIBLE);
            } else {
                tvDataScopeType.setVisibility(View.GONE);
            }
        }
        requestDataHome();
        requestMountAchievement();
        pageIndex = 1;
        requestRankingList();
        requestTrendData();
    }

    private void navigateDevMine(Bundle bundle) {
        navigateWithBundle("/dev/DevMineAllAct",bundle);
    }

    // Uses the current dataScopeValue, so a scope picked earlier still applies on the next
    // refresh.
    private void requestDataHome() {
        homeParams.clear();
        homeParams.put("dataType", dataScopeValue);
        homePresenter.reqDataHome(homeParams);
    }

    // The raw profit strings are written first and then updateVolumeVisibility overwrites them
    // with grouped or masked text from the stored flag, so that call must stay after them. Null
    // data leaves every view as it was.
    @Override
    public void showDataHome(DataHomeInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        todayProfitText = !TextUtils.isEmpty(mDataBean.getTodayProfit()) ? NumberUtils.truncateAndStripZeros(mDataBean.getTodayProfit()) : "";
        monthProfitText = !TextUtils.isEmpty(mDataBean.getMonthProfit()) ? NumberUtils.truncateAndStripZeros(mDataBean.getMonthProfit()) : "";

        tvThisday.setText(todayProfitText);
        tvThismonth.setText(monthProfitText);

        totalProfitText = !TextUtils.isEmpty(mDataBean.getTotalProfit()) ? NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(mDataBean.getTotalProfit())) : "";
        showVolumeTotal = SpUtils.getBooleanOrDefault("data_opt_olume_total", true);
        updateVolumeVisibility(showVolumeTotal);
        tvDevCountNumber.setText(mDataBean.getTotalTerminalCount() + "(台)");
        tvDevDjhNumber.setText(mDataBean.getNotActiveTerminalCount() + "(台)");
        tvDevKhzNumber.setText(mDataBean.getAssessingTerminalCount() + "(台)");
        tvDevKhjsNumber.setText(mDataBean.getActiveTerminalCount() + "(台)");
        List<SliceValue> values = new ArrayList<>();
        // The flag is true when any of the not-active, assessing or assessed counts is non-empty
        // and not "0". The two slices are then built from the not-active and active counts; for
        // example, "3" and "7" give slices of 3 and 7. A count that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException.
        boolean isEmpty = ((!TextUtils.isEmpty(mDataBean.getNotActiveTerminalCount()) && !"0".equals(mDataBean.getNotActiveTerminalCount())) || (!TextUtils.isEmpty(mDataBean.getAssessingTerminalCount()) && !"0".equals(mDataBean.getAssessingTerminalCount())) || (!TextUtils.isEmpty(mDataBean.getAssessedTerminalCount()) && !"0".equals(mDataBean.getAssessedTerminalCount())));
        if (isEmpty) {
            pieValues[0] = TextUtils.isEmpty(mDataBean.getNotActiveTerminalCount()) ? 0 : Integer.parseInt(mDataBean.getNotActiveTerminalCount());
            pieValues[1] = TextUtils.isEmpty(mDataBean.getActiveTerminalCount()) ? 0 : Integer.parseInt(mDataBean.getActiveTerminalCount());
            if (PackageFlavorChecker.isUnifyTheme()) {
                // The not-active slice takes the unified theme colour when that theme is active;
                // the active slice is always the same yellow.
                values.add(new SliceValue(pieValues[0], getResources().getColor(R.color.unify_bg)));
            } else {
                values.add(new SliceValue(pieValues[0], getResources().getColor(R.color.color_djh)));
            }
            values.add(new SliceValue(pieValues[1], Color.parseColor("#FECD5D")));
        } else {
            pieValues[0] = 10;
            pieValues[1] = 0;
            values.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
            values.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));
        }
        initPieChart(values);
    }

    // Today's and this month's texts are grouped only when non-empty; the total already arrives
    // grouped from showDataHome.
    private void updateVolumeVisibility(boolean show) {
        if (show) {
            tvVolumeTotal.setText(totalProfitText);
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText(!TextUtils.isEmpty(todayProfitText) ? NumberUtils.formatWithGrouping(todayProfitText) : "");
            tvThismonth.setText(!TextUtils.isEmpty(monthProfitText) ? NumberUtils.formatWithGrouping(monthProfitText) : "");
        } else {
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }
    }

    // Rebuilt from the current team type and trend device filter each time, so the sort buttons
    // and the trend popup both affect these figures.
    private void requestMountAchievement() {
        achievementParams.clear();
        achievementParams.put("teamType", achievementTeamType);
        achievementParams.put("hardwareNo", trendHardwareNo);
        achievementPresenter.reqMountAchievement(achievementParams);
    }

    // Only the trade amount is truncated and grouped; the other fields are shown as received, and
    // any empty field clears its view to "".
    @Override
    public void showMountAchievement(MountAchievementInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        tvTransactionAmount.setText(!TextUtils.isEmpty(mDataBean.getTradeAmount()) ? NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(mDataBean.getTradeAmount())):"");
        tvTransactionNumber.setText(!TextUtils.isEmpty(mDataBean.getTradeCount()) ? mDataBean.getTradeCount():"");
        tv_refund_transaction.setText(!TextUtils.isEmpty(mDataBean.getRefundAmount()) ? mDataBean.getRefundAmount():"");
        tvAddmerMember.setText(!TextUtils.isEmpty(mDataBean.getUserCount()) ? mDataBean.getUserCount() : "");
        tvReachNumber.setText(!TextUtils.isEmpty(mDataBean.getAssessedTerminalCount()) ? mDataBean.getAssessedTerminalCount() : "");
        tvActivationNumber.setText(!TextUtils.isEmpty(mDataBean.getActiveTerminalCount()) ? mDataBean.getActiveTerminalCount() : "");
        tvReceiveNumber.setText(!TextUtils.isEmpty(mDataBean.getNewTerminalCount()) ? mDataBean.getNewTerminalCount() : "");
        tv_toptrans_amount.setText(!TextUtils.isEmpty(mDataBean.getTopTransAmount()) ? mDataBean.getTopTransAmount():"");

    }

    // Each model becomes a picker item of display name and hardware number for the trend popup. A
    // null or empty list adds nothing.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mDataBean) {
        if (mDataBean == null || mDataBean.size() == 0) {
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean dataBean : mDataBean) {
            hardwareItems.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }
    }

    // Any presenter error clears isLoading, so load-more can request again after a failed ranking
    // page.
    @Override
    public void showError(String msg) {
        isLoading = false;
    }

    // The group data is stored before the checks, so the trend popup becomes available even when
    // no flat items are added. When isGroup is "1" or the list is empty, hardwareItems is left
    // unchanged.
    @Override
    public void showHardwareTypeGroup(HardwareTypeListGroupRsBean mData) {
        hardwareGroupData = mData.getData();
        String isGroup = hardwareGroupData.getIsGroup();
        if (("1".equals(isGroup)) || hardwareGroupData.getList().size() <= 0) {
            return;
        }
        for (HardwareTypeListGroupRsBean.DataDTO.DataBean dto : hardwareGroupData.getList()) {
            hardwareItems.add(new AutoSelectItem(dto.getHardwareModel(), dto.getHardwareNo()));
        }
    }

    // Page 1 wipes both table columns; later pages append to what is already shown. All five
    // ranking keys are overwritten on each call, so the reused map never carries an old value.
    private void requestRankingList() {
        if (pageIndex == 1) {
            clearTableViews();
        }
        isLoading = true;
        rankingParams.put("directly", directlyFlag);
        rankingParams.put("sort", rankingSort);
        rankingParams.put("timeRange", rankingTimeRange);
        rankingParams.put("dateBegin", rankingDateBegin);
        rankingParams.put("dateEnd", rankingDateEnd);
        rankingPresenter.reqDataRankingList(pageIndex, pageSize, rankingParams);
    }

    // A non-empty page resets nextPageIndex to -1 and appends rows, and the footer reads "没有更多数据"
    // when pageIndex equals count.
    @Override
    public void showRankingList(List<DataRankingInfo.Data> mDataBeans, int count) {
        isLoading = false;
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            emptyView.w();
            tvDataMore.setText("上拉加载更多");
            if (pageIndex == count) {
                tvDataMore.setText("没有更多数据");
            } else {
                tvDataMore.setText("上拉加载更多");
            }
            nextPageIndex = -1;
            fillRankingTable(mDataBeans);
        } else if ((nextPageIndex = pageIndex) == 1) {
            emptyView.t();
        } else {
            tvDataMore.setText("没有更多数据");
        }
    }

    // tableContents holds only this page's rows, because fillTableContent appends them to views
    // that may already hold earlier pages.
    public void fillRankingTable(List<DataRankingInfo.Data> dbs) {
        tableContents.clear();

        int sc = dbs.size();
        for (int i = 0; i < sc; i++) {
            DataRankingInfo.Data data = dbs.get(i);

            ArrayList<String> childData = new ArrayList<>();
            childData.add(data.getUserName());
            childData.add(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(data.getTransAmount())));
            childData.add(data.getActiveNum());
            childData.add(data.getTerminalNum());
            childData.add(data.getOnlineNum());
            childData.add(data.getUserNum());
            tableContents.add(childData);
        }
        com.orhanobut.logger.Logger.d("contentData-size:" + tableContents.size());
        fillTableContent(tableContents);
    }

    // showAllDate is always "1". Both trend requests share the same map, and the second fills the
    // per-household chart.
    private void requestTrendData() {
        trendParams.put("hardwareNo", trendHardwareNo);
        trendParams.put("teamType", trendTeamType);
        trendParams.put("dateType", dateType);
        trendParams.put("dateBegin", trendDateBegin);
        trendParams.put("dateEnd", trendDateEnd);
        trendParams.put("showAllDate", "1");
        trendPresenter.reqDataTrend(trendParams);//请求趋势图其他四个图
        trendPresenter.reqAverageTransAmountDataTrend(trendParams);//请求户均交易量走势
    }

    @Override
    public void showDataTrend(DataCountTrendInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }

        showTrendCharts(mDataBean);
    }

    // Both this callback and showTrendCharts draw the per-household chart, so whichever response
    // is handled later decides what it shows. A null or empty series leaves the chart unchanged.
    @Override
    public void showAverageTransAmountTrend(DataCountTrendInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        if (mDataBean.getAverageTransAmount() == null || mDataBean.getAverageTransAmount().isEmpty())
            return;
        averageTransAmountValues = new String[mDataBean.getAverageTransAmount().size()];
        averageTransAmountLabels.clear();
        for (int i = 0; i < mDataBean.getAverageTransAmount().size(); i++) {
            averageTransAmountValues[i] = mDataBean.getAverageTransAmount().get(i).getT2();

            averageTransAmountLabels.add(mDataBean.getAverageTransAmount().get(i).getT1());
        }

        // A maximum of 100000 or more switches the unit to 万元 and turns on decimal y labels; for
        // example, a maximum of 123456 gives 万元, while 99999 stays 元.
        double maxType4 = ListUtils.getMaxValue(averageTransAmountValues);
        String unitType4 = maxType4 >= 100000 ? "万元" : "元";
        tvPerHousehold.setText("单位: " + unitType4);
        autoblc_per_household.setyLabelToDouble(maxType4 >= 100000);
        autoblc_per_household.setMax(averageTransAmountValues);
        autoblc_per_household.setDatas(averageTransAmountValues);
        autoblc_per_household.setXString(averageTransAmountLabels);
        autoblc_per_household.setShowGrid(true);
        autoblc_per_household.setUnitData(unitType4);
        autoblc_per_household.setDataType(dateType);
    }

    // Each series maps T2 to y values and T1 to x labels, then takes its unit from the series
    // maximum. Only the per-household series is checked for null or empty before use; the other
    // four are sized directly from their lists.
    private void showTrendCharts(DataCountTrendInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        double maxType1;
        double maxType2;
        double maxType3;
        double maxType4;
        String unitType1;
        String unitType2;
        String unitType3;
        String unitType4;
        //交易量
        transAmountValues = new String[mDataBean.getTransAmount().size()];
        transAmountLabels.clear();
        for (int i = 0; i < mDataBean.getTransAmount().size(); i++) {
            transAmountValues[i] = mDataBean.getTransAmount().get(i).getT2();

            transAmountLabels.add(mDataBean.getTransAmount().get(i).getT1());
        }
        maxType1 = ListUtils.getMaxValue(transAmountValues);
        unitType1 = maxType1 >= 100000 ? "万元" : "元";
        tvBusiness.setText("单位: " + unitType1);
        autoblc_business.setyLabelToDouble(maxType1 >= 100000);
        autoblc_business.setMax(transAmountValues);
        autoblc_business.setDatas(transAmountValues);
        autoblc_business.setXString(transAmountLabels);
        autoblc_business.setShowGrid(true);
        autoblc_business.setUnitData(unitType1);
        autoblc_business.setDataType(dateType);
        //激活设备
        activeTerminalValues = new String[mDataBean.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getActiveTerminal().size(); i++) {
            activeTerminalValues[i] = mDataBean.getActiveTerminal().get(i).getT2();

            activeTerminalLabels.add(mDataBean.getActiveTerminal().get(i).getT1());
        }
        maxType2 = ListUtils.getMaxValue(activeTerminalValues);
        unitType2 = maxType2 >= 100000 ? "万台" : "台";
        tvNewActivation.setText("单位: " + unitType2);
        autoblc_new_activation.setyLabelToDouble(maxType2 >= 100000);
        autoblc_new_activation.setMax(activeTerminalValues);
        autoblc_new_activation.setDatas(activeTerminalValues);
        autoblc_new_activation.setXString(activeTerminalLabels);
        autoblc_new_activation.setShowGrid(true);
        autoblc_new_activation.setUnitData(unitType2);
        autoblc_new_activation.setDataType(dateType);
        //未达标设备
        unstandardTerminalValues = new String[mDataBean.getUnstandardTerminal().size()];
        unstandardTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getUnstandardTerminal().size(); i++) {
            unstandardTerminalValues[i] = mDataBean.getUnstandardTerminal().get(i).getT2();

            unstandardTerminalLabels.add(mDataBean.getUnstandardTerminal().get(i).getT1());
        }
        // This chart's unit is always "期", while its decimal y-label flag still follows the 100000
        // threshold.
        maxType3 = ListUtils.getMaxValue(unstandardTerminalValues);
        unitType3 = "期";
        tvNewStandard.setText("单位: " + unitType3);
        autoblc_new_standard.setyLabelToDouble(maxType3 >= 100000);
        autoblc_new_standard.setMax(unstandardTerminalValues);
        autoblc_new_standard.setDatas(unstandardTerminalValues);
        autoblc_new_standard.setXString(unstandardTerminalLabels);
        autoblc_new_standard.setShowGrid(true);
        autoblc_new_standard.setUnitData(unitType3);
        autoblc_new_standard.setDataType(dateType);
        //新增设备
        newTerminalValues = new String[mDataBean.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getNewTerminal().size(); i++) {
            newTerminalValues[i] = mDataBean.getNewTerminal().get(i).getT2();

            newTerminalLabels.add(mDataBean.getNewTerminal().get(i).getT1());
        }
        maxType4 = ListUtils.getMaxValue(newTerminalValues);
        unitType4 = maxType4 >= 100000 ? "万台" : "台";
        tvNewReceiveDev.setText("单位: " + unitType4);
        autoblc_new_receive_dev.setyLabelToDouble(maxType4 >= 100000);
        autoblc_new_receive_dev.setMax(newTerminalValues);
        autoblc_new_receive_dev.setDatas(newTerminalValues);
        autoblc_new_receive_dev.setXString(newTerminalLabels);
        autoblc_new_receive_dev.setShowGrid(true);
        autoblc_new_receive_dev.setUnitData(unitType4);
        autoblc_new_receive_dev.setDataType(dateType);
        //户均交易量
        if (mDataBean.getAverageTransAmount() == null || mDataBean.getAverageTransAmount().isEmpty())
            return;
        averageTransAmountValues = new String[mDataBean.getAverageTransAmount().size()];
        averageTransAmountLabels.clear();
        for (int i = 0; i < mDataBean.getAverageTransAmount().size(); i++) {
            averageTransAmountValues[i] = mDataBean.getAverageTransAmount().get(i).getT2();

            averageTransAmountLabels.add(mDataBean.getAverageTransAmount().get(i).getT1());
        }
        maxType4 = ListUtils.getMaxValue(averageTransAmountValues);
        unitType4 = maxType4 >= 100000 ? "万元" : "元";
        tvPerHousehold.setText("单位: " + unitType4);
        autoblc_per_household.setyLabelToDouble(maxType4 >= 100000);
        autoblc_per_household.setMax(averageTransAmountValues);
        autoblc_per_household.setDatas(averageTransAmountValues);
        autoblc_per_household.setXString(averageTransAmountLabels);
        autoblc_per_household.setShowGrid(true);
        autoblc_per_household.setUnitData(unitType4);
        autoblc_per_household.setDataType(dateType);
    }

    // Positions arrive 1-based. Under trendTabCode, position n copies the key and label of
    // achievementOptions entry n-1; for example, position 3 on the scope sheet yields key "1" and
    // label 代理商, which becomes the next teamType. Under rankingTabCode, position 1 shows the trend
    // view, position 2 shows the ranking list, and position 3 does nothing.
    @Override
    public void onItemClick(int itemPos) {
        switch (itemPos) {
            case 1:
                if (selectedTabCode.equals(trendTabCode)) {
                    // Indexes 0 to 2 name the all, 2 and 1 options that showScopePopup put in,
                    // the codes the sort buttons send.
                    achievementTeamKey = achievementOptions.get(0).getKey();
                    achievementTeamLabel = achievementOptions.get(0).getValue();
                    achievementTeamType = achievementTeamKey;
                    achievementTeamName = achievementTeamLabel;
                    tvAchievementState.setText(achievementTeamLabel);
                } else if (selectedTabCode.equals(rankingTabCode)) {
                    isTrendTab = true;
                    ll_trend_title.setVisibility(View.VISIBLE);
                    tv_top_count_num.setVisibility(View.GONE);
                    ll_rankinglist_title.setVisibility(View.GONE);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                    tvDataType.setText(trendRankingOptions.get(0).getValue());
                }
                break;
            case 2:
                if (selectedTabCode.equals(trendTabCode)) {
                    achievementTeamKey = achievementOptions.get(1).getKey();
                    achievementTeamLabel = achievementOptions.get(1).getValue();
                    achievementTeamType = achievementTeamKey;
                    achievementTeamName = achievementTeamLabel;
                    tvAchievementState.setText(achievementTeamLabel);
                } else if (selectedTabCode.equals(rankingTabCode)) {
                    isTrendTab = false;
                    ll_trend_title.setVisibility(View.GONE);
                    tv_top_count_num.setVisibility(View.VISIBLE);
                    ll_rankinglist_title.setVisibility(View.VISIBLE);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                    tvDataType.setText(trendRankingOptions.get(1).getValue());
                }
                break;
            case 3:
                if (selectedTabCode.equals(trendTabCode)) {
                    achievementTeamKey = achievementOptions.get(2).getKey();
                    achievementTeamLabel = achievementOptions.get(2).getValue();
                    achievementTeamType = achievementTeamKey;
                    achievementTeamName = achievementTeamLabel;
                    tvAchievementState.setText(achievementTeamLabel);
                } else if (selectedTabCode.equals(rankingTabCode)) {

                }
                break;
            default:
                break;
        }
        // Whatever was picked, the arrow on the label that opened the sheet goes back to pointing
        // down, and only a scope choice triggers a new achievement request.
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        if (selectedTabCode.equals(trendTabCode)) {
            tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
            requestMountAchievement();
        } else if (selectedTabCode.equals(rankingTabCode)) {
            tvDataType.setCompoundDrawables(null, null, arrowDrawable, null);
        }
    }

    // Clears the range both in the fields sent with the request and in the popup map, so the next
    // trend popup also opens without dates.
    private void clearDateRange() {
        trendDateBegin = "";
        trendDateEnd = "";

        trendPopupParams.put("beginTime", "");
        trendPopupParams.put("endTime", "");

    }

    // Both columns are cleared together so row i in the fixed column still lines up with row i in
    // the scrolling body.
    public void clearTableViews() {
        ll_firstcolumn_table_content.removeAllViews();
        ll_table_content.removeAllViews();
    }

    // Title 0 fills the fixed first-column cell; every other title is inflated into the scrolling
    // header. Only the title containing "交易量(元)" gets an icon and a click that opens an explain
    // dialog.
    private void fillTableTitle(ArrayList<String> firstTitle) {
        tv_firstcolumn.setText(firstTitle.get(0));
        tv_firstcolumn.setBackgroundColor(context.getResources().getColor(R.color.color_F0F1F6));
        for (int i = 1; i < firstTitle.size(); i++) {
            View layoutChild = LayoutInflater.from(context).inflate(R.layout.forecast_child_item_opt, ll_firstcolumn_title, false);
            TextView tv_name_child = (TextView) layoutChild.findViewById(R.id.tv_name_child);
            LinearLayout ll_title_content = (LinearLayout) layoutChild.findViewById(R.id.ll_title_content);
            Drawable iconDrawable = null;

            String text = firstTitle.get(i);
            if (text.contains("交易量(元)")) {
                iconDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_tofilter);
                tv_name_child.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
                tv_name_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        showExplainDialog("交易量包含当日数据");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                iconDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_tofilter);
                tv_name_child.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            ll_title_content.setBackgroundColor(context.getResources().getColor(R.color.color_F0F1F6));
            tv_name_child.setBackgroundColor(context.getResources().getColor(R.color.color_F0F1F6));
            tv_name_child.setText(firstTitle.get(i));
            ll_firstcolumn_title.addView(layoutChild);
        }
    }

    // Builds the table in two passes over the same rows: first the fixed left column from each
    // row's item 0, then one scrolling row per entry with cells from items 1 onward. For example,
    // a row of name, "1,234", "5", "8", "2", "1" yields the name on the left and five cells on the
    // right.
    private void fillTableContent(ArrayList<ArrayList<String>> contentData) {
        // 左列：每行的第一项
        for (int i = 0; i < contentData.size(); i++) {
            View layoutChild = LayoutInflater.from(context).inflate(R.layout.forecast_child_item_opt2, ll_firstcolumn_table_content, false);
            TextView tv_name_child = (TextView) layoutChild.findViewById(R.id.tv_name_child);
            ArrayList<String> arrayList = contentData.get(i);
            tv_name_child.setText(arrayList.get(0));
            tv_name_child.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ll_firstcolumn_table_content.addView(layoutChild);

        }
        for (int i = 0; i < contentData.size(); i++) {
            View layoutChild = LayoutInflater.from(context).inflate(R.layout.forecast_child_layout, ll_table_content, false);
            LinearLayout ll_name_child = (LinearLayout) layoutChild.findViewById(R.id.ll_name_child);
            ArrayList<String> arrayList = contentData.get(i);
            for (int j = 1; j < arrayList.size(); j++) {
                View layoutText = LayoutInflater.from(context).inflate(R.layout.forecast_child_item_opt2, ll_name_child, false);
                TextView tv_name_child_2 = (TextView) layoutText.findViewById(R.id.tv_name_child);
                tv_name_child_2.setText(arrayList.get(j));
                Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_tofilter);
                Drawable iconDrawable2 = null;
                tv_name_child_2.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable2, null);

                ll_name_child.addView(layoutText);
            }
            ll_table_content.addView(layoutChild);
        }
    }

    private void showPopup() {
    }

    // A new popup is built on every open from the current maps and lists, so it shows the last
    // confirmed positions. Selections come back through onPopupOnClick, since this fragment is
    // passed as the listener.
    private void showRankingPopup() {
        com.orhanobut.logger.Logger.d("==========rankingPopupMap:" + "排行榜 int" + new Gson().toJson(rankingPopupParams));
        rankingPopup = new PopupRankingSearch(context, rankingPopupParams, rankingSortItems, rankingTimeItems, rankingScopeItems, this);
        rankingPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // The sheet items follow trendRankingOptions order, so trend is position 1 and ranking is
    // position 2 in onItemClick. The label's arrow points up while the sheet is open; a cancel, or
    // a pick handled in onItemClick, turns it back down.
    private void showDataTypePopup(TextView textView) {
        // Each opener builds its own sheet: one kept instance showed the other opener's items.
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择类型", true)
                    .addSheetItem(trendRankingOptions.get(0).getValue(), this)
                    .addSheetItem(trendRankingOptions.get(1).getValue(), this);
        achievementPopup.show();
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    private void showScopePopup(TextView textView) {
        // The option list is rebuilt on every open, replacing the keys set in initOptions, so
        // onItemClick copies one of these three codes into teamType.
        achievementOptions.clear();
        achievementOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("2", "直属商户", "直属商户", false));
        achievementOptions.add(new OptionTypeInfo("1", "代理商", "代理商", false));
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(achievementOptions.get(0).getValue(), this)
                    .addSheetItem(achievementOptions.get(1).getValue(), this)
                    .addSheetItem(achievementOptions.get(2).getValue(), this);
        achievementPopup.show();
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    // A null map is ignored. For "trend_search_popup", the device value is kept as a string and
    // teamPostion indexes achievementTeamItems, so "2" gives TEAM and 代理商. The returned map
    // replaces trendPopupParams so the next popup reopens with it.
    @Override
    public void onPopupOnClick(String type, Map<String, Object> mapParams) {
        if (mapParams == null) {
            return;
        } else {
            if (type.equals("trend_search_popup")) {
                trendPopupParams = mapParams;
                trendHardwareNo = mapParams.get("devTypePostion").toString();
                // Integer.valueOf throws NumberFormatException on a non-numeric position, and a
                // position past index 2 is outside achievementTeamItems.
                int teamPostion = Integer.valueOf(mapParams.get("teamPostion").toString());
                trendTeamType = achievementTeamItems.get(teamPostion).getValue();
                trendTeamName = achievementTeamItems.get(teamPostion).getName();
                if (mapParams.get("checkHardwareGroup") != null) {
                    checkedHardwareGroups = JsonUtils.fromJsonMap(mapParams.get("checkHardwareGroup").toString());
                }
                trendDateBegin = mapParams.get("beginTime").toString();
                trendDateEnd = mapParams.get("endTime").toString();
                requestTrendData();
            } else if (type.equals("trend_ranking_popup")) {
                rankingPopupParams = mapParams;
                com.orhanobut.logger.Logger.d("==========rankingPopupMap:" + "排行榜 out" + new Gson().toJson(rankingPopupParams));
                int devTypePostion = Integer.valueOf(mapParams.get("devTypePostion").toString());
                int scopePostion = Integer.valueOf(mapParams.get("scopePostion").toString());
                int teamPostion = Integer.valueOf(mapParams.get("teamPostion").toString());
                pageIndex = 1;
                rankingSort = rankingSortItems.get(devTypePostion).getValue();
                rankingTimeRange = rankingTimeItems.get(scopePostion).getValue();
                if (teamPostion == 0) {
                    directlyFlag = false;
                } else {
                    directlyFlag = true;
                }
                rankingDateBegin = mapParams.get("beginTime").toString();
                rankingDateEnd = mapParams.get("endTime").toString();
                requestRankingList();
            }
        }
    }

    // Sends an empty parameter map; the response arrives in showHardwareTypeList and adds to
    // hardwareItems.
    private void requestDefaultOptions() {
        HashMap<String, Object> params = new HashMap<>();
        filterPresenter.reqHardwareTypeList(params);
    }

    // dateType is written into the popup map first so the popup sees the current day or month mode
    // along with the device groups, earlier ticks and both option lists.
    private void showTrendPopup() {
        trendPopupParams.put("dateType", dateType);
        trendSearchPopup = new PopupTrendSearch(context, "trend_search_popup", hardwareGroupData,
                checkedHardwareGroups, trendPopupParams, hardwareItems, achievementTeamItems, this);
        trendSearchPopup.builder().setCancelable(false)
                .setCanceledOnTouchOutside(true).show();
    }

    // Returns true only when the stored real-name status is "1". Otherwise it shows a tip dialog,
    // if one was created and is not already showing, whose button opens the identity binding page,
    // and returns false.
    private boolean checkRealNameAuth() {
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();

        if ("1".equals(realAuthStatus)) {
            return true;
        }
        Dialog dialog = DialogUtils.createTipDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                "去认证", v -> {
                    navigateTo("/me/AuthBindCardAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return false;
    }

    // A new dialog is built on every call. The message colour given to setMessage is then
    // overridden with a grey text colour, and the text is centred.
    private void showExplainDialog(String message) {
        explainDialog = CommonNormalDialog.with(context)
                .setTitles("说明")
                .setMessage(message, getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        explainDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        TextView tv_msg = explainDialog.getMessageTextView();
        tv_msg.setTextColor(getResources().getColor(R.color.gray_txt_color_1));
        explainDialog.getMessageTextView().setGravity(Gravity.CENTER);
        if (explainDialog != null && !explainDialog.isShowing()) {
            explainDialog.show();
        }
    }

    // Picker rows are built in dataScopeItems order, and the selection callback indexes
    // dataScopeItems with options1, so the two lists must stay in the same order.
    private void showDataScopePicker() {
        List<String> typeList = new ArrayList<>();
        for (AutoSelectItem autoSelectItem : dataScopeItems) {
            typeList.add(autoSelectItem.getName());
        }
        // 数据范围选择器
        scopePicker = new d.c.a.d.a_2(context, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // A pick updates the label and the stored scope, then reloads only the home
                // section, which is the only request that sends dataType.
                AutoSelectItem dataScopeItem = dataScopeItems.get(options1);
                dataScopeName = dataScopeItem.getName();
                dataScopeValue = dataScopeItem.getValue();
                tvDataScopeType.setText(dataScopeName);
                requestDataHome();
            }
        })
                .n(context.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK)
                .G(Color.BLACK)
                .A(context.getResources().getColor(R.color.unify_bg))
                .i(context.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE)
                .u(false)
                .k(18)
                .s(2.5f)
                .f(true)
                .e(false)
                .b();
        scopePicker.M(typeList);
        scopePicker.C();
    }
}
