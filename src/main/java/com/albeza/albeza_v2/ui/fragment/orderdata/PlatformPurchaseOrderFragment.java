/*
 * Shows a paged list of purchase orders with a drop-down filter panel, opens an order-detail
 * screen when a row is tapped and a send-out screen from a row's purchase action. Filter values
 * live in plain String fields that loadOrders copies into queryParams on every request, while
 * filterParams holds the same values under the panel's own keys. Confirming the panel writes those
 * keys back into the fields and reloads from page 1. The panel needs two lists loaded in a fixed
 * order: the hardware-type request fires in initView, and only its successful result sends the
 * battery-pack request, so showFilterPopup will not open until both results are stored. Page 1
 * replaces the rows and updates the total and the empty state; each load-more asks for the next
 * page until the row count reaches the server's total.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.PlatformPurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderView;
import com.albeza.albeza_v2.delivery.TeamListPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.TeamPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.TeamPurchaseOrderView;
import com.albeza.albeza_v2.delivery.TranslateParamPresenter;
import com.albeza.albeza_v2.delivery.TranslateParamView;
import com.albeza.albeza_v2.i.hardware.BatteryPackPresenter;
import com.albeza.albeza_v2.i.hardware.BatteryPackView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.e_2;
import d.c.a.f.g_2;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单页
 */
@RequiresPresenter(
        presenter = {HardwareTypePresenter.class,
                TeamPurchaseOrderPresenter.class,
                TeamListPurchaseOrderPresenter.class,
                GoodsPurchaseOrderPresenter.class,
                TranslateParamPresenter.class,
                BatteryPackPresenter.class
        }
)
public class PlatformPurchaseOrderFragment extends BaseMvpFragment
        implements HardwareTypeView, TeamPurchaseOrderView,
        GoodsPurchaseOrderView, TranslateParamView, BatteryPackView, GroupedRecyclerViewAdapter.OnChildClickListener,
        PlatformPurchaseOrderAdapter.PurchaseClickListener {
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    // Shows the server's total count; it is only written when page 1 arrives, so later pages never
    // change it.
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    private String[] emptyStrings = new String[0];
    // Backing list for the adapter. Page 1 swaps in the list the response delivered, and later
    // pages append to that same list object.
    private List<TeamPurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    // Request parameters, cleared before a page-1 request and refilled from the filter fields on
    // every request.
    private Map<String, Object> queryParams = new HashMap();
    //已选数据
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;
    private PlatformPurchaseOrderAdapter orderAdapter;
    // pageNo is 1-based, and the value 1 is what makes showOrders replace rows instead of
    // appending; pageSize is sent unchanged with each request.
    private int pageNo = 1, pageSize = 10;
    // Server-reported total row count; load-more compares it with orderList.size() to decide
    // whether another page exists.
    private int totalCount = 0;
    //页码
    private int pendingPage = -1;
    private String selectedStatus = "0";
    // Set by showOrders from whether the last response had rows, and read by refreshEmptyView,
    // including after a failed request.
    protected boolean hasData = false;
    private boolean loadedOnce = true;
    // Active filter values as sent to the server; they start empty (no filtering) and change only
    // when the filter panel is confirmed.
    private String goodsName = "";
    private String hardwareNo = "";
    private String bpHardwareNo = "";
    private String buyerUserNo = "";
    private String buyerPhone = "";
    private String beginTime = "";
    private String endTime = "";
    private String orderStatus = "";
    private String orderStatusName = "";
    //状态模式：0=可选状态，1=仅待发货
    private int stateMode = 0;
    // Rebound to the new panel's device-type text each time buildFilterView runs; the reset and
    // confirm handlers read it through this field.
    private TextView devTypeView;
    // Holds the status picker built in showStatusPicker, replaced by a new one on every call.
    private d.c.a.h.b_2 handler;
    // Filter values under the panel's keys (commodityTitle, devState, jjmcType, jjmcTypePb…),
    // seeded by fillFilterParams and passed into buildFilterView, which edits this same map. Date
    // picks and reset are written into it at once, so they show again the next time the panel
    // opens, even if it was closed without confirming.
    private Map<Object, String> filterParams = new HashMap<>();
    // Labels from the status string array; a label's index in the picker decides the status code,
    // so the array order must match the mapping in showStatusPicker.
    private String[] statusArray = new String[0];
    private ArrayList<String> statusNames = new ArrayList<>();
    // True between initView and onDestroyView; in this class it is only read for logging.
    private boolean isInitialized = false;
    private String keyword = "";
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO listGroup = null;
    // Flat hardware choices for a non-grouped hardware list, rebuilt by initFilterData and shown
    // by the panel's selection adapter.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // Hardware-type response data; stays null until a successful result arrives, and
    // showFilterPopup waits for it.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Selected hardware numbers per group for grouped data; confirm joins them into one value, and
    // reset clears the map.
    private Map<String, List<String>> hardwareTypeGroups = new HashMap<>();
    // Fetches one order's detail by order number when a row is tapped; showGoodsPurchaseOrder
    // opens the detail screen.
    @InjectPresenter
    GoodsPurchaseOrderPresenter orderDetailPresenter;
    // Fetches the parameters for the send-out screen after a purchase action; showTranslateParam
    // uses them.
    @InjectPresenter
    TranslateParamPresenter orderInfoPresenter;
    // Loads a page of orders; results come back through showTeamPurchaseOrders or
    // showTeamPurchaseOrdersError.
    @InjectPresenter
    TeamPurchaseOrderPresenter orderListPresenter;
    // Loads the hardware-type list; its result arrives in onHardwareTypesLoaded.
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    // Loads the battery-pack type list; its result arrives in onHardwareTypesLoadedPb.
    @InjectPresenter
    BatteryPackPresenter batteryPackPresenter;
    //电池包
    private List<AutoSelectItem> hardwareItemsPb = new ArrayList<>();
    // Battery-pack response data, filled by onHardwareTypesLoadedPb; null until then, which keeps
    // the filter panel closed.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeDataPb = null;
    // Selected battery-pack numbers per group, joined into jjmcTypePb on confirm and cleared on
    // reset.
    private Map<String, List<String>> hardwareTypeGroupsPb = new HashMap<>();
    @InjectPresenter
    TeamListPurchaseOrderPresenter teamOrderPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_purchase_order;
    }

    public static PlatformPurchaseOrderFragment newInstance() {
        return new PlatformPurchaseOrderFragment();
    }

    // Opens a picker over statusNames and, on selection, writes the label as the view's text and a
    // status code as its tag. Index 0 maps to an empty code (no status filter), and indexes 1 to 5
    // map to codes "0" to "4", one less than the index. For example, picking index 3 tags "2". An
    // index above 5 leaves the code empty.
    private void showStatusPicker(TextView devStateView) {
        handler = (new d.c.a.d.a_2(mContext, new e_2() {
            @Override
            public void a(int option1, int option2, int option3, View v) {
                String name = statusNames.get(option1);
                String devState = "";

                if (option1 == 0) {
                    devState = "";
                } else if (1 == option1) {
                    devState = "0";
                } else if (2 == option1) {
                    devState = "1";
                } else if (3 == option1) {
                    devState = "2";
                } else if (4 == option1) {
                    devState = "3";
                } else if (5 == option1) {
                    devState = "4";
                }
                //修改显示的文本
                devStateView.setText(name);
                // The tag carries the code; confirm reads it only when the text is non-empty.
                devStateView.setTag(devState);


            }
        }).n(mContext.getResources().getColor(R.color.color_EFEFEF)).C(Color.BLACK).G(Color.BLACK).A(this.mContext.getResources().getColor(R.color.unify_bg)).i(this.mContext.getResources().getColor(R.color.unify_text_02)).F(Color.WHITE).u(false).k(20).s(2.5F).f(true).e(false).b()).M(statusNames);
        handler.C();
    }

    // Reloads the status labels from resources, then rebuilds the flat item lists for the hardware
    // and battery-pack data when that data is not grouped (isGroup other than "1"). Each item is
    // built from an entry's model and hardware number. Both data fields must be non-null here;
    // showFilterPopup checks this before calling.
    private void initFilterData() {
        statusArray = getResources().getStringArray(R.array.team_screen_order_status);
        statusNames.clear();
        for (int i = 0; i < statusArray.length; i++) {
            statusNames.add(statusArray[i]);
        }

        if (!"1".equals(hardwareTypeData.getIsGroup())) {
            // An empty or missing list skips the clear, so items from an earlier load stay in
            // place.
            if (hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
                hardwareItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean item :
                        hardwareTypeData.getList()) {

                    AutoSelectItem autoSelectItem = new AutoSelectItem(
                            item.getHardwareModel(), item.getHardwareNo());
                    hardwareItems.add(autoSelectItem);
                }
            }
        }
        //电池包
        if (!"1".equals(hardwareTypeDataPb.getIsGroup())) {
            if (hardwareTypeDataPb.getList() != null && hardwareTypeDataPb.getList().size() > 0) {
                hardwareItemsPb.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean item :
                        hardwareTypeDataPb.getList()) {

                    AutoSelectItem autoSelectItem = new AutoSelectItem(
                            item.getHardwareModel(), item.getHardwareNo());
                    hardwareItemsPb.add(autoSelectItem);
                }
            }
        }
    }
    // Copies the current filter fields into filterParams under the panel's keys. The device-type
    // keys are always seeded empty because no field holds them. initView calls it so the panel
    // opens with the active filters.
    private void fillFilterParams(){
        filterParams.put("commodityTitle", goodsName);
        filterParams.put("devType", "");
        filterParams.put("devTypeName", "");
        filterParams.put("purchaseNumber", buyerUserNo);
        filterParams.put("purchasePhone", buyerPhone);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("devState", orderStatus);
        filterParams.put("devStateName", orderStatusName);
        filterParams.put("jjmcType", hardwareNo);
        filterParams.put("jjmcTypePb", bpHardwareNo);
    }
    // Restarts paging so showOrders replaces the rows instead of appending.
    private void resetAndLoad() {
        pageNo = 1;
        loadOrders();
    }
    //请求数据
    private void loadOrders() {
        // Only a fresh query clears the map; every key below is written again on each call, so the
        // clear drops only keys left from elsewhere.
        if (pageNo == 1) {
            queryParams.clear();
        }

        // The panel-side names map to server names here, for example beginTime becomes
        // startCreateTime and buyerPhone becomes buyerUserMobilePhone.
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("bpHardwareNo", bpHardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerPhone);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        // Sends pageNo as it is at call time; load-more has already advanced it before this call.
        orderListPresenter.loadPurchaseOrders(pageNo, pageSize, queryParams);
    }

    private void requestHardwareTypes() {
        // Sends an empty parameter map, asking for the list without any condition.
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.getHardwareTypeList(params);
    }

    private void requestBatteryPacks() {
        Map<String, Object> params = new HashMap<>();
        // The showBatteryPack flag set to "1" is what separates this request from the plain
        // hardware-type one, which uses the same response type.
        params.put("showBatteryPack", "1");
        batteryPackPresenter.getBatteryPackTypeList(params);
    }

    // Stores the total, sets the total label on page 1, then replaces or appends rows. For
    // example, with a total of 23 and a page size of 10, pages 1 to 3 return 10, 10 and 3 rows,
    // orderList reaches 23, and the next load-more stops. An empty or null list sets hasData
    // false, but refreshEmptyView only changes views on page 1, so an empty later page leaves the
    // rows visible.
    private void showOrders(List<TeamPurchaseOrdeInfo.DataBean> list, int count) {
        totalCount = count;
        if (pageNo == 1) {
            tvTotalValue.setText("总计: " + totalCount + "笔");

        }
        if (null != list && list.size() != 0) {
            hasData = true;
            refreshEmptyView();
            totalCount = count;
            if (pageNo == 1) {
                orderList.clear();
                // From here on, the adapter and this field share the response's own list object.
                orderList = list;
            } else {
                orderList.addAll(list);
            }
            orderAdapter.setList(orderList);

        } else {
            hasData = false;
            refreshEmptyView();
        }

    }

    // Switches between the empty-data text and the list, but only for page 1, and it does nothing
    // if any of the three bound views is null.
    private void refreshEmptyView() {
        if (pageNo == 1 && null != tvNoData && null != listView && null != refreshLayout) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    // Opens or closes the filter panel only once both type lists are stored. A missing hardware
    // list starts its request, which on success also requests the battery packs. A missing
    // battery-pack list only requests the battery packs. Either way the user sees a toast and has
    // to tap again.
    private void showFilterPopup() {
        if (hardwareTypeData == null) {
            requestHardwareTypes();
            ToastUtils.showToast("数据加载中，请稍候重试");
            return;
        }
        if (hardwareTypeDataPb == null) {
            ToastUtils.showToast("数据加载中，请稍候重试");
            requestBatteryPacks();
            return;
        }
        // Rebuilds the item lists before each open, so the panel always reflects the latest stored
        // responses.
        initFilterData();
        buildFilterView(mContext, dropDownView, filterParams,
                hardwareTypeData, hardwareTypeGroups, hardwareItems,
                hardwareTypeDataPb, hardwareTypeGroupsPb, hardwareItemsPb, new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> dates) {
                        filterParams = dates;
                        goodsName = filterParams.get("commodityTitle");
                        buyerUserNo = filterParams.get("purchaseNumber");
                        buyerPhone = filterParams.get("purchasePhone");
                        beginTime = filterParams.get("beginTime");
                        endTime = filterParams.get("endTime");
                        orderStatus = filterParams.get("devState");
                        orderStatusName = filterParams.get("devStateName");
                        hardwareNo = filterParams.get("jjmcType");
                        bpHardwareNo = filterParams.get("jjmcTypePb");
                        pageNo = 1;
                        loadOrders();
                    }
                });
    }

    @Override
    public void showGoodsPurchaseOrder(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", orderInfo);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }


    @Override
    public void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> list, int count) {
        showOrders(list, count);
    }

    @Override
    public void onHardwareTypesLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            hardwareTypeData = data.getData();
            requestBatteryPacks();
        }
    }

    @com.squareup.otto.Subscribe
    public void onEventReceived(ReqEvent event) {
        event.getEvent();
    }

    @Override
    protected void initView() {
        Logger.d("PlatformPurchaseOrderFragment===========init");
        isInitialized = true;
        getArguments();
        orderAdapter = new PlatformPurchaseOrderAdapter(mContext, this);
        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);
        requestHardwareTypes();
        fillFilterParams();
        eventOnClick();
        resetAndLoad();
    }
    @Override
    public void onChildClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // 防抖处理：如果点击过快，忽略本次事件
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        //详情
        selectedOrder = orderList.get(childPosition);
        orderDetailPresenter.getOrderDetail(selectedOrder.getOrderNo());
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("PlatformPurchaseOrderFragment===========lazyLoadData");
    }
    @Override
    public void onPurchase(TeamPurchaseOrdeInfo.DataBean dataBean) {
        selectedOrder = dataBean;
        orderInfoPresenter.getTranslateParam();
    }

    // Wires pull-to-refresh to reload page 1, and load-more to request the following page.
    public void eventOnClick() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                loadOrders();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout layout) {
                //加载更多的网络请求
                if (totalCount == orderList.size()) {
                    layout.T();
                    return;
                }

                // The next page is pageNo plus one, unless pendingPage holds a page number other
                // than -1.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                loadOrders();
                layout.E(1000);
            }
        });
    }

    @Override
    public void showTeamPurchaseOrdersError(String msg) {
        refreshEmptyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @Nullable
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.d("PlatformPurchaseOrderFragment===========onCreateAnimation::" + enter);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    // 视图销毁时重置初始化标记
    @Override
    public void onDestroyView() {
        isInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("PlatformPurchaseOrderFragment===========onHiddenChanged："
                + "hidden：" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("PlatformPurchaseOrderFragment===========onResume");
    }

    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", selectedOrder);
        bundle.putSerializable("getTranslateParamInfo", dataBean);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_select:
                showFilterPopup();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d("PlatformPurchaseOrderFragment===========isVisibleToUser：" + isVisibleToUser);
            Logger.d("PlatformPurchaseOrderFragment===========isVisibleToUser：isInit:" + isInitialized);
            resetAndLoad();
        }
    }

    // Inflates a new filter panel on every call and fills it from the dates map. It wires the
    // status picker, the two date pickers, reset and confirm. It then sets the panel as the
    // drop-down's content and toggles it: if the drop-down is expanded it collapses, otherwise it
    // expands. The hardwareTypeGroups and hardwareTypeGroupsPb arguments are the fragment's own
    // maps, so reset and the grid selection act on shared state.
    public void buildFilterView(final Context context, final DropDownView dropDown, final Map<Object, String> dates,
                                final HardwareTypeListGroupRsBean.DataDTO hardwareData, Map<String, List<String>> hardwareTypeGroups,
                                List<AutoSelectItem> hardwareItems,final HardwareTypeListGroupRsBean.DataDTO hardwareTypeDataPb,
                                Map<String, List<String>> hardwareTypeGroupsPb, List<AutoSelectItem> hardwareItemsPb,
                                  final FilterPopups.FilterCallback filterCallback) {
        final View filterView = LayoutInflater.from(context).inflate(R.layout.popup_shipping_order_screen, null, false);

        //请求返回机具信息
        MyGridView gvJjmc = filterView.findViewById(R.id.gv_jjmc);
        MyGridView gvJjmcPb = filterView.findViewById(R.id.gv_jjmc_pb);//电池包
        final EditText etCommodityTitle = filterView.findViewById(R.id.et_commodity_title);
        RelativeLayout rlDevType = filterView.findViewById(R.id.rl_dev_type);
        devTypeView = filterView.findViewById(R.id.tv_dev_type);
        final EditText etPurchaseNumber = filterView.findViewById(R.id.et_purchase_number);
        final EditText etPurchasePhone = filterView.findViewById(R.id.et_purchase_phone);
        final TextView tvBeginTime = filterView.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = filterView.findViewById(R.id.tv_end_time);
        LinearLayout ll_dev_state = filterView.findViewById(R.id.ll_dev_state);
        final TextView devStateView = filterView.findViewById(R.id.tv_dev_state);
        Button btnReset = filterView.findViewById(R.id.btn_reset);
        Button btnConfirm = filterView.findViewById(R.id.btn_confirm);

        // Mode 0 shows the status row with the stored status. Any other mode hides it, and confirm
        // then applies its own fixed status.
        if (this.stateMode == 0) {
            ll_dev_state.setVisibility(View.VISIBLE);
            devStateView.setText(dates.get("devStateName"));
            devStateView.setTag(dates.get("devState"));
        } else {
            ll_dev_state.setVisibility(View.GONE);
        }
        ll_dev_state.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                showStatusPicker(devStateView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etCommodityTitle.setText(dates.get("commodityTitle"));
        this.devTypeView.setText(dates.get("devTypeName"));
        this.devTypeView.setTag(dates.get("devType"));
        etPurchaseNumber.setText(dates.get("purchaseNumber"));
        etPurchasePhone.setText(dates.get("purchasePhone"));
        // Both adapters start as fresh defaults. The factory's returned object replaces whichever
        // kind it is, and the other stays an unused default, so confirm and reset can always call
        // both without null checks.
        HardwareGroupAdapter2 gridAdapter = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 spinnerAdapter = new AutoSelectAdapter4(context, hardwareItems);
        Bundle args = new Bundle();
        // Passes the previous hardware selection so the factory can preselect it.
        args.putString("jjmcType", dates.get("jjmcType"));
        Object adapterObj = GridAdapterFactory.buildHardwareAdapter(context, gvJjmc, hardwareData, hardwareTypeGroups, hardwareItems, args);
        if ((adapterObj instanceof HardwareGroupAdapter2)) {
            gridAdapter = ((HardwareGroupAdapter2) adapterObj);
        } else if ((adapterObj instanceof AutoSelectAdapter4)) {
            spinnerAdapter = ((AutoSelectAdapter4) adapterObj);
        }
        //电池包
        HardwareGroupAdapter2 gridAdapterPb = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 spinnerAdapterPb = new AutoSelectAdapter4(context, hardwareItemsPb);
        Bundle argsPb = new Bundle();
        // The battery-pack selection is stored under jjmcTypePb but passed to the factory under
        // the same jjmcType key the hardware grid uses.
        argsPb.putString("jjmcType", dates.get("jjmcTypePb"));
        Object adapterObjPb = GridAdapterFactory.buildHardwareAdapter(context, gvJjmcPb, hardwareTypeDataPb, hardwareTypeGroupsPb, hardwareItemsPb, argsPb);
        if ((adapterObjPb instanceof HardwareGroupAdapter2)) {
            gridAdapterPb = ((HardwareGroupAdapter2) adapterObjPb);
        } else if ((adapterObjPb instanceof AutoSelectAdapter4)) {
            spinnerAdapterPb = ((AutoSelectAdapter4) adapterObjPb);
        }
        tvBeginTime.setText(dates.get("beginTime"));
        // A picked date is written to the label and into dates at once as yyyy-MM-dd, before
        // confirm.
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String formatted = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(formatted);
                        dates.put("beginTime", formatted);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvEndTime.setText(dates.get("endTime"));
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String formatted = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(formatted);
                        dates.put("endTime", formatted);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }); // 使用 final 引用传递到内部类
        // Pins whichever adapters were chosen so the reset and confirm handlers use the same
        // instances.
        final AutoSelectAdapter4 finalSpinnerAdapter = spinnerAdapter;
        final HardwareGroupAdapter2 finalGridAdapter = gridAdapter;
        final AutoSelectAdapter4 finalSpinnerAdapterPb = spinnerAdapterPb;
        final HardwareGroupAdapter2 finalGridAdapterPb = gridAdapterPb;
        // Clears every widget, every map value, both adapters' selections and both group maps. It
        // neither reloads the list nor closes the panel, so the cleared filters apply only after
        // confirm.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                etCommodityTitle.setText("");
                devTypeView.setText("");
                devTypeView.setTag("");
                etPurchaseNumber.setText("");
                etPurchasePhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                devStateView.setText("");
                devStateView.setTag("");
                dates.put("commodityTitle", "");
                dates.put("devType", "");
                dates.put("devTypeName", "");
                dates.put("purchaseNumber", "");
                dates.put("purchasePhone", "");
                dates.put("beginTime", "");
                dates.put("endTime", "");
                dates.put("devState", "");
                dates.put("devStateName", "");
                dates.put("jjmcType", "");
                if (finalGridAdapter != null) {
                    finalGridAdapter.reset();
                }
                hardwareTypeGroups.clear();
                if (finalSpinnerAdapter != null) {
                    finalSpinnerAdapter.reset();
                }
                dates.put("jjmcType", "");

                //重置电池包
                if (finalGridAdapterPb != null) {
                    finalGridAdapterPb.reset();
                }
                hardwareTypeGroupsPb.clear();
                if (finalSpinnerAdapterPb != null) {
                    finalSpinnerAdapterPb.reset();
                }
                dates.put("jjmcTypePb", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Reads all widgets at confirm time, so typed text is captured only here, unlike
                // the dates and reset, which write to the map as they happen.
                final String commodityTitle = etCommodityTitle.getText().toString();
                final String devTypeName = devTypeView.getText().toString();
                final String devType = devTypeView.getTag().toString();
                final String purchaseNumber = etPurchaseNumber.getText().toString();
                final String purchasePhone = etPurchasePhone.getText().toString();
                final String beginTime = tvBeginTime.getText().toString();
                final String endTime = tvEndTime.getText().toString();
                String tempDevStateName = "";
                String tempDevState = "";
                // In mode 0 the tag is read only when a label is shown, so an empty label means no
                // status filter. Mode 1 always sends status "1" with its fixed label.
                if (stateMode == 0) {
                    tempDevStateName = devStateView.getText().toString();
                    if (StringUtils.isNotEmpty(tempDevStateName)) {
                        tempDevState = devStateView.getTag().toString();
                    }
                } else if (1 == stateMode) {
                    tempDevStateName = "待发货";
                    tempDevState = "1";
                }
                final String devState = tempDevState;
                final String devStateName = tempDevStateName;
                dates.put("commodityTitle", commodityTitle);
                dates.put("devType", devType);
                dates.put("devTypeName", devTypeName);
                dates.put("purchaseNumber", purchaseNumber);
                dates.put("purchasePhone", purchasePhone);
                dates.put("beginTime", beginTime);
                dates.put("endTime", endTime);
                dates.put("devState", devState);
                dates.put("devStateName", devStateName);
                String hardwareIds;
                // Grouped data ("1") joins every group's picks through HardwareSelectHelper.
                // Otherwise the selection adapter's checked values are used, so the adapter's type
                // must match the data's grouping.
                if ("1".equals(hardwareData.getIsGroup())) {
                    hardwareIds = HardwareSelectHelper.joinAll(hardwareTypeGroups);
                } else {
                    hardwareIds = finalSpinnerAdapter.getCheckedValues();
                }

                // An empty join or no selection is stored as "", so no key ever holds null.
                if (!TextUtils.isEmpty(hardwareIds)) {
                    dates.put("jjmcType", hardwareIds);
                } else {
                    dates.put("jjmcType", "");
                }

                //电池包
                String hardwareIdsPb;
                // The battery-pack value is built by the same rules, from its own data, group map
                // and adapter.
                if ("1".equals(hardwareTypeDataPb.getIsGroup())) {
                    hardwareIdsPb = HardwareSelectHelper.joinAll(hardwareTypeGroupsPb);
                } else {
                    hardwareIdsPb = finalSpinnerAdapterPb.getCheckedValues();
                }

                if (!TextUtils.isEmpty(hardwareIdsPb)) {
                    dates.put("jjmcTypePb", hardwareIdsPb);
                } else {
                    dates.put("jjmcTypePb", "");
                }
                // The drop-down collapses before the callback, so the list reload starts with the
                // panel already closed.
                dropDown.collapseDropDown(); // 关闭下拉
                if (filterCallback != null) {
                    filterCallback.onFilterConfirmed(dates);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDown.setExpandedView(filterView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
            }

            @Override
            public void onExpandDropDown() {
            }
        });
        // The panel was just replaced, so this toggle either shows the new content or closes the
        // drop-down if it was already open.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    @Override
    public void onHardwareTypesLoadedPb(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            hardwareTypeDataPb = data.getData();
        }
    }


}
