/*
 * Shows a paged list of team purchase orders with two tab bars (all orders and pending shipment),
 * a drop-down filter panel and per-order actions. initData sets up the grouped adapter and starts
 * loading hardware types; a successful hardware-type response then requests battery-pack types.
 * The first page comes either from the fragment arguments or from a request. Filter state lives in
 * the String fields and is mirrored in filterParams. requestOrderList copies those fields into
 * queryParams for the list presenter, and showTeamListPurchaseOrders feeds the result back through
 * showOrderList. Order actions store the order in selectedOrder before each async request, and the
 * matching view callback reads it back to open the detail screen or the send-out screen, or to
 * reload after a platform-delivery transfer.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.GroupedOrderAdapter;
import com.albeza.albeza_v2.i.purchase.OrderObserverPresenter;
import com.albeza.albeza_v2.i.purchase.OrderObserverView;
import com.albeza.albeza_v2.delivery.TranslateParamPresenter;
import com.albeza.albeza_v2.delivery.TranslateParamView;
import com.albeza.albeza_v2.delivery.TeamListPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.TeamListPurchaseOrderView;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderView;
import com.albeza.albeza_v2.i.hardware.BatteryPackPresenter;
import com.albeza.albeza_v2.i.hardware.BatteryPackView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import d.c.a.f.e_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {HardwareTypePresenter.class, OrderObserverPresenter.class, BatteryPackPresenter.class, TeamListPurchaseOrderPresenter.class, GoodsPurchaseOrderPresenter.class, TranslateParamPresenter.class})
public class TeamPurchaseOrderFragment extends BaseMvpFragment implements OrderObserverView, com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter.OnChildClickListener, GoodsPurchaseOrderView,
        TeamListPurchaseOrderView, TranslateParamView, HardwareTypeView, BatteryPackView,
        GroupedOrderAdapter.PurchaseClickListener, GroupedOrderAdapter.PlatformDeliverListener {
    private String[] statusTabs = {};
    @InjectPresenter
    OrderObserverPresenter shipPresenter;
    @InjectPresenter
    TeamListPurchaseOrderPresenter teamListPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    TranslateParamPresenter orderPresenter;
    @InjectPresenter
    GoodsPurchaseOrderPresenter detailPresenter;
    @InjectPresenter
    BatteryPackPresenter batteryPresenter;
    @BindView(R.id.atb_shipping_order)
    AutoTabLayout atbShippingOrder;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    // Created in initData with this fragment as its purchase-click listener, and registered with
    // this fragment as its child-click and platform-deliver listener.
    private GroupedOrderAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    // Reassigned every time the filter panel is built; the reset and confirm buttons of the
    // current panel read and write its text and tag.
    private TextView devTypeView;

    // Rows shown in the adapter. Page 1 replaces this reference with the received list, and later
    // pages append to it. onChildClick indexes it by child position.
    private List<TeamPurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    // Cleared only when pageNo is 1; later pages overwrite the same keys, so each request carries
    // exactly the current filter values.
    private Map<String, Object> queryParams = new HashMap<>();
    // One-based page number; 1 means a fresh list, and any higher value means load-more appends.
    private int pageNo = 1;
    private int pageSize = 10;
    // Server-reported total, compared with orderList.size() in the load-more listener to detect
    // the end.
    private int totalCount = 0;
    // -1 makes load-more advance pageNo by one; any other value makes load-more request that page
    // instead.
    private int forcedPage = -1;
    private String statusFilter = "0";
    // Whether the latest response had rows; updateEmptyView only acts on it for page 1.
    protected boolean hasData = false;
    private boolean firstLoad = true;
    private String goodsTitle = "";
    // Hardware numbers chosen in the main device grid, sent as hardwareNo; the battery-pack
    // counterpart below is sent as bpHardwareNo.
    private String deviceTypeCode = "";
    private String pbDeviceTypeCode = "";
    private String buyerUserNo = "";
    private String buyerPhone = "";
    private String beginTime = "";
    private String endTime = "";
    // Order-state filter: empty for all states, "1" on the pending-shipment tab, or the code
    // chosen in the state picker.
    private String devState = "";
    private String devStateName = "";
    // 0 is the all tab and 1 is the pending-shipment tab; it decides whether the filter panel
    // shows the state row and how confirm derives devState.
    private int tabPosition = 0;
    private List<String> tabTitles = new ArrayList<>();
    private String[] tabTitleArray = {"全部", "待发货"};
    // Same key set as fillFilterParams writes. The panel edits this map in place, so date picks
    // and resets land here before confirm.
    private Map<Object, String> filterParams = new HashMap<>();
    private String[] statusNames = {};
    // Picker entries from the team_screen_order_status array; index 0 stands for all states, and
    // the following indexes map to codes in showStatusPicker.
    private ArrayList<String> statusList = new ArrayList<>();
    private d.c.a.h.b_2 optionsPicker;
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareList;
    // True from initData until onDestroyView; only logged.
    private boolean viewReady = false;
    private String lastKeyword = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO groupDataDto = null;
    // Flat choices rebuilt by initSelectOptions when the hardware data is not grouped; the Pb
    // fields below play the same roles for battery packs.
    private List<AutoSelectItem> autoItems = new ArrayList<>();
    // Null until a successful hardware-type response; showScreenPopup will not open the panel
    // while this or the battery-pack data is null.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Selections for grouped hardware data, keyed by group. The panel fills it, and it survives
    // between panel openings until reset clears it.
    private Map<String, List<String>> hardwareTypeMap = new HashMap<>();
    private List<AutoSelectItem> autoItemsPb = new ArrayList<>();
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeDataPb = null;
    private Map<String, List<String>> hardwareTypeMapPb = new HashMap<>();
    // Set just before a detail, send-out or platform-delivery request, and read when that
    // request's callback runs.
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;


    public static TeamPurchaseOrderFragment newInstance(List<TeamPurchaseOrdeInfo.DataBean> value, int totalCount) {
        // The preloaded first page and its total travel in the arguments; initData reads both keys
        // back. The cast requires the list to be Serializable (for example an ArrayList),
        // otherwise it throws ClassCastException.
        Bundle args = new Bundle();
        TeamPurchaseOrderFragment fragment = new TeamPurchaseOrderFragment();
        args.putSerializable("teamPurchaseOrder", (Serializable) value);
        args.putInt("count", totalCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean data) {
        // A null or unsuccessful response leaves hardwareTypeData null, so showScreenPopup will
        // request the types again on the next filter tap.
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            hardwareTypeData = data.getData();
            // Battery-pack types are chained here, so both data sets are loaded one after the
            // other rather than in parallel.
            requestBatteryPackTypes();
        }
    }

    @Override
    public void onHardwarePbLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            // An unsuccessful response leaves the previous value, so showScreenPopup may request
            // the battery-pack types again.
            hardwareTypeDataPb = data.getData();
        }
    }

    private void showStatusPicker(TextView tvTime) {
        // Builds a fresh picker on every call. The callback writes the label to tvTime's text and
        // the state code to its tag; the confirm button later reads the tag.
        optionsPicker = new d.c.a.d.a_2(mContext, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String tx = statusList.get(options1);
                // 第一项为全部，其余项依次对应状态值 0-4
                String time = "";
                // Example: index 0 leaves the tag empty, which means all states, and index 3
                // stores "2". Any index above 5 also leaves the tag empty.
                if (options1 == 0) {

                } else if (1 == options1) {
                    time = "0";
                } else if (2 == options1) {
                    time = "1";
                } else if (3 == options1) {
                    time = "2";
                } else if (4 == options1) {
                    time = "3";
                } else if (5 == options1) {
                    time = "4";
                }
                tvTime.setText(tx);
                tvTime.setTag(time);
            }
        }).n(mContext.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK)
                .G(Color.BLACK)
                .A(mContext.getResources().getColor(R.color.unify_bg))
                .i(mContext.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE)
                .u(false)
                .k(20)
                .s(2.5f)
                .f(true)
                .e(false).b();
        optionsPicker.M(statusList);
        optionsPicker.C();
    }

    private void initSelectOptions() {
        // Flat items are only rebuilt when isGroup is not "1"; grouped data is handled through the
        // selection maps instead. An empty or null list keeps the previous items. Both data
        // objects must be non-null, which showScreenPopup checks first.
        if (!"1".equals(hardwareTypeData.getIsGroup())) {
            if (hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
                autoItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : hardwareTypeData.getList()) {
                    AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
                    autoItems.add(item);
                }
            }
        }
        if (!"1".equals(hardwareTypeDataPb.getIsGroup())) {
            if (hardwareTypeDataPb.getList() != null && hardwareTypeDataPb.getList().size() > 0) {
                autoItemsPb.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : hardwareTypeDataPb.getList()) {
                    AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
                    autoItemsPb.add(item);
                }
            }
        }

        // The status picker entries are reloaded from resources each time the panel opens.
        statusNames = getResources().getStringArray(R.array.team_screen_order_status);
        statusList.clear();
        for (int i = 0; i < statusNames.length; i++) {
            statusList.add(statusNames[i]);
        }

    }

    private void fillFilterParams() {
        // Seeds the map from the current fields so the panel opens with every key present; devType
        // and devTypeName always start empty.
        filterParams.put("commodityTitle", goodsTitle);
        filterParams.put("devType", "");
        filterParams.put("devTypeName", "");
        filterParams.put("purchaseNumber", buyerUserNo);
        filterParams.put("purchasePhone", buyerPhone);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("devState", devState);
        filterParams.put("devStateName", devStateName);
        filterParams.put("jjmcType", deviceTypeCode);
        filterParams.put("jjmcTypePb", pbDeviceTypeCode);
    }

    private void reloadFirstPage() {
        // Resetting to page 1 makes requestOrderList clear queryParams and showOrderList replace
        // the rows instead of appending them.
        pageNo = 1;
        requestOrderList();
    }

    private void initTabs() {
        // Only one of the two tab bars is visible (see initTabVisibility), so both get the same
        // listener logic: position 0 clears devState, position 1 sets it to "1", and any other
        // position keeps the previous value.
        statusTabs = getResources().getStringArray(R.array.team_order_status);
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待发货");
        atbShippingOrder.removeAllTabs();
        atbShippingOrder.setTitle(tabTitles);
        atbShippingOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabPosition = position;
                if (tabPosition != 0) {
                    if (tabPosition == 1) {
                        devState = "1";
                    }
                } else {
                    devState = "";
                }
                // Any tab change restarts from page 1 with the new state.
                reloadFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabPosition = position;
                if (tabPosition != 0) {
                    if (tabPosition == 1) {
                        devState = "1";
                    }
                } else {
                    devState = "";
                }
                reloadFirstPage();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void requestOrderList() {
        // Null until presenter injection has run.
        if (teamListPresenter == null) {
            return;
        }
        if (pageNo == 1) {
            // Only page 1 starts from an empty map; every key is then written again from the
            // fields.
            queryParams.clear();
        }
        queryParams.put("orderStatus", devState);
        queryParams.put("goodsName", goodsTitle);
        queryParams.put("hardwareNo", deviceTypeCode);
        queryParams.put("bpHardwareNo", pbDeviceTypeCode); //电池包
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerPhone);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        teamListPresenter.reqTeamListPurchaseOrder(pageNo, pageSize, queryParams);
    }

    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    private void requestBatteryPackTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("showBatteryPack", "1");
        batteryPresenter.reqBatteryPackTypeList(params);
    }

    private void showOrderList(List<TeamPurchaseOrdeInfo.DataBean> orderList1, int totalCount1) {
        totalCount = totalCount1;
        // The total label is only updated for page 1, so load-more responses never change it.
        if (pageNo == 1) {
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // An empty response keeps the rows already shown; on page 1 updateEmptyView then swaps the
        // list for the empty message.
        if (orderList1 == null || orderList1.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            totalCount = totalCount1;
            if (pageNo == 1) {
                orderList.clear();
                // Example with a total of 23: page 1 takes the 10 received rows, page 2 appends 10
                // more to make 20, and page 3 brings the count to 23, which matches totalCount and
                // ends load-more.
                orderList = orderList1;
            } else {
                orderList.addAll(orderList1);
            }
            adapter.setList(orderList);
        }
    }

    private List<SelectItem> selectItems = new ArrayList<>();

    private void showDeviceSelector(TextView tvList, List<ComHardwareTypeListRsBean.DataBean> list) {
        // One SelectItem is built per hardware entry. The chosen model name goes into tvList's
        // text and its hardware number into the tag.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : list) {
            SelectItem item = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(), dataBean.getCompanyNo(), "", dataBean.getHaveDeposit());
            selectItems.add(item);
        }
        SelectDialog.with(mContext).setItems(selectItems).build().showAt(tvList, new SelectDialog.OnSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                final String name = item.getName();
                final String value = item.getValue();
                item.getName2();
                item.getValue2();
                item.getValue3();
                tvList.setText(name + "");
                tvList.setTag(value);
            }
        });
    }


    private void updateEmptyView() {
        // Later pages never toggle visibility, and the null checks skip calls made after the views
        // have been unbound.
        if (pageNo != 1 || tvNoData == null || listView == null || refreshLayout == null) {
            return;
        }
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

    private void showScreenPopup() {
        // The battery-pack request is only made from the hardware-type callback, so when the
        // hardware types are missing only they are requested again.
        if (hardwareTypeData == null) {
            requestHardwareTypes();
            ToastUtils.showToast("数据加载中，请稍候重试");
            return;
        }
        if (hardwareTypeDataPb == null) {
            ToastUtils.showToast("数据加载中，请稍候重试");
            requestBatteryPackTypes();
            return;
        }

        // Refreshes the flat choices and status entries before the panel reads them.
        initSelectOptions();
        showFilterPopup(mContext, dropDownView, filterParams, hardwareTypeData, hardwareTypeMap, autoItems, hardwareTypeDataPb, hardwareTypeMapPb, autoItemsPb, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> values) {
                // Copies the confirmed values back into the fields requestOrderList reads, then
                // reloads from page 1.
                filterParams = values;
                goodsTitle = filterParams.get("commodityTitle");
                buyerUserNo = filterParams.get("purchaseNumber");
                buyerPhone = filterParams.get("purchasePhone");
                beginTime = filterParams.get("beginTime");
                endTime = filterParams.get("endTime");
                devState = filterParams.get("devState");
                devStateName = filterParams.get("devStateName");
                deviceTypeCode = filterParams.get("jjmcType");
                pbDeviceTypeCode = filterParams.get("jjmcTypePb");
                pageNo = 1;
                requestOrderList();
            }
        });
    }


    //点击发货
    private void showTransferDialog(TeamPurchaseOrdeInfo.DataBean a) {
        // The dialog is built on the first call and cached in confirmDialog. Confirming asks
        // shipPresenter to transfer to platform delivery, and the outcome arrives in showObserver.
        if (confirmDialog == null) {
            confirmDialog = CommonCustomDialog.with(mContext)
                    .setTitles("温馨提示")
                    .setMessage("转平台发货后，订单由平台发货。")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shipPresenter.reqPlatformDeliver(a.getOrderNo());
                        }
                    });
            confirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Skips show() while the dialog is already on screen, so repeated taps do not stack it.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    @Override
    public void showGoodsPurchaseOrder(TeamPurchaseOrdeInfo.DataBean dataBean) {
        // Opens the team order detail route with the loaded order under "teampurchaseOrdeInfo" and
        // the "team_order_info" flag.
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", dataBean);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }

    @Override
    public void showTeamListPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> orderList1, int totalCount1) {
        showOrderList(orderList1, totalCount1);
    }

    @Override
    public void showTeamListPurchaseOrdersError(String error) {
        // On a failed request hasData keeps its last value, so only the existing page-1 visibility
        // is reapplied.
        updateEmptyView();
    }

    @com.squareup.otto.Subscribe
    public void onReqEvent(ReqEvent event) {
        if (TextUtils.equals(event.getEvent(), "reqTeamPurchaseOrder_1")) {
            if (atbShippingOrder.getVisibility() == View.VISIBLE) {
                atbShippingOrder.getTabAt(1).select();
            }
            if (slidingTabLayout.getVisibility() == View.VISIBLE) {
                slidingTabLayout.setCurrentTab(1);
            }
        }
    }


    public void initTabVisibility() {
        // 按页面设置在两种标签栏之间切换
        PurchaseOrderIntegralAct activity = (PurchaseOrderIntegralAct) getActivity();
        // The host activity must be PurchaseOrderIntegralAct, otherwise this cast throws
        // ClassCastException. Its isShowAutoTab decides which tab bar is visible.
        if (((PurchaseOrderIntegralAct) getActivity()).isShowAutoTab()) {
            atbShippingOrder.setVisibility(View.VISIBLE);
            slidingTabLayout.setVisibility(View.GONE);
        } else {
            atbShippingOrder.setVisibility(View.GONE);
            slidingTabLayout.setVisibility(View.VISIBLE);
            int count = UserData.getInstance().getPubDataBean().getWaitSendOrderCount();
            // The badge on the pending-shipment tab appears only when the shared user data reports
            // waiting orders.
            if (count > 0) {
                slidingTabLayout.showMsgTv(1, count, null);
            }
        }
    }

    public void showFilterPopup(final Context context, final DropDownView dropDown,
                                Map<Object, String> filterParams,
                                HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData,
                                Map<String, List<String>> mGroupHardSelectMap,
                                List<AutoSelectItem> autoItems,
                                HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupDataPb,
                                Map<String, List<String>> mGroupHardSelectMapPb,
                                List<AutoSelectItem> autoItemsPb,
                                final FilterPopups.FilterCallback callback) {
        // A new panel view is inflated on each call and filled from filterParams, so it reflects
        // the last confirmed or edited values.
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_shipping_order_screen, null, false);
        final MyGridView gvJjmc = view.findViewById(R.id.gv_jjmc);
        final MyGridView gvJjmcPb = view.findViewById(R.id.gv_jjmc_pb);
        final EditText etCommodityTitle = view.findViewById(R.id.et_commodity_title);
        final RelativeLayout rlDevType = view.findViewById(R.id.rl_dev_type);
        devTypeView = view.findViewById(R.id.tv_dev_type);
        final EditText etPurchaseNumber = view.findViewById(R.id.et_purchase_number);
        final EditText etPurchasePhone = view.findViewById(R.id.et_purchase_phone);
        final TextView tvBeginTime = view.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = view.findViewById(R.id.tv_end_time);
        final LinearLayout llDevState = view.findViewById(R.id.ll_dev_state);
        final TextView tvDevState = view.findViewById(R.id.tv_dev_state);
        final Button btnReset = view.findViewById(R.id.btn_reset);
        final Button btnConfirm = view.findViewById(R.id.btn_confirm);

        // The state picker row exists only on the all tab; on the pending-shipment tab confirm
        // fixes the state.
        if (tabPosition == 0) {
            llDevState.setVisibility(View.VISIBLE);
            tvDevState.setText(filterParams.get("devStateName"));
            tvDevState.setTag(filterParams.get("devState"));
        } else {
            llDevState.setVisibility(View.GONE);
        }
        llDevState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusPicker(tvDevState);
            }
        });
        etCommodityTitle.setText(filterParams.get("commodityTitle"));
        devTypeView.setText(filterParams.get("devTypeName"));
        devTypeView.setTag(filterParams.get("devType"));
        etPurchaseNumber.setText(filterParams.get("purchaseNumber"));
        etPurchasePhone.setText(filterParams.get("purchasePhone"));

        HardwareGroupAdapter2 groupAdapter = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 autoAdapter = new AutoSelectAdapter4(context, autoItems);

        Bundle bundle = new Bundle();
        bundle.putString("jjmcType", filterParams.get("jjmcType"));
        // The factory returns either a grouped or a flat adapter; the default instance of the
        // other type stays in place so the reset button can call it without null checks.
        Object received = GridAdapterFactory.buildHardwareAdapter(context,
                gvJjmc, mHardwareTypeListGroupData, mGroupHardSelectMap,
                autoItems, bundle);
        if (received instanceof HardwareGroupAdapter2) {
            groupAdapter = (HardwareGroupAdapter2) received;
        } else if (received instanceof AutoSelectAdapter4) {
            autoAdapter = (AutoSelectAdapter4) received;
        }

        HardwareGroupAdapter2 groupAdapterPb = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 autoAdapterPb = new AutoSelectAdapter4(context, autoItemsPb);
        Bundle bundle2 = new Bundle();
        bundle2.putString("jjmcType", filterParams.get("jjmcTypePb"));
        Object received2 = GridAdapterFactory.buildHardwareAdapter(context, gvJjmcPb,
                mHardwareTypeListGroupDataPb, mGroupHardSelectMapPb, autoItemsPb, bundle2);
        if (received2 instanceof HardwareGroupAdapter2) {
            groupAdapterPb = (HardwareGroupAdapter2) received2;
        } else if (received2 instanceof AutoSelectAdapter4) {
            autoAdapterPb = (AutoSelectAdapter4) received2;
        }

        tvBeginTime.setText(filterParams.get("beginTime"));
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date is written straight into filterParams as yyyy-MM-dd, before
                // confirm.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new d.c.a.f.g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(time);
                        filterParams.put("beginTime", time);
                    }
                });
            }
        });
        tvEndTime.setText(filterParams.get("endTime"));
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new d.c.a.f.g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(time);
                        filterParams.put("endTime", time);
                    }
                });
            }
        });
        // 重置按钮点击事件
        final AutoSelectAdapter4 autoAdapterF = autoAdapter;
        final AutoSelectAdapter4 autoAdapterFPb = autoAdapterPb;
        final HardwareGroupAdapter2 groupAdapterF = groupAdapter;
        final HardwareGroupAdapter2 groupAdapterFPb = groupAdapterPb;
        // Reset clears the panel fields, filterParams and both hardware selections, including the
        // shared selection maps, but sends no request; the list changes only after confirm.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空所有筛选条件
                etCommodityTitle.setText("");
                devTypeView.setText("");
                devTypeView.setTag("");
                etPurchaseNumber.setText("");
                etPurchasePhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                tvDevState.setText("");
                tvDevState.setTag("");

                // 更新filterParams
                filterParams.put("commodityTitle", "");
                filterParams.put("devType", "");
                filterParams.put("devTypeName", "");
                filterParams.put("purchaseNumber", "");
                filterParams.put("purchasePhone", "");
                filterParams.put("beginTime", "");
                filterParams.put("endTime", "");
                filterParams.put("devState", "");
                filterParams.put("devStateName", "");

                //设备类型
                if (groupAdapterF != null) {
                    groupAdapterF.clearSelection();
                }
                mGroupHardSelectMap.clear();
                if (autoAdapterF != null)
                    autoAdapterF.clearChecked(); // 清空列表选中
                filterParams.put("jjmcType", "");

                //电池包
                if (groupAdapterFPb != null) {
                    groupAdapterFPb.clearSelection();
                }
                mGroupHardSelectMapPb.clear();
                if (autoAdapterFPb != null)
                    autoAdapterFPb.clearChecked(); // 清空列表选中
                filterParams.put("jjmcTypePb", "");
            }
        });

        // 确认按钮点击事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取所有筛选条件
                String goodsTitle = etCommodityTitle.getText().toString();
                String devTypeName = devTypeView.getText().toString();
                // Reads the tag, which fillFilterParams and reset both set to an empty string.
                String devType = devTypeView.getTag().toString();
                String purchaseNumber = etPurchaseNumber.getText().toString();
                String purchasePhone = etPurchasePhone.getText().toString();
                String beginTime = tvBeginTime.getText().toString();
                String endTime = tvEndTime.getText().toString();

                // 待发货标签下状态固定为 1
                String devStateName;
                String devState;
                // On the all tab, an empty state name means no state filter even if an older tag
                // remains. Any tab other than 0 or 1 clears the state.
                if (tabPosition == 0) {
                    devStateName = tvDevState.getText().toString();
                    if (!StringUtils.isNotEmpty(devStateName)) {
                        devState = "";
                    } else {
                        devState = tvDevState.getTag().toString();
                    }
                } else {
                    if (1 == tabPosition) {
                        devStateName = "待发货";
                        devState = "1";
                    } else {
                        devStateName = "";
                        devState = "";
                    }
                }
                filterParams.put("commodityTitle", goodsTitle);
                filterParams.put("devType", devType);
                filterParams.put("devTypeName", devTypeName);
                filterParams.put("purchaseNumber", purchaseNumber);
                filterParams.put("purchasePhone", purchasePhone);
                filterParams.put("beginTime", beginTime);
                filterParams.put("endTime", endTime);
                filterParams.put("devState", devState);
                filterParams.put("devStateName", devStateName);

                // Grouped data joins every group's selections from the map; flat data takes the
                // adapter's checked values. In both cases nothing chosen gives "".
                if ("1".equals(mHardwareTypeListGroupData.getIsGroup())) {
                    String jjmcType = HardwareSelectHelper.joinAll(mGroupHardSelectMap);
                    if (!TextUtils.isEmpty(jjmcType)) {
                        filterParams.put("jjmcType", jjmcType);
                    } else {
                        filterParams.put("jjmcType", "");
                    }
                } else {
                    String jjmcType = autoAdapterF.getCheckedValues();
                    if (!TextUtils.isEmpty(jjmcType)) {
                        filterParams.put("jjmcType", jjmcType);
                    } else {
                        filterParams.put("jjmcType", "");
                    }
                }
                //电池包
                if ("1".equals(mHardwareTypeListGroupDataPb.getIsGroup())) {
                    String jjmcTypePb = HardwareSelectHelper.joinAll(mGroupHardSelectMapPb);
                    if (!TextUtils.isEmpty(jjmcTypePb)) {
                        filterParams.put("jjmcTypePb", jjmcTypePb);
                    } else {
                        filterParams.put("jjmcTypePb", "");
                    }
                } else {
                    String jjmcTypePb = autoAdapterFPb.getCheckedValues();
                    if (!TextUtils.isEmpty(jjmcTypePb)) {
                        filterParams.put("jjmcTypePb", jjmcTypePb);
                    } else {
                        filterParams.put("jjmcTypePb", "");
                    }
                }


                // The panel collapses before the callback starts the page-1 reload.
                dropDown.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(filterParams);
                }
            }
        });
        dropDown.setExpandedView(view);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // The same call toggles the panel, so tapping the filter row again closes it.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }

    }


    @Override
    public void onChildClick(com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter givenAdapter, com.donkingliang.groupedadapter.holder.BaseViewHolder givenHolder, int groupPosition, int childPosition) {
        // Ignores taps the throttle rejects, so quick double taps send one detail request.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // The child position is used directly as the orderList index, and the group position is
        // not used.
        selectedOrder = orderList.get(childPosition);
        detailPresenter.reqGoodsPurchaseOrder(selectedOrder.getOrderNo());
    }

    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean dataBean) {
        // Combines the order stored by onPurchaseClick with the returned parameters and opens the
        // team send-out route.
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", selectedOrder);
        bundle.putSerializable("getTranslateParamInfo", dataBean);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @Override
    public void onPlatformDeliver(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        // Stores the order for the platform-delivery confirmation.
        selectedOrder = orderInfo;
        showTransferDialog(selectedOrder);
    }


    //发货
    @Override
    public void onPurchaseClick(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        // Keeps the order so showTranslateParam can pass it on once the parameters arrive.
        selectedOrder = orderInfo;
        orderPresenter.reqTranslateParam();
    }

    @Override
    public void showObserver(CommonObserverInfo info) {
        if (null == info) {
            return;
        }
        // The server message is shown whether or not the request succeeded; only success reloads
        // page 1.
        showError(info.getMessage());
        if (info.isSuccess()) {
            //刷新列表
            reloadFirstPage();
        }
    }

    @Override
    public void showObserverError(String e) {
        showError(e);
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========lazyLoadData");

    }


    @Override
    protected void initData() {
        com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========init");
        viewReady = true;
        Bundle bundle = getArguments();
        // Assumes the fragment was created through newInstance; getArguments would otherwise be
        // null.
        List<TeamPurchaseOrdeInfo.DataBean> orderlist = (List<TeamPurchaseOrdeInfo.DataBean>) bundle.getSerializable("teamPurchaseOrder");
        int count = bundle.getInt("count");
        // The adapter must exist before showOrderList can set rows on it, which may happen a few
        // steps below.
        adapter = new GroupedOrderAdapter(mContext, this);
        listView.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
        adapter.setPlatformDeliverListener(this);
        // Starts the hardware-type then battery-pack chain early so the filter panel is usually
        // ready when tapped.
        requestHardwareTypes();
        initTabs();
        // Must follow the field initialisers so the map holds their current values.
        fillFilterParams();
        eventOnClick();
        // An empty or missing preloaded list means the first page is fetched from the server
        // instead.
        if (orderlist == null || orderlist.isEmpty()) {
            reloadFirstPage();
        } else {
            showOrderList(orderlist, count);
        }

        slidingTabLayout.setNotViewPager(tabTitleArray);
        initTabVisibility();
    }

    public void eventOnClick() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh always restarts at page 1.
                pageNo = 1;
                requestOrderList();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // When all rows reported by the server are loaded, no request is sent.
                if (totalCount == orderList.size()) {
                    layout.T();
                } else {
                    if (forcedPage == -1) {
                        pageNo++;
                    } else {
                        pageNo = forcedPage;
                    }
                    requestOrderList();
                    layout.E(1000);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_purchase_order;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========onHiddenChanged：hidden：" + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs visibility and whether initData has run.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========isVisibleToUser：" + isVisibleToUser);
            com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========isVisibleToUser：isInit:" + viewReady);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========onResume：");
    }

    @Override
    @Nullable
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        com.orhanobut.logger.Logger.d("TeamPurchaseOrderFragment===========onCreateAnimation::" + enter);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // Marks the view as gone before the base class unbinds it.
        viewReady = false;
        super.onDestroyView();
    }

    // Cached transfer confirmation dialog, created on first use by showTransferDialog.
    CommonCustomDialog confirmDialog = null;

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_select:
                showScreenPopup();
                break;
        }
    }


}
