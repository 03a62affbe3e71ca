/*
 * Shows a paged list of the user's purchase orders, split by five status tabs and narrowed by a
 * filter drop-down. Requests go out through injected presenters, and results return through the
 * view callbacks this fragment implements. The paging and filter fields (pageNum, tabPosition, the
 * filter strings) are shared state read by requestOrderList, and showPurchaseOrderList either
 * replaces or appends orderList depending on whether pageNum is 1. The filter drop-down opens only
 * after hardwareData, groupData and payTypeList have all been loaded. A row tap opens order
 * details, while row actions pay, cancel or confirm receipt, and the last two reload the list from
 * page 1.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter5;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.BatteryPackPresenter;
import com.albeza.albeza_v2.i.hardware.BatteryPackView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.purchase.BuyingTypePresenter;
import com.albeza.albeza_v2.i.purchase.BuyingTypeView;
import com.albeza.albeza_v2.i.purchase.OrderRemarkPresenter;
import com.albeza.albeza_v2.i.purchase.OrderRemarkView;
import com.albeza.albeza_v2.i.purchase.OrderStatusPresenter;
import com.albeza.albeza_v2.i.purchase.OrderStatusView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderRequestPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderRequestView;
import com.albeza.albeza_v2.presenter2.pay.PayPresenter;
import com.albeza.albeza_v2.presenter2.pay.PayView;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {
        HardwareTypePresenter.class,
        PurchaseOrderDetailPresenter.class,
        BuyingTypePresenter.class, // 支付方式列表
        HardwareTypePresenter2.class,
        PurchaseOrderRequestPresenter.class, // 订单列表
        PurchaseOrderDetailPresenter.class,
        OrderRemarkPresenter.class, // 确认收货
        OrderStatusPresenter.class, // 取消订单
        PayPresenter.class, // 支付订单
        //获取电池包
        BatteryPackPresenter.class
})
public class RecDevDetailMineFragment extends BaseMvpFragment
        implements HardwareTypeView, BuyingTypeView
        , HardwareTypeView2, PurchaseOrderRequestView,
        PurchaseOrderDetailView, OrderRemarkView,
        OrderStatusView, PayView
        , BatteryPackView
        , GroupedRecyclerViewAdapter.OnChildClickListener
        , PurchaseOrderAdapter5.OnPurchaseClickListener {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Titles are added in initViews in the same order as the tabPosition values 0 to 4.
    List<String> tabTitles = new ArrayList<>();
    // One-based page counter; a tab change, a pull-to-refresh, a confirmed filter and a cancel or
    // receipt result all reset it to 1, and showPurchaseOrderList reads it to choose between
    // replacing and appending.
    private int pageNum = 1;// 默认第一页
    private int pageSize = 10; // 每页条数
    // 查询参数
    private Map<String, Object> queryParams = new HashMap<>();

    private int jumpPage = -1; // 为 -1 时自动加一页，否则跳转到对应页数
    // Compared with orderList.size() in onLoadMore to stop paging; with 23 rows and a page size of
    // 10, pages of 10, 10 and 3 bring the size to 23, and the next load-more request is refused.
    private int totalCount = 0; // 当前查询条件一共多少条

    // requestOrderList maps this to orderStatus; a value outside 0 to 4 leaves orderStatus as it
    // was.
    private int tabPosition = 0; // 0:全部 1:待付款 2:待发货 3:待收货 4:已收货
    /**
     * 订单状态：
     * 空 - 全部
     * 0-待付款,
     * 1-待发货,
     * 2-待收货,
     * 3-已收货
     */
    private String orderStatus = "";

    private String goodsName = "";
    private String hardwareNo = "";

    private String jjmcName = "";
    private String buyerUserNo = ""; // 购买方编号
    private String buyerMobilePhone = ""; // 购买方联系电话
    private String settleType = "";
    private String rateType = "";
    private String bindType = "";
    private String merchantType = "";
    /**
     * 订单编号
     */
    private String orderNoSearch = "";
    /**
     * 支付方式
     */
    private String payTypeFilter = "";
    private String mobileNo = "";
    private int deviceCount = 0;
    private int deviceTotal = 0;

    private String settleRate = "";
    /**
     * 开始时间
     */
    private String beginTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";

    private String orderNo = "";
    private String selectedHardware = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";

    // Set from the last list response; updateEmptyView reads it only when pageNum is 1.
    protected boolean hasData = false; // 列表是否有数据

    // Created in initViews; showPurchaseOrderList hands it the whole orderList on each non-empty
    // page.
    private PurchaseOrderAdapter5 orderAdapter;

    // On page 1 this field is replaced by the list received from the presenter, and later pages
    // are appended to it; onChildClick indexes it by child position.
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    @InjectPresenter
    BuyingTypePresenter orderPresenter;
    //支付类型下拉
    List<AutoSelectItem> payTypeItems = new ArrayList<>();
    // 筛选条件
    private Map<Object, String> filterParams = new HashMap<>();
    //商品类型下拉列表
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    @InjectPresenter
    HardwareTypePresenter2 devPresenter;
    @InjectPresenter
    PurchaseOrderRequestPresenter purchaseOrderPresenter;
    @InjectPresenter
    PurchaseOrderDetailPresenter queryOrderPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    @InjectPresenter
    BatteryPackPresenter batteryPresenter;
    @InjectPresenter
    PayPresenter payPresenter;
    @InjectPresenter
    OrderRemarkPresenter confirmReceiptPresenter;//确认收货
    @InjectPresenter
    OrderStatusPresenter cancelPresenter;
    private String orderFilter = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;
    private Map<String, List<String>> groupedHardwareMap = new HashMap<>();
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareList = new ArrayList<>();
    private List<AutoSelectItem> modelItems = new ArrayList<>();
    // Set by onHardwareGroupLoaded; while it is null, showFilterDropDown re-requests the battery
    // data instead of opening.
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;
    private Map<String, List<String>> groupedModelMap = new HashMap<>();

    /**
     * 电池硬件编号
     */
    private String bpHardwareNo = "";
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * 用当前筛选值填充 filterParams
     */
    private void fillFilterParams() {
        //订单编号
        filterParams.put("inputsearch", orderNoSearch);
        //购买时间[开始]
        filterParams.put("beginTime", beginTime);
        //购买时间[结束]
        filterParams.put("endTime", endTime);
        //支付类型
        filterParams.put("payType", payTypeFilter);
        // payType follows payTypeFilter; its position is reset to "0" only when no pay type is
        // selected, while jjmcType_position is reset to "0" on every call.
        if (TextUtils.isEmpty(payTypeFilter)) {
            filterParams.put("payType_position", "0");
        }
        //商品类型
        filterParams.put("jjmcType", hardwareNo);
        filterParams.put("jjmcName", jjmcName);
        filterParams.put("jjmcType_position", "0");
        // 电池硬件编号
        filterParams.put("jjmcTypePb", bpHardwareNo);
    }

    /**
     * 请求订单列表
     */
    private void requestOrderList() {
        // Every key below is written on each call, so pages after the first send the same filters
        // with their current values.
        if (pageNum == 1) {
            queryParams.clear();
        }
        // 根据 tabPosition 设置订单状态
        switch (tabPosition) {
            case 0:
                // 全部
                orderStatus = "";
                break;
            case 1:
                // 待付款
                orderStatus = "0";
                break;
            case 2:
                // 待发货
                orderStatus = "1";
                break;
            case 3:
                // 待收货
                orderStatus = "2";
                break;
            case 4:
                // 已收货
                orderStatus = "3";
                break;
        }
        // 请求参数
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("bpHardwareNo", bpHardwareNo);// 电池 硬件编号

        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerMobilePhone);

        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        queryParams.put("orderNo", orderNoSearch);
        queryParams.put("payType", payTypeFilter);
        // pageNum and pageSize are passed unchanged; the results arrive in showPurchaseOrderList,
        // and failures arrive in showPurchaseOrderListError.
        purchaseOrderPresenter.reqListPurchaseOrder(pageNum, pageSize, queryParams);
    }

    // Requests the hardware type list with an empty parameter map; onHardwareTypeLoaded stores the
    // result in hardwareData and then starts requestBatteryInfo.
    private void requestPayTypes() {
        HashMap<String, Object> queryParams = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(queryParams);
    }

    private void requestBatteryInfo() {
        Map<String, Object> queryParams = new HashMap<>();
        // The battery presenter receives only this one flag, set to "1".
        queryParams.put("showBatteryPack", "1");
        batteryPresenter.reqBatteryPackList(queryParams);
    }

    // Requests the buying type list; showBuyingTypes keeps a non-empty result as payTypeList,
    // which the filter drop-down needs.
    private void loadHardwareData() {
        Map<String, Object> queryParams = new HashMap<>();
        orderPresenter.reqBuyingTypeList();
    }

    /**
     * 切换标签后重新填充筛选条件并从第一页请求数据
     */
    private void resetAndReload() {
        // Rebuilding filterParams from the current fields keeps filters chosen earlier across tab
        // changes, while jjmcType_position goes back to "0".
        fillFilterParams(); // 填充筛选参数
        collapseDropDownAndShowTotal(); // 收起下拉菜单
        pageNum = 1; // 重置为第一页
        requestOrderList(); // 重新请求数据
    }

    /**
     * 更新空数据视图
     */
    private void updateEmptyView() {
        // Later pages never hide the list, so an empty or failed page 3 leaves the rows already
        // shown in place.
        if (pageNum == 1) {// 列表数据显示与隐藏
            // When any of these bound views is null, the update is skipped.
            if (tvNoData != null && rvList != null && refreshLayout != null) {
                if (hasData) {// 有数据
                    tvNoData.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {// 无数据
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("暂无数据");
                    rvList.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 收缩下拉菜单并显示总数文本
     */
    private void collapseDropDownAndShowTotal() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvTotalValue.setVisibility(View.VISIBLE);
    }

    private void showFilterDropDown() {
        // Each missing dataset starts its own reload and the tap ends without opening the popup,
        // so the user has to tap again after the callbacks arrive. A null hardwareData reload also
        // leads to the battery request through onHardwareTypeLoaded, which is why groupData is
        // checked second.
        if (hardwareData == null) {
            requestPayTypes();
            ToastUtils.showToast("数据加载中，请稍候重试");
            return;
        }
        if (groupData == null) {
            ToastUtils.showToast("数据加载中，请稍候重试");
            requestBatteryInfo();
            return;
        }
        // Unlike the two checks above, this branch shows no toast.
        if (payTypeList == null || payTypeList.isEmpty()) {
            loadHardwareData();
            return;
        }
        // 准备 Filter 数据
        buildFilterItems();
        // The popup edits filterParams under the same keys that fillFilterParams writes. On
        // confirm, the returned map replaces filterParams, its values are copied back into the
        // filter fields, and page 1 is requested. A key absent from the returned map yields null,
        // and that null then goes into queryParams.
        FilterPopups.showRevDevDetailsMine(mContext, dropDownView, filterParams, hardwareData, groupedHardwareMap,
                payTypeItems, hardwareItems, groupData, groupedModelMap, modelItems, new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> dates) {
                        filterParams = dates;
                        orderNoSearch = filterParams.get("inputsearch");//订单编号
                        beginTime = filterParams.get("beginTime");
                        endTime = filterParams.get("endTime");
                        hardwareNo = filterParams.get("jjmcType");//商品类型参数
                        bpHardwareNo = filterParams.get("jjmcTypePb");//电池硬件编号
                        payTypeFilter = filterParams.get("payType");//支付方式筛选
                        pageNum = 1;
                        requestOrderList();
                        tvTotalValue.setVisibility(View.VISIBLE);
                    }
                });
        // 如果展开后 隐藏总计
        if (dropDownView.isExpanded()) {
            tvTotalValue.setVisibility(View.GONE);
        } else {
            tvTotalValue.setVisibility(View.VISIBLE);
        }
    }


    public static Fragment newInstance() {
        return new RecDevDetailMineFragment();
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPage() {
        requestOrderList();
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // Pull-to-refresh restarts from page 1 and requests the first page again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestOrderList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once every row reported by the server has been loaded, no request is made; with
                // totalCount 23 and 23 rows held, paging ends here.
                if (totalCount == orderList.size()) {
                    refreshLayout.T();
                    return;
                }
                // While jumpPage is -1 this moves to the next page, for example from 2 to 3.
                if (jumpPage == -1) {
                    pageNum++;
                } else {
                    pageNum = jumpPage;
                }
                requestOrderList();
                refreshLayout.E(1000);
            }
        });
        // 加载首页数据
        pageNum = 1;
        requestOrderList();
    }


    /**
     * 构建筛选下拉数据
     */
    private void buildFilterItems() {
        // hardwareItems is rebuilt from hardwareList, which onHardwareTypeLoaded fills only for an
        // ungrouped, non-empty response.
        hardwareItems.clear();
        // 遍历 hardwareList，将每个 hardwareModel 和对应的 hardwareNo 添加到 items
        if (hardwareList != null && !hardwareList.isEmpty()) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean hardware : hardwareList) {
                AutoSelectItem item = new AutoSelectItem(hardware.getHardwareModel(), hardware.getHardwareNo());
                hardwareItems.add(item);
            }
        }
        payTypeItems.clear();
        //支付类型
        payTypeItems.add(new AutoSelectItem("全部", ""));
        for (ListBuyingTypeRsBean.DataBean dataBean : payTypeList) {
            payTypeItems.add(new AutoSelectItem(dataBean.getPayName(), dataBean.getPayType()));
        }
        // groupData cannot be null here, because showFilterDropDown, the only caller, returns
        // earlier while it is null.
        if (!"1".equals(groupData.getIsGroup())) {
            // modelItems is cleared only when a new non-empty list arrives, so an empty group list
            // keeps the items from the previous opening.
            if (groupData.getList() != null && groupData.getList().size() > 0) {
                modelItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : groupData.getList()) {
                    AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
                    modelItems.add(item);
                }
            }
        }

    }

    @Override
    public void showOrderRemarkError(String msg) {
        showError(msg);
    }

    @Override
    public void onRequestFailed(String message) {
        hideLoading();
        showError(message);
    }

    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean hardwareModel) {
        if (hardwareModel == null) {
            return;
        }
        // On success the battery data is requested before hardwareData is read, so the grouped
        // data is reloaded after every successful hardware load; a failed response changes
        // nothing.
        if (hardwareModel.isSuccess()) {
            requestBatteryInfo();
            hardwareData = hardwareModel.getData();// 获取返回信息返回值
            // hardwareList is replaced only for an ungrouped response whose list is not empty;
            // otherwise the earlier list stays.
            if (!"1".equals(hardwareData.getIsGroup())) {
                if (hardwareData.getList().size() > 0) {
                    hardwareList = hardwareData.getList();
                }
            }
        }
    }

    // Builds the extras for /home/PayModeAct from the queried order: its amount, plus the order
    // number, cash mode and total integral that onItemClick saved when the row action was taken.
    @Override
    public void onQueryOrderSuccess(QueryOrderInfo.DataBean response) {
        hideLoading();
        if (response == null) {
            return;
        }
        Logger.d(response.getResult() + "");
        Bundle queryInfo = new Bundle();
        String price = response.getTransAmount();
        // An empty amount ends the flow with an error and no navigation.
        if (TextUtils.isEmpty(price)) {
            showError("订单异常，无法支付");
            return;
        }
        String syncTime = response.getResult();
        String syncStatus = response.getTransTime();
        String message = response.getTransStatus();
        // 传递给下个页面
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "");
        bundle.putString("price", price);
        bundle.putString("orderNO", orderNo);
        bundle.putString("orderNO", orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = response.getSupportPayMethod();
        // Each supported pay method is copied, five fields at a time, into the BuyingGoodsInfo
        // bean type and stored under "paymethoelist"; when none are returned, that key is left out
        // of the bundle.
        if (supportPayMethod != null && supportPayMethod.size() > 0) {
            ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> list = new ArrayList<>();
            for (int i = 0; i < supportPayMethod.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean dataBeanX = supportPayMethod.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean supportPayMethodBean = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                supportPayMethodBean.setPayType(dataBeanX.getPayType());
                supportPayMethodBean.setPayName(dataBeanX.getPayName());
                supportPayMethodBean.setBalance(dataBeanX.getBalance());
                supportPayMethodBean.setPayMode(dataBeanX.getPayMode());
                supportPayMethodBean.setChecked(dataBeanX.isChecked());
                list.add(supportPayMethodBean);
            }
            bundle.putSerializable("paymethoelist", list);
        }
        navigateTo("/home/PayModeAct", bundle);
    }

    @Override
    public void onHardwareGroupLoaded(HardwareTypeListGroupRsBean groupedHardwareModel) {
        if (groupedHardwareModel == null) {
            return;
        }
        // A failed response leaves groupData as it was, so the filter drop-down stays blocked if
        // it has never loaded.
        if (groupedHardwareModel.isSuccess()) {
            groupData = groupedHardwareModel.getData();// 获取返回信息返回值
        }
    }

    // A status change reloads from page 1 so the changed order shows under its new tab.
    @Override
    public void showOrderStatus(String msg) {
        // 刷新整个列表
        pageNum = 1;
        requestOrderList();
    }

    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> dataBeans, int rows) {
        // The total label is set only from page 1, and every non-empty page then refreshes
        // totalCount from rows. Example: rows 23 gives "总计: 23笔", and three pages then bring
        // orderList to 10, 20 and finally 23 entries.
        if (pageNum == 1) {
            totalCount = rows;
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // An empty page clears hasData but keeps orderList; only on page 1 does this switch the
        // screen to the no-data text.
        if (dataBeans == null || dataBeans.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        totalCount = rows;
        // Page 1 replaces the held list and later pages append to it, so the adapter always
        // receives everything loaded so far.
        if (pageNum == 1) {
            orderList.clear();
            orderList = dataBeans;
        } else {
            orderList.addAll(dataBeans);
        }
        hasData = true;
        orderAdapter.setList(orderList);
        updateEmptyView();
    }

    @Override
    protected void initViews() {
        // Starts the hardware type load, which leads on to the battery data, and the buying type
        // load; the filter drop-down needs both results.
        requestPayTypes();
        loadHardwareData();
        orderAdapter = new PurchaseOrderAdapter5(mContext, this);
        rvList.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);
        // Title order defines the tab indexes that requestOrderList turns into order status codes.
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index becomes tabPosition, and resetAndReload then requests page 1 with
                // the matching orderStatus.
                int position = tab.getPosition();
                tabPosition = position;
                resetAndReload();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // loadFirstPage and initRefresh each request page 1 during setup.
        loadFirstPage();
        initRefresh();
        fillFilterParams();
    }

    //支付方式列表
    private List<ListBuyingTypeRsBean.DataBean> payTypeList;

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> dataBeans) {
        // A null or empty result is ignored, so payTypeList keeps its earlier value and
        // showFilterDropDown keeps re-requesting while it is still unset.
        if (dataBeans == null || dataBeans.isEmpty()) return;
        this.payTypeList = dataBeans;
    }

    @Override
    public void onItemClick(PurchaseOrdeInfo.DataBean order, int action) {
        StringBuilder sb = new StringBuilder();
        // The order status must be a numeric string; a null or non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int status = Integer.valueOf(order.getOrderStatus());
        // These values are kept in fields because onQueryOrderSuccess reads them after the pay
        // query returns.
        orderNo = order.getOrderNo();//订单编号
        cashMode = order.getCashMode();
        totalIntegral = order.getTotalIntegral();
        transIntegral = order.getTransIntegral();
        // Status 0 with action 1 starts payment; status 0 with another action asks to cancel;
        // status 2 asks to confirm receipt; statuses 1 and 3 add no text but still reach the
        // dialog.
        switch (status) {
            case 0://待付款
                if (1 == action) {
                    payPresenter.payOrder(orderNo);
                    break;
                } else {
                    sb.append("确定取消订单");
                    sb.append(orderNo);
                }

                break;
            case 1://待发货
                break;
            case 2://待收货
                sb.append("请确定您已收到订单");
                sb.append(orderNo);
                sb.append("中的商品再点击确定");
                break;
            case 3://已收货
                break;
            default:
                break;
        }
        // Payment leaves before any dialog is built.
        if (status == 0 && 1 == action) {
            return;
        }

        Dialog dialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", sb.toString(), "取消", "确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In the listener given to the dialog, action 1 confirms receipt only when the
                // status is 2, and any other action cancels the order.
                if (1 == action) {
                    // 确认收货
                    if (status == 2) {
                        confirmReceiptPresenter.confirmReceipt(orderNo);
                    }
                } else {
                    //取消订单
                    cancelPresenter.cancelOrder(orderNo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The dialog is shown only while the host activity is not finishing and the dialog is not
        // already on screen.
        if (dialog != null) {
            if (!getActivity().isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    private PurchaseOrdeInfo.DataBean selectedOrder;

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // Returns early whenever ClickThrottle refuses the click.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // childPosition indexes orderList directly, and groupPosition is not used.
        selectedOrder = orderList.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        // 跳转新页面（OrderDetailsAct）
        Bundle queryInfo = new Bundle();
        // These extras tell /home/OrderDetailsAct which order to load and which role is viewing
        // it.
        queryInfo.putString("intent_flag", "query_pay_RecDevDetail");
        queryInfo.putString("order_id", selectedOrder.getOrderNo());
        queryInfo.putString("custom_type", "TYPE_ORDER_PURCHASER");
        navigateTo("/home/OrderDetailsAct", queryInfo);
    }

    // After a receipt is confirmed, the list reloads from page 1.
    @Override
    public void showOrderRemark(String msg) {
        // 刷新整个列表
        pageNum = 1;
        requestOrderList();
    }

    @Override
    public void showPurchaseOrderListError(String msg) {
        // On page 1 this shows the no-data text; on later pages nothing visible changes.
        hasData = false;
        updateEmptyView();
    }

    // Only reports the click to the Sensors Data tracker.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showOrderStatusError(String msg) {
        showError(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_dev_mine;
    }

    @Override
    public void onComHardwareLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    // Tapping the filter row opens the filter drop-down, or starts the loads it still needs.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            showFilterDropDown();
        }
    }

}
