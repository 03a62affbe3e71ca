/*
 * Shows the buyer's purchase orders as a paged, pull-to-refresh list with five status tabs, a
 * drop-down filter panel and buttons for each order. Every list load goes through
 * requestOrderList, which turns the selected tab and the filter fields into query parameters for
 * the list presenter. showPurchaseOrderList then either replaces or extends the shared orders
 * list, depending on pageNo. The filter panel needs three data sets first: hardware type groups,
 * battery-pack types (requested only after the hardware types arrive) and buying types, and
 * openFilterPopup will not open until all three are present. Order buttons either confirm and then
 * call a close, cancel or receipt presenter, or query payment data and move to a payment screen;
 * showOrderStatus and showOrderRemark reload the first page.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.presenter2.grouppay.PayQueryPresenter;
import com.albeza.albeza_v2.presenter2.grouppay.PayQueryView;
import com.albeza.albeza_v2.i.hardware.BatteryPackPresenter;
import com.albeza.albeza_v2.i.hardware.BatteryPackView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.presenter2.pay.PayPresenter;
import com.albeza.albeza_v2.presenter2.pay.PayView;
import com.albeza.albeza_v2.i.purchase.BuyingTypePresenter;
import com.albeza.albeza_v2.i.purchase.BuyingTypeView;
import com.albeza.albeza_v2.i.purchase.OrderRemarkPresenter;
import com.albeza.albeza_v2.i.purchase.OrderRemarkView;
import com.albeza.albeza_v2.i.purchase.OrderSnPresenter;
import com.albeza.albeza_v2.i.purchase.OrderSnView;
import com.albeza.albeza_v2.i.purchase.OrderStatusPresenter;
import com.albeza.albeza_v2.i.purchase.OrderStatusView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderRequestPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderRequestView;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {HardwareTypePresenter.class, BatteryPackPresenter.class, OrderSnPresenter.class,
        BuyingTypePresenter.class, PurchaseOrderRequestPresenter.class, PurchaseOrderDetailPresenter.class,
        OrderRemarkPresenter.class, OrderStatusPresenter.class, PayPresenter.class, PayQueryPresenter.class})
public class PurchaseOrderFragment extends BaseMvpFragment implements HardwareTypeView,
        BatteryPackView, OrderSnView, BuyingTypeView, PurchaseOrderRequestView,
        PurchaseOrderDetailView, OrderRemarkView,
        OrderStatusView, PayView, GroupedRecyclerViewAdapter.OnChildClickListener, PayQueryView,
        PurchaseOrderAdapter.OrderActionListener {
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.atb_purchase_order)
    AutoTabLayout atbPurchaseOrder;
    @InjectPresenter
    OrderSnPresenter cancelOrderPresenter;
    @InjectPresenter
    PurchaseOrderRequestPresenter purchaseOrderPresenter;
    @InjectPresenter
    PurchaseOrderDetailPresenter payPresenter;
    @InjectPresenter
    OrderRemarkPresenter receiptPresenter;
    @InjectPresenter
    OrderStatusPresenter closeOrderPresenter;
    @InjectPresenter
    PayPresenter refundPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    BatteryPackPresenter batteryPackPresenter;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tab_layout_top)
    CommonTabLayout tabLayoutTop;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @InjectPresenter
    BuyingTypePresenter buyingTypePresenter;
    @InjectPresenter
    PayQueryPresenter payQueryPresenter;
    // Created in initViews with this fragment as its OrderActionListener, so order button taps
    // come back to onOrderAction; it must exist before the first reply, because
    // showPurchaseOrderList calls setList on it.
    private PurchaseOrderAdapter orderAdapter;
//===============接口请求所需参数
    /** 商品名称 */
    private String goodsName = "";
    /** 机具分类 */
    private String hardwareNo = "";
    /** 电池包机具分类 */
    private String bpHardwareNo = "";
    /** 机具名称 */
    private String jjmcName = "";
    /** 支付账号 */
    private String buyerUserNo = "";
    /** 账号手机号 */
    private String buyerUserMobilePhone = "";
    private String goodsNoFilter = "";
    /** 订单编号 */
    private String orderNoFilter = "";
    /** 支付方式 */
    private String payTypeFilter = "";
    /** 开始日期 */
    private String beginTime = "";
    /** 结束日期 */
    private String endTime = "";
    /** 订单状态 */
    private String orderStatusParam = "";
//===============筛选订单列表所需参数
    private String keyword;
    private String searchKeyword = "";
    private int sortType = 0;
    private int stateFilter = 0;
    /** 是否有押金 */
    private String haveDepositFilter = "";
//===============所需参数变量
    /** 总记录数 - 用于判断列表是否已加载全部数据 */
    private int totalCount = 0;
    /** 分页-当前页 */
    private int pageNo = 1;
    // -1 means load-more asks for pageNo + 1; any other value makes onLoadMore jump straight to
    // that page number instead.
    private int pageNoOverride = -1;
    /** 分页-每页大小 */
    private int pageSize = 10;
    /** 点击的当前订单对象 - 存储用户选择的订单信息用于后续操作 */
    private PurchaseOrdeInfo.DataBean selectedOrder;
    /** 订单状态名称数组 - 从资源文件读取的状态文本数组用于显示名称 */
    private String[] orderStatusNames = new String[0];
    /** 订单数据集合 - 存储当前加载的所有订单数据用于列表显示 */
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    /** 分页与筛选参数 - 存储分页信息和筛选条件用于接口请求 */
    private Map<String, Object> queryParams = new HashMap<>();
    /** 当前选中Tab - 记录用户当前选中的订单状态标签页索引 */
    private int selectedTab = 0;
    /** 是否有订单数据 - 标记订单列表是否有数据用于控制空视图显示 */
    protected boolean hasData = false;
    /** 点击的当前的订单号 - 存储用户选择的订单号用于后续操作 */
    private String orderNo = "";
    // cashMode, totalIntegral and transIntegral are copied from the tapped order in onOrderAction
    // and read later by the payment callbacks, so they always describe the order acted on most
    // recently.
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";
    /** 选择机具信息 - 机具类型分组数据 */
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData;
    // A non-empty batch number sends the order through the group-order query (payQueryPresenter)
    // instead of single-order handling or a confirmation dialog.
    private String batchNo = "";
//===============筛选数据
    private String intentFlag = "";
    private String[] emptyStringArray = new String[0]; // 空字符串数组
    // String-keyed state of the filter panel, with the keys beginTime, endTime, payType,
    // payType_position, jjmcType, jjmcTypePb and jjmcName; showFilterPopup receives this very map
    // and edits it in place.
    private Map<Object, String> filterValues = new HashMap<>(); // 筛选值存储
    // True between initViews and onDestroyView; setUserVisibleHint reloads only while it is true,
    // because before initViews the adapter and tab listeners do not exist yet.
    private boolean initialized = false;
    private String pendingTag = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroupItem = null;
    // Flat hardware options built from hardwareTypeData when that data is not grouped; they are
    // handed to the panel's grid factory.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    /** 已选择的硬件分组映射 - 存储用户选择的分组信息 */
    private Map<String, List<String>> checkedHardwareGroups = new HashMap<>();
    /** 电池包机具选项列表 */
    private List<AutoSelectItem> hardwareItemsPb = new ArrayList<>();
    // Battery-pack counterpart of hardwareTypeData; it stays null until showBatteryPacks receives
    // a successful reply, and openFilterPopup waits for it.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeDataPb;
    // Battery-pack group selections; the panel's reset button clears this map in place.
    private Map<String, List<String>> checkedHardwareGroupsPb = new HashMap<>();
    /** 所有购机类型数据 - 用于存储后台返回的购机类型信息 */
    private List<AutoSelectItem> buyingTypeItems = new ArrayList<>();
    private List<ComHardwareTypeListRsBean.DataBean> comHardwareTypes = new ArrayList<>();
    // Raw buying types from the server; an empty or null reply keeps the previous list, see
    // showBuyingTypes.
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes = new ArrayList<>();
    /** 订单状态Tab标题 */
    List<String> tabTitles = new ArrayList<>();

    /**
     * 构建下拉选项数据源。
     */
    private void buildSelectItems() {
        // An isGroup of "1" marks grouped data, which the panel draws from the group structure and
        // checkedHardwareGroups, so flat items are rebuilt only for ungrouped data. With a null or
        // empty list the previous items stay. hardwareTypeData must be non-null here, which
        // openFilterPopup checks before calling.
        if (!"1".equals(hardwareTypeData.getIsGroup()) && hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
            hardwareItems.clear();
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareTypeData.getList()) {
                AutoSelectItem autoBean = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                hardwareItems.add(autoBean);
            }
        }


        // Same rule for the battery-pack data; openFilterPopup also checks that hardwareTypeDataPb
        // is non-null before this runs.
        if (!"1".equals(hardwareTypeDataPb.getIsGroup()) && hardwareTypeDataPb.getList() != null && hardwareTypeDataPb.getList().size() > 0) {
            hardwareItemsPb.clear();
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareTypeDataPb.getList()) {
                AutoSelectItem autoBean = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                hardwareItemsPb.add(autoBean);
            }
        }


        // "全部" with an empty value goes first, so position 0, the default payType_position, means
        // no pay-type filter. For example, two buying types A and B give [全部, A, B], and picking
        // position 2 sends B's payType.
        if (buyingTypes != null && !buyingTypes.isEmpty()) {
            buyingTypeItems.clear();
            //购机类型
            buyingTypeItems.add(new AutoSelectItem("全部", ""));
            for (ListBuyingTypeRsBean.DataBean item : buyingTypes) {
                AutoSelectItem autoBean = new AutoSelectItem(item.getPayName(), item.getPayType());
                buyingTypeItems.add(autoBean);
            }
        }
    }

    /**
     * 初始化筛选数据默认值
     */
    private void initFilterValues() {
        // 初始化默认筛选值
        filterValues.put("beginTime", beginTime);
        filterValues.put("endTime", endTime);
        // payType_position must stay a decimal string, because showFilterPopup parses it with
        // Integer.parseInt to highlight the pay-type grid; "0" selects the "全部" entry.
        filterValues.put("payType", "");
        filterValues.put("payType_position", "0");

        // The hardware keys are seeded from the current hardwareNo, bpHardwareNo and jjmcName
        // fields, all empty at start, so the panel opens with no hardware chosen.
        filterValues.put("jjmcType", hardwareNo);
        filterValues.put("jjmcTypePb", bpHardwareNo);//电池包机具分类
        filterValues.put("jjmcName", jjmcName);
        filterValues.put("jjmcType_position", "0");
    }

    /**
     * 第一页开始加载
     */
    private void reloadFirstPage() {
        // Resetting the page before requesting makes requestOrderList clear queryParams and makes
        // showPurchaseOrderList replace the list instead of appending to it.
        pageNo = 1;
        requestOrderList();
    }

    /**
     * 统一拼装列表请求参数，并发起网络请求。
     */
    private void requestOrderList() {
        // The map is cleared only for page 1. Later pages reuse it, and every key is written again
        // below anyway, so consecutive page requests differ only in pageNo.
        if (pageNo == 1) {
            // 切换筛选/刷新列表时清空旧参数，避免条件残留影响查询结果。
            queryParams.clear();
        }
        // Maps tab index to the server's order status: 0 to "", 1 to "0", 2 to "1", 3 to "2", 4 to
        // "3". For example, tab 3 sends orderStatus "2". An index outside 0..4 keeps the previous
        // orderStatusParam. The order of tabTitles must match this switch.
        switch (selectedTab) {
            case 0:
                orderStatusParam = "";
                //全部
                break;
            case 1:
                orderStatusParam = "0";
                //待付款
                break;
            case 2:
                orderStatusParam = "1";
                //待发货
                break;
            case 3:
                orderStatusParam = "2";
                //待收货
                break;
            case 4:
                orderStatusParam = "3";
                //已收货
                break;
            default:
                break;
        }

        // Only the time, hardware and pay-type fields are changed, and only in onFilterConfirmed.
        // goodsName, buyerUserNo, buyerUserMobilePhone, orderNoFilter and haveDepositFilter keep
        // their "" initial values in the shown code, so they go out as empty strings.
        queryParams.put("orderStatus", orderStatusParam);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("bpHardwareNo", bpHardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerUserMobilePhone);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        queryParams.put("orderNo", orderNoFilter);
        queryParams.put("payType", payTypeFilter);
        queryParams.put("haveDeposit", haveDepositFilter);
        // pageNo and pageSize (10) are passed beside the map; the reply lands in
        // showPurchaseOrderList or showPurchaseOrderListError.
        purchaseOrderPresenter.reqListPurchaseOrder(pageNo, pageSize, queryParams);
    }

    // The arguments Bundle is empty, and nothing in this class reads fragment arguments.
    public static PurchaseOrderFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Only logs; the first load happens in initViews, and later ones come from tab changes,
    // refresh, visibility changes and events.
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========lazyLoadData");
    }

    // Otto subscriber: only a ReqEvent whose event string equals "reqEventPurchaseOrderFragment"
    // reloads the first page with the current tab and filters; any other event is only logged.
    @com.squareup.otto.Subscribe
    public void onReqEvent(ReqEvent reqEvent) {
        String event = reqEvent.getEvent();
        com.orhanobut.logger.Logger.d("===event ::" + event);
        if (TextUtils.equals(event, "reqEventPurchaseOrderFragment")) {
            reloadFirstPage();
        }
    }

    @Override
    protected void initViews() {
        com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========init");
        //标记已初始化
        initialized = true;
        //加载订单状态
        orderStatusNames = getResources().getStringArray(R.array.order_status);
        // The adapter is created before the tab listener, refresh listeners and first request, all
        // of which can lead to orderAdapter.setList.
        orderAdapter = new PurchaseOrderAdapter(mContext, this);
        //初始化筛选数据
        initFilterValues();
        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);

        // The position of each title is the tab index used by both status switches, so inserting
        // or reordering titles changes which orderStatus each tab sends.
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        // Existing tabs are removed first so that these five titles are the only tabs, even when
        // initViews runs again for a recreated view.
        atbPurchaseOrder.removeAllTabs();
        atbPurchaseOrder.setTitle(tabTitles);
        atbPurchaseOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========onTabSelected tab.getPosition()：" + tab.getPosition());
                // selectedTab is the value requestOrderList maps again, so the switch below only
                // updates orderStatusParam ahead of that request.
                selectedTab = tab.getPosition();
                switch (selectedTab) {
                    case 0:
                        orderStatusParam = "";
                        //全部
                        break;
                    case 1:
                        orderStatusParam = "0";
                        //待付款
                        break;
                    case 2:
                        orderStatusParam = "1";
                        //待发货
                        break;
                    case 3:
                        orderStatusParam = "2";
                        //待收货
                        break;
                    case 4:
                        orderStatusParam = "3";
                        //已收货
                        break;
                    default:
                        break;
                }
                reloadFirstPage();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Order of startup: refresh listeners first, then hardware types (whose success reply
        // requests battery packs), then buying types, then the first page. Filter data and the
        // list load independently.
        eventOnClick();
        loadHardwareTypes();
        loadBuyingTypes();
        reloadFirstPage();
    }

    /**
     * 加载机具类型分组列表
     */
    private void loadHardwareTypes() {
        // An empty map means no filter on the hardware type request; the reply arrives in
        // onHardwareTypeListLoaded.
        Map<String, Object> map = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(map);
    }

    /**
     * 加载电池包机具类型列表
     */
    private void loadBatteryPacks() {
        Map<String, Object> map = new HashMap<>();
        // The showBatteryPack flag "1" is the only parameter; the reply arrives in
        // showBatteryPacks, which fills hardwareTypeDataPb.
        map.put("showBatteryPack", "1");
        batteryPackPresenter.reqBatteryPackTypeList(map);
    }

    /**
     * 加载购机类型列表
     */
    private void loadBuyingTypes() {
        Map<String, Object> map = new HashMap<>();
        // The request takes no parameters; the reply arrives in showBuyingTypes.
        buyingTypePresenter.reqListBuyingType();
    }

    /**
     * 根据 hasData 更新空视图显示。
     */
    private void refreshEmptyView() {
        // Acts only on page 1, so an empty or failed later page never hides orders already shown.
        // The null checks skip the update whenever a bound view is null.
        if (pageNo == 1 && tvNoData != null && listView != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // With no data, the refresh layout is hidden along with the list, so only the
                // no-data text stays visible until a later reload from a tab, an event or a
                // visibility change.
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        // Only ll_select is bound to this handler; it opens or closes the filter panel.
        if (view.getId() == R.id.ll_select){
            openFilterPopup();
        }
    }

    /**
     * 打开订单筛选弹窗并回传结果。
     */
    private void openFilterPopup() {
        // The guards run in order, and each missing data set triggers a new request and returns
        // without opening, so the user has to tap again. For example, if hardware types arrived
        // but battery packs failed, a tap shows the toast and requests battery packs again.
        // Missing buying types are requested again without any toast.
        if (hardwareTypeData == null) {
            loadHardwareTypes();
            ToastUtils.showShort("数据加载中，请稍候重试");
            return;
        }
        if (hardwareTypeDataPb == null) {
            ToastUtils.showShort("数据加载中，请稍候重试");
            loadBatteryPacks();
            return;
        }
        if (buyingTypes == null || buyingTypes.isEmpty()) {
            loadBuyingTypes();
            return;
        }
        // Options are rebuilt from the latest data on every open.
        buildSelectItems();
        // filterValues is passed as payParams, so taps on pay types, picked dates and reset change
        // filterValues at once, even if the user never confirms. The query fields are updated only
        // in the callback below.
        showFilterPopup(mContext, dropDownView, filterValues, hardwareTypeData, checkedHardwareGroups, hardwareItems,
                hardwareTypeDataPb,  checkedHardwareGroupsPb, hardwareItemsPb, buyingTypeItems, new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> filterParams) {
                        // Copies the panel result into the fields requestOrderList reads. jjmcName
                        // and payType_position live only in the map, where the next open reads
                        // them back.
                        filterValues = filterParams;
                        hardwareNo = filterValues.get("jjmcType");
                        bpHardwareNo = filterValues.get("jjmcTypePb");
                        beginTime = filterValues.get("beginTime");
                        endTime = filterValues.get("endTime");
                        payTypeFilter = filterValues.get("payType");
                        // The checkHardwareGroup key is read as a JSON map only for grouped data
                        // and only when non-empty; otherwise checkedHardwareGroups keeps its
                        // current map.
                        if ("1".equals(hardwareTypeData.getIsGroup()) && !TextUtils.isEmpty(filterValues.get("checkHardwareGroup"))) {
                            //跟新已选择分组
                            checkedHardwareGroups = JsonUtils.fromJsonMap(filterValues.get("checkHardwareGroup"));
                        }
                        pageNo = 1;
                        reloadFirstPage();
                    }
                });
    }

    /**
     * 设置下拉刷新与上拉加载监听。
     */
    public void eventOnClick() {
        refreshLayout.f0(true);
        refreshLayout.N(true);

        // 设置下拉刷新监听器
        refreshLayout.y0(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestOrderList();
                refreshLayout.Z(1000);
            }
        });

        // 设置上拉加载更多监听器
        refreshLayout.o0(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // End-of-data check. For example, with total 23 and pageSize 10, after pages 1, 2
                // and 3 orders holds 23 rows, equal to totalCount, so no further page is
                // requested.
                if (totalCount == orders.size()) {
                    // 数据加载完成
                    refreshLayout.T();
                    return;
                }
                // With the default -1 the next page is requested, for example pageNo 2 becomes 3;
                // otherwise pageNoOverride is used as the page.
                if (pageNoOverride == -1) {
                    pageNo++;
                } else {
                    pageNo = pageNoOverride;
                }
                requestOrderList();
                refreshLayout.E(1000);
            }
        });

    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> datas) {
        // A null or empty reply is ignored, so an earlier list stays; while the list is still
        // empty, openFilterPopup keeps requesting it.
        if (datas != null && !datas.isEmpty()) {
            buyingTypes = datas;
        }
    }

    @Override
    public void showOrderStatus(String msg) {
        // Reloads page 1 so the list shows the order's new status after the request made in the
        // confirmation dialog.
        reloadFirstPage();

    }

    @Override
    public void showOrderStatusError(String msg) {
        showError(msg);
    }

    @Override
    public void showOrderSn(String stringBody) {
        // Unlike showOrderStatus and showOrderRemark, this reply does not reload the list.
        refreshLayout.e0();
    }

    @Override
    public void onHardwareTypeListLoaded(HardwareTypeListGroupRsBean mHardwareTypeListRsBean) {
        // On success the data is stored and only then are battery packs requested. A failed or
        // null reply leaves hardwareTypeData as it was, and the next filter tap requests it again.
        if (mHardwareTypeListRsBean == null) {
            return;
        }
        if (mHardwareTypeListRsBean.isSuccess()) {
            hardwareTypeData = mHardwareTypeListRsBean.getData();
            //加载所有电池包
            loadBatteryPacks();
        }
    }

    @Override
    public void showBatteryPacks(HardwareTypeListGroupRsBean batteryPacks) {
        // A null or failed reply leaves hardwareTypeDataPb unchanged.
        if (batteryPacks == null) return;
        if (batteryPacks.isSuccess()) {
            hardwareTypeDataPb = batteryPacks.getData();
        }
    }

    @Override
    public void showOrderRemark(String msg) {
        // Reloads page 1 so the order's updated state is fetched again.
        reloadFirstPage();

    }

    @Override
    public void showOrderRemarkError(String msg) {
        showError(msg);
    }

    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> mDataBeans, int total) {
        // The total is kept for the load-more end check; the label is set only from page 1, for
        // example "总计: 23笔".
        totalCount = total;
        if (pageNo == 1) tvTotalValue.setText("总计: " + totalCount + "笔");

        // An empty page sets hasData to false, but refreshEmptyView acts only on page 1, so an
        // empty later page leaves both the list and orders untouched.
        if (mDataBeans == null || mDataBeans.size() == 0) {
            hasData = false;
            refreshEmptyView();
            return;
        }
        hasData = true;
        refreshEmptyView();
        // Page 1 adopts the returned list object itself as orders, and later pages append to it.
        // For example, 10 rows on page 1 plus 10 on page 2 give 20 rows.
        if (pageNo == 1) {
            orders.clear();
            orders = mDataBeans;
        } else {
            orders.addAll(mDataBeans);
        }
        hasData = true;
        // The whole accumulated list is handed to the adapter each time, not just the new page.
        orderAdapter.setList(orders);
        refreshEmptyView();
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean) {
    }

    @Override
    public void showPurchaseOrderListError(String msg) {
        // The error text is not shown. hasData becomes false, and the list is hidden only when the
        // failed request was for page 1.
        hasData = false;
        refreshEmptyView();
    }

    @Override
    public void onCombinationPayReady(List<SelectGroupPurchaseOrderInfo.Data> mDataBeans, int total) {
        // With no group data nothing happens, so the tap that started the group query has no
        // visible effect.
        if (mDataBeans == null || mDataBeans.size() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        // intentFlag was set in onOrderAction to "submit_pay" on the pay path or "clean_order_pay"
        // on the cancel paths. batchNo, orderNo and cashMode come from the same tapped order.
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("mBatchNo", batchNo);
        bundle.putString("mOrderNO", orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putSerializable("mSelectGroupPurchaseOrderInfoList", (Serializable) mDataBeans);
        navigateTo("/home/PayCombinationOrderAct", bundle);
        // Uses the bottom-in and bottom-out animations for the payment screen; getActivity() must
        // be non-null here.
        getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);// 动画效果
    }

    /**
     * 处理订单操作：支付、取消订单、取消兑换或确认收货。
     */
    @Override
    public void onOrderAction(PurchaseOrdeInfo.DataBean item, int type) {
        StringBuilder message = new StringBuilder();
        // getOrderStatus must hold decimal integer text, or Integer.valueOf throws
        // NumberFormatException before any field is updated.
        int status = Integer.valueOf(item.getOrderStatus());
        // Fields are captured before branching, because the dialog callbacks and later presenter
        // replies read orderNo, cashMode, transIntegral and batchNo from the fragment, not from
        // item.
        orderNo = item.getOrderNo();
        cashMode = item.getCashMode();
        totalIntegral = item.getTotalIntegral();
        transIntegral = item.getTransIntegral();
        batchNo = item.getBatchNo();
        // Builds the confirmation text for each status. Status 3 or any other value leaves the
        // message empty.
        switch (status) {
            case 0:
                // Type 1 on an unpaid order means pay: an order with a batch starts a group query
                // with flag "submit_pay", and any other order is queried alone by orderNo.
                if (1 == type) {
                    //支付状态
                    if (!TextUtils.isEmpty(batchNo)) {
                        //查询批量订单
                        intentFlag = "submit_pay";
                        payQueryPresenter.reqSelectGroupPurchaseOrder(batchNo);
                        return;
                    }
                    refundPresenter.queryOrder(orderNo);
                } else {
                    message.append("确定取消订单");
                    message.append(orderNo);
                }
                break;
            case 1:
                message.append("确认取消兑换？");
                break;
            case 2:
                message.append("请确定您已收到订单");
                message.append(orderNo);
                message.append("中的商品再点击确定");
                break;
            default:
                break;
        }
        // The pay path ends here in both cases, with no dialog.
        if (status == 0 && 1 == type) {
            return;
        }

        // Batch orders with status 0 or 1 skip the dialog and start a group query with
        // "clean_order_pay". For example, status 1 with batch "B1" requests group B1 and shows
        // nothing yet.
        if (!TextUtils.isEmpty(batchNo) && (status == 0 || 1 == status)) {
            //查询批量订单
            intentFlag = "clean_order_pay";
            payQueryPresenter.reqSelectGroupPurchaseOrder(batchNo);
            return;
        }

        // The dialog covers what is left: status 0 cancel without a batch, status 1 without a
        // batch, status 2, and other statuses.
        Dialog dialog = DialogUtils.showDialog(mContext, "温馨提示", message.toString(), "取消",
                "确定", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {

                        //收货
                        if (1 == type) {
                            // On confirm, type 1 calls confirmReceipt only for status 2. Any other
                            // type closes a status 0 order and cancels a status 1 order. Any other
                            // combination only records the click.
                            if (status == 2) {
                                receiptPresenter.confirmReceipt(orderNo);
                            }
                        } else {
                            switch (status) {
                                case 0:
                                    closeOrderPresenter.closeOrder(orderNo);
                                    break;
                                case 1:
                                    cancelOrderPresenter.cancelOrder(orderNo);
                                    break;
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // The dialog is shown only when DialogUtils returned one, the activity is not finishing
        // and the dialog is not already showing.
        if (dialog != null && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter parent, BaseViewHolder holder, int groupPosition, int childPosition) {
        // The throttle check comes first, so rapid repeat taps neither read orders nor navigate.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // childPosition indexes orders directly and groupPosition is ignored, so the adapter's
        // children must appear in the same order as orders.
        selectedOrder = orders.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        Bundle bundle = new Bundle();
        // Opens the details screen with the "query_pay" flag and this order number, then finishes
        // the host activity, so back navigation does not return to this list.
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("order_id", selectedOrder.getOrderNo());
        bundle.putString("custom_type", "TYPE_ORDER_PURCHASER");

        navigateTo("/home/OrderDetailsAct", bundle);
        getActivity().finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the tracking helper; it has no other effect.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onPayOrderQueried(QueryOrderInfo.DataBean mDataBeans) {
        // Loading is hidden before any check, so every reply, including a null one, dismisses it.
        hideLoading();
        if (mDataBeans == null) {
            return;
        }
        d.h.a.e.LogUtils.debug("" + mDataBeans.getResult());
        String goodsNoQuery = "";
        String intentFlagQuery = "query_pay";
        Bundle bundle = new Bundle();
        // The order number comes from the field set in onOrderAction, not from the query result.
        goodsNoQuery = orderNo;
        String transAmount = mDataBeans.getTransAmount();
        String totalIntegral = mDataBeans.getTotalIntegral();
        // An empty amount stops here with an error and no navigation.
        if (TextUtils.isEmpty(transAmount)) {
            showError("订单异常，无法支付");
            return;
        }
        String result = mDataBeans.getResult();
        String transTime = mDataBeans.getTransTime();
        String transStatus = mDataBeans.getTransStatus();
        bundle.putString("intent_flag", intentFlagQuery);
        bundle.putString("price", transAmount);
        bundle.putString("orderNO", goodsNoQuery);
        bundle.putString("cashMode", cashMode);
        // The "totalIntegral" extra is taken from the transIntegral field captured in
        // onOrderAction, not from the local totalIntegral read from the reply.
        bundle.putString("totalIntegral", transIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = mDataBeans.getSupportPayMethod();
        // Each supported pay method is copied field by field into a BuyingGoodsInfo bean, so two
        // methods give two beans. With no methods the "paymethoelist" extra is left out.
        if (supportPayMethod != null && supportPayMethod.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> paylist = new ArrayList<>();
            for (int i = 0; i < supportPayMethod.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean payMethodBean = supportPayMethod.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean goodsPayBean = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                goodsPayBean.setPayType(payMethodBean.getPayType());
                goodsPayBean.setPayName(payMethodBean.getPayName());
                goodsPayBean.setBalance(payMethodBean.getBalance());
                goodsPayBean.setPayMode(payMethodBean.getPayMode());
                goodsPayBean.setChecked(payMethodBean.isChecked());
                paylist.add(goodsPayBean);
            }
            bundle.putSerializable("paymethoelist", (Serializable) paylist);
        }


        // Opens the pay-mode screen with the amount, order number, cash mode and integral extras
        // built above.
        navigateTo("/home/PayModeAct", bundle);
        getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);// 动画效果
    }

    @Override
    public void onPayOrderQueryError(String msg) {
        // Hides loading and shows the presenter's message; no navigation happens.
        hideLoading();
        showError(msg);
    }

    /**
     * 打开筛选弹窗面板并绑定筛选回调。
     *
     * @param context                        Android 上下文对象（通常是 Activity 或 Fragment 的 getContext()）
     * @param dropDownView                   下拉弹窗容器控件，用于承载筛选面板并控制展开/收起
     * @param payParams                      本地筛选参数 Map，记录用户当前的筛选选择状态（如分组选择、时间、支付方式等）
     * @param hardwareTypeListGroupData      机具类型分组数据对象，包含分组结构和分组下的具体项目列表
     * @param checkedHardwareGroups          已选的机具分组映射关系，记录本地已选择的分组信息
     * @param jjmcTypeList                   非分组模式下的机具类型列表，当后台数据未配置分组时使用
     * @param payTypeItems                   支付方式列表，包含支付方式的显示名称和数据值
     * @param onPopupWindowOnClickListener   筛选完成回调接口，当用户点击确认时回调筛选结果
     */
    public void showFilterPopup(Context context,
                                DropDownView dropDownView,
                                Map<Object, String> payParams,
                                HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupData,
                                Map<String, List<String>> checkedHardwareGroups,
                                List<AutoSelectItem> jjmcTypeList,
                                HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupDataPb,
                                Map<String, List<String>> checkedHardwareGroupsPb,
                                List<AutoSelectItem> jjmcTypeListPb,
                                List<AutoSelectItem> payTypeItems,
                           final FilterPopups.FilterCallback onPopupWindowOnClickListener) {
        // 将XML布局文件转换为View对象，用于创建弹窗内容界面
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_purchase_order_screen, null, false);
        // 从弹窗视图中查找机具分类选择的GridView控件，用于显示可选择的机具分类
        MyGridView gvJjmc = popupView.findViewById(R.id.gv_jjmc);
        // A second grid for battery-pack types, filled the same way from the Pb data; its
        // selection ends up under jjmcTypePb.
        MyGridView gvJjmcPb = popupView.findViewById(R.id.gv_jjmc_pb);
        // 从弹窗视图中查找开始时间的TextView控件，用于显示和选择开始日期
        TextView tvBeginTime = popupView.findViewById(R.id.tv_begin_time);
        // 从弹窗视图中查找结束时间的TextView控件，用于显示和选择结束日期
        TextView tvEndTime = popupView.findViewById(R.id.tv_end_time);
        // 从弹窗视图中查找支付类型选择的GridView控件，用于显示可选择的支付方式
        GridView gvPayType = popupView.findViewById(R.id.gv_purchaseorder_paymode);
        // 从弹窗视图中查找重置按钮，用于重置所有筛选条件到默认值
        Button btnReset = popupView.findViewById(R.id.btn_reset);
        // 从弹窗视图中查找确认按钮，用于确认筛选条件并关闭弹窗
        Button btnConfirm = popupView.findViewById(R.id.btn_confirm);

        // 创建硬件分类的分组样式适配器实例，用于显示分组形式的机具类型
        HardwareGroupAdapter2 gvJjmcAdapter = new HardwareGroupAdapter2(context);
        // 创建硬件分类的平铺样式适配器实例，用于显示平铺形式的机具类型
        AutoSelectAdapter4 autoSelectAdapter = new AutoSelectAdapter4(context, jjmcTypeList);

        // 创建Bundle对象，用于传递筛选参数到适配器构建方法
        Bundle params = new Bundle();
        // 将本地筛选参数中的机具类型值放入参数包，用于回显已选择状态
        params.putString("jjmcType", payParams.get("jjmcType"));
        // 结束时间控件的引用，供匿名内部类中修改其内容
        TextView currentTvEndTime = tvEndTime;
        // 使用工厂方法构建机具类型适配器，该方法会根据数据类型自动返回对应的适配器实例
        Object adapterObj = GridAdapterFactory.buildHardwareAdapter(context, gvJjmc, hardwareTypeListGroupData, checkedHardwareGroups, jjmcTypeList, params);
        // 判断工厂方法返回的实例是否为分组样式适配器，如果是则进行强制类型转换
        if (adapterObj instanceof HardwareGroupAdapter2) {
            // The factory's result replaces the default adapter only when its type matches.
            // Otherwise the defaults created above remain, so the final copies further down are
            // never null.
            gvJjmcAdapter = (HardwareGroupAdapter2) adapterObj;
        // 判断工厂方法返回的实例是否为平铺样式适配器，如果是则进行强制类型转换
        } else if (adapterObj instanceof AutoSelectAdapter4) {
            autoSelectAdapter = (AutoSelectAdapter4) adapterObj;
        }

        // 创建硬件分类的分组样式适配器实例，用于显示分组形式的机具类型
        HardwareGroupAdapter2 gvJjmcPbAdapter = new HardwareGroupAdapter2(context);
        // 创建硬件分类的平铺样式适配器实例，用于显示平铺形式的机具类型
        AutoSelectAdapter4 autoSelectAdapterPb = new AutoSelectAdapter4(context, jjmcTypeListPb);

        // 创建Bundle对象，用于传递筛选参数到适配器构建方法
        Bundle paramsPb = new Bundle();
        // 将本地筛选参数中的机具类型值放入参数包，用于回显已选择状态
        paramsPb.putString("jjmcType", payParams.get("jjmcTypePb"));
        // 使用工厂方法构建机具类型适配器，该方法会根据数据类型自动返回对应的适配器实例
        Object adapterObjPb = GridAdapterFactory.buildHardwareAdapter(context, gvJjmcPb, hardwareTypeListGroupDataPb, checkedHardwareGroupsPb, jjmcTypeListPb, paramsPb);
        // 判断工厂方法返回的实例是否为分组样式适配器，如果是则进行强制类型转换
        if (adapterObjPb instanceof HardwareGroupAdapter2) {
            // Same replacement rule for the battery-pack grid's adapter.
            gvJjmcPbAdapter = (HardwareGroupAdapter2) adapterObjPb;
            // 判断工厂方法返回的实例是否为平铺样式适配器，如果是则进行强制类型转换
        } else if (adapterObjPb instanceof AutoSelectAdapter4) {
            autoSelectAdapterPb = (AutoSelectAdapter4) adapterObjPb;
        }


        // 支付类型设置布局
        ProfitTypeGridAdapter2 gvPayTypeAdapter = new ProfitTypeGridAdapter2(context, payTypeItems);
        // Restores the last chosen pay type. For example, "2" highlights the third item; a value
        // that is not a decimal string makes parseInt throw.
        gvPayTypeAdapter.setSelectedPosition(Integer.parseInt(payParams.get("payType_position")));
        gvPayType.setAdapter(gvPayTypeAdapter);
        // 设置GridView的选择器为透明色，避免默认的选中状态背景影响显示
        gvPayType.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 给GridView设置点击事件监听器，处理用户点击支付方式项的逻辑
        gvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // 当用户点击GridView中的任意一项时，此方法会被调用
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                gvPayTypeAdapter.setSelectedPosition(position);
                // The position is stored as a string so the next open highlights the same item.
                // The value of the "全部" entry is "", which means no pay-type filter.
                payParams.put("payType_position", position+"");
                payParams.put("payType", payTypeItems.get(position).getValue());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // 匿名内部类只能引用不再改变的变量，故各复制一份适配器引用
        final AutoSelectAdapter4 flatAdapter = autoSelectAdapter;
        // The hardware adapters are copied into final variables so the reset and confirm listeners
        // can use them.
        final AutoSelectAdapter4 flatAdapterPb = autoSelectAdapterPb;
        final HardwareGroupAdapter2 groupAdapter = gvJjmcAdapter;
        final HardwareGroupAdapter2 groupAdapterPb = gvJjmcPbAdapter;

        // 创建重置按钮的点击事件监听器，用于重置所有筛选条件到默认值
        final View.OnClickListener resetListener;
        // 设置重置按钮的点击事件监听器，当用户点击重置按钮时会触发该逻辑
        btnReset.setOnClickListener(resetListener = new View.OnClickListener() {
            // 当用户点击重置按钮时，此方法会被调用，执行重置逻辑
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 判断硬件分类的分组样式适配器是否存在，如果存在则执行清除选择操作
                if (groupAdapter != null) {
                    // 调用分组样式适配器的清除选择方法，清除用户在机具分类（分组模式）中已选择的项
                    groupAdapter.clearSelection();
                }

                // 清空已选的机具分组映射关系Map，移除本地存储的分组选择信息
                checkedHardwareGroups.clear();
                // 判断硬件分类的平铺样式适配器是否存在，如果存在则执行清除选择操作
                if (flatAdapter != null) {
                    // 调用平铺样式适配器的清除选择方法，清除用户在机具分类（平铺模式）中已选择的项
                    flatAdapter.clearChecked();
                }

                // 将筛选参数Map中的机具类型值重置为空字符串，表示未选择任何机具类型
                payParams.put("jjmcType", "");


                // 判断硬件分类的分组样式适配器是否存在，如果存在则执行清除选择操作
                if (groupAdapterPb != null) {
                    // 调用分组样式适配器的清除选择方法，清除用户在机具分类（分组模式）中已选择的项
                    groupAdapterPb.clearSelection();
                }

                // 清空已选的机具分组映射关系Map，移除本地存储的分组选择信息
                checkedHardwareGroupsPb.clear();
                // 判断硬件分类的平铺样式适配器是否存在，如果存在则执行清除选择操作
                if (flatAdapterPb != null) {
                    // 调用平铺样式适配器的清除选择方法，清除用户在机具分类（平铺模式）中已选择的项
                    flatAdapterPb.clearChecked();
                }

                // 将筛选参数Map中的机具类型值重置为空字符串，表示未选择任何机具类型
                payParams.put("jjmcTypePb", "");

                // 将开始时间TextView的显示内容清空，移除之前选择的开始日期
                tvBeginTime.setText("");
                // 将筛选参数Map中的开始时间值重置为空字符串
                payParams.put("beginTime", "");

                // 将结束时间TextView的显示内容清空，移除之前选择的结束日期
                currentTvEndTime.setText("");
                // 将筛选参数Map中的结束时间值重置为空字符串
                payParams.put("endTime", "");

                // Reset returns the pay type to position 0, the "全部" entry. Reset changes only
                // payParams, the selection maps and the views; the list is not reloaded until
                // confirm.
                payParams.put("payType_position", "0");
                payParams.put("payType", "");
                gvPayTypeAdapter.setSelectedPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // 创建确认按钮的点击事件监听器，用于确认筛选条件并关闭弹窗
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            // 当用户点击确认按钮时，此方法会被调用，执行确认筛选逻辑
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                
                // For grouped data, every selection in checkedHardwareGroups (the map passed in)
                // is joined into one string; otherwise the flat adapter's checked values are used.
                // An empty result is stored as "".
                String currentHardwareAdapter;
                // 判断机具类型数据是否设置了分组，如果设置了分组则使用分组筛选逻辑
                if ("1".equals(hardwareTypeListGroupData.getIsGroup())) {
                    // 调用硬件分组处理助手将所有已选择的分组机具类型值拼接成字符串
                    currentHardwareAdapter = HardwareSelectHelper.joinAll(checkedHardwareGroups);
                } else {
                    // 如果未设置分组，则从平铺样式适配器获取已选择的机具类型值
                    currentHardwareAdapter = flatAdapter.getCheckedValues();
                }

                // 判断已选择的机具类型值字符串是否为空，如果不为空则将其保存到筛选参数Map中
                if (!TextUtils.isEmpty(currentHardwareAdapter)) {
                    // 将拼接好的机具类型值字符串保存到筛选参数Map中，用于后续筛选API调用
                    payParams.put("jjmcType", currentHardwareAdapter);
                } else {
                    // 如果已选择的机具类型值字符串为空，则将筛选参数Map中的机具类型值设为空字符串
                    payParams.put("jjmcType", "");
                }


                // The battery-pack selection follows the same rule, but uses the battery-pack
                // data's own isGroup flag and map.
                String currentHardwareAdapterPb;
                // 判断机具类型数据是否设置了分组，如果设置了分组则使用分组筛选逻辑
                if ("1".equals(hardwareTypeListGroupDataPb.getIsGroup())) {
                    // 调用硬件分组处理助手将所有已选择的分组机具类型值拼接成字符串
                    currentHardwareAdapterPb = HardwareSelectHelper.joinAll(checkedHardwareGroupsPb);
                } else {
                    // 如果未设置分组，则从平铺样式适配器获取已选择的机具类型值
                    currentHardwareAdapterPb = flatAdapterPb.getCheckedValues();
                }

                // 判断已选择的机具类型值字符串是否为空，如果不为空则将其保存到筛选参数Map中
                if (!TextUtils.isEmpty(currentHardwareAdapterPb)) {
                    // 将拼接好的机具类型值字符串保存到筛选参数Map中，用于后续筛选API调用
                    payParams.put("jjmcTypePb", currentHardwareAdapterPb);
                } else {
                    // 如果已选择的机具类型值字符串为空，则将筛选参数Map中的机具类型值设为空字符串
                    payParams.put("jjmcTypePb", "");
                }
                // Logs the final panel map as JSON before handing it back.
                com.orhanobut.logger.Logger.d("==onPopupWindowOnClick" +new Gson().toJson(payParams));
                // The panel is collapsed before the callback, so it closes before the list reload
                // begins.
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(payParams);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 声明开始时间TextView变量，用于在匿名内部类中引用（final变量）
        final TextView beginTimeRef;
        // 从筛选参数Map中获取开始时间值，并设置到开始时间TextView中显示
        tvBeginTime.setText(payParams.get("beginTime"));
        // 获取开始时间TextView的引用，用于在日期选择回调中更新显示
        beginTimeRef = tvBeginTime;
        // 给开始时间TextView设置点击事件监听器，当用户点击时显示日期选择器
        beginTimeRef.setOnClickListener(new View.OnClickListener() {
            // 当用户点击开始时间TextView时，此方法会被调用，显示日期选择对话框
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 调用工具类显示日期选择器
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new d.c.a.f.g_2() {
                    // 当用户在日期选择器中选择日期时，此方法会被调用
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // 将选择的日期对象格式化为"yyyy-MM-dd"格式的字符串
                        String selectedDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        // 将格式化后的日期字符串设置到开始时间TextView中显示
                        beginTimeRef.setText(selectedDate);
                        // 将格式化后的日期字符串保存到筛选参数Map中，用于后续筛选API调用
                        payParams.put("beginTime", selectedDate);
                    }
                });
                // The click is recorded when the picker opens. The chosen date arrives later in
                // onTimeSelect as a yyyy-MM-dd string and is written to both the text view and
                // payParams under beginTime.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 声明结束时间TextView变量，用于在匿名内部类中引用（final变量）
        final TextView endTimeRef;
        // 从筛选参数Map中获取结束时间值，并设置到结束时间TextView中显示
        tvEndTime.setText(payParams.get("endTime"));
        // 获取结束时间TextView的引用，用于在日期选择回调中更新显示
        endTimeRef = tvEndTime;
        // 给结束时间TextView设置点击事件监听器，当用户点击时显示日期选择器
        endTimeRef.setOnClickListener(new View.OnClickListener() {
            // 当用户点击结束时间TextView时，此方法会被调用，显示日期选择对话框
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 调用工具类显示日期选择器
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new d.c.a.f.g_2() {
                    // 当用户在日期选择器中选择日期时，此方法会被调用
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // 将选择的日期对象格式化为"yyyy-MM-dd"格式的字符串
                        String selectedDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        // 将格式化后的日期字符串设置到结束时间TextView中显示
                        endTimeRef.setText(selectedDate);
                        // 将格式化后的日期字符串保存到筛选参数Map中，用于后续筛选API调用
                        payParams.put("endTime", selectedDate);
                    }
                });
                // Same as the begin date: the picked date goes to the text view and to payParams
                // under endTime, and waits for confirm before it affects the list.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 将创建好的弹窗视图设置为DropDownView的展开视图，用于控制弹窗的显示内容
        dropDownView.setExpandedView(popupView);
        // 设置DropDownView的状态监听器，用于监听弹窗的展开和收起事件
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            // 弹窗展开时回调，无操作
            @Override
            public void onExpandDropDown() {
            }

            // 弹窗收起时回调，无操作
            @Override
            public void onCollapseDropDown() {
            }
        });
        // 检查弹窗当前是否处于展开状态，如果是则收起弹窗，如果否则展开弹窗
        if (dropDownView.isExpanded()) {
            // 如果弹窗当前处于展开状态，则调用收起方法关闭弹窗
            dropDownView.collapseDropDown();
        } else {
            // 如果弹窗当前处于收起状态，则调用展开方法打开弹窗
            dropDownView.expandDropDown();
        }
    }

    // When the fragment becomes visible after initViews, page 1 is reloaded with the current tab
    // and filters; before initialization only the logs run.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========isVisibleToUser：" + isVisibleToUser);
            com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========isVisibleToUser：isInit:" + initialized);
            //可见且已初始化时刷新列表
            if (initialized) {
                reloadFirstPage();
            }
        }
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========onCreateAnimation::" + enter);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away, so a later visibility change does not reload into
        // views and adapters that no longer exist.
        initialized = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========onHiddenChanged：hidden：" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========onResume：");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view bound above, including rv_list, refreshLayout, the
        // tab layouts, drop_down_view, tv_no_data, tv_total_value and ll_select.
        return R.layout.fragment_purchase_orders;
    }
}
