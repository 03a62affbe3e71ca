/*
 * Shows a paged list of purchase orders, filtered by a status tab and by values from a filter
 * screen, and sends each order's actions to presenters. Tab switches, the filter screen's result,
 * pull-to-refresh and load-more all change pageNumber, tabIndex and the screen* fields, which
 * loadOrderList packs into queryParams for the list presenter. showPurchaseOrderList then replaces
 * or extends the orders list, hands it to the adapter and updates the total label and empty view.
 * Tapping a row opens the order detail page and closes this one. The adapter's action buttons
 * either query payment options before opening the pay page, or ask for confirmation before
 * cancelling an order or confirming its receipt; a successful cancel or receipt reloads the first
 * page.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter2.pay.PayPresenter;
import com.albeza.albeza_v2.presenter2.pay.PayView;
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
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

@RequiresPresenter(presenter = {BuyingTypePresenter.class, PurchaseOrderRequestPresenter.class,
        PurchaseOrderDetailPresenter.class, OrderRemarkPresenter.class, OrderStatusPresenter.class,
        PayPresenter.class, HardwareTypePresenter2.class})
public class PurchaseOrderActs extends AbstractCommonTabLayout3 implements BuyingTypeView, PurchaseOrderRequestView,
        PurchaseOrderDetailView, OrderRemarkView, OrderStatusView, PayView,
        HardwareTypeView2, GroupedRecyclerViewAdapter.OnChildClickListener, PurchaseOrderAdapter.OrderActionListener {
    private static final String TAG = "PurchaseOrderActs";
    private PurchaseOrderAdapter orderAdapter;
    //采购订单
    @InjectPresenter
    PurchaseOrderRequestPresenter orderListPresenter;
    //采购订单详情
    @InjectPresenter
    PurchaseOrderDetailPresenter paymentPresenter;
    //采购确认收货订单
    @InjectPresenter
    OrderRemarkPresenter confirmReceivePresenter;
    //采购取消订单
    @InjectPresenter
    OrderStatusPresenter cancelOrderPresenter;
    //采购立即支付订单前，先查询支持支付方式
    @InjectPresenter
    PayPresenter queryPayPresenter;
    //硬件种类
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    // Set only by showHardwareTypes when it receives a non-empty list; an empty or null reply
    // keeps the previous value.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    //购买类型
    @InjectPresenter
    BuyingTypePresenter buyingTypePresenter;
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;
    private String intentFlag;
    @BindView(R.id.iv_back)
    TextView ivBack;//返回
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tab_layout_top)
    CommonTabLayout tabLayoutTop;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    // Empty until initView loads R.array.order_status; getTitles returns this array and both icon
    // arrays take its length, so the number of tabs equals the number of entries in that resource.
    private String[] statusTitles = new String[]{};
    private PurchaseOrdeInfo.DataBean selectedOrder;//采购列表订单model
    // On page 1 this reference is replaced by the list the presenter delivered, and later pages
    // are appended to that same list, which is also the list given to the adapter.
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();//采购列表数据源

    // Shared by all page requests; loadOrderList clears it only for page 1 and then writes every
    // key again on each call.
    private Map<String, Object> queryParams = new HashMap();
    // 1-based; the value 1 marks a fresh first-page load, which clears queryParams, updates the
    // total label, replaces the list and is the only case in which updateEmptyView changes
    // visibility.
    private int pageNumber = 1;//请求参数
    // -1 means load-more simply moves to the next page; any other value is used as the page to
    // load next.
    private int jumpPageNumber = -1;
    private int pageSize = 10;
    // Server-reported total of matching orders; load-more stops asking for pages once
    // orders.size() equals it.
    private int totalCount = 0;
    private String orderStatus = "";//订单状态，空表示全部
    private String goodsName = "";//商品名称
    private String hardwareNo = "";//硬件类型
    private String orderType = "";
    private String buyerUserNo = "";//购买代理商编号
    private String buyerPhone = "";//购买代理商手机号
    private String orderSource = "";
    private String ownerNo = "";
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;//总计
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private String screenDevType = "";//筛选的硬件类型
    private String screenOrderNo = "";//筛选的订单编号
    private String screenCashMode = "";//筛选的支付方式
    private String screenKeyword = "";
    private int screenCaseModeIndex = 0;//筛选的支付方式索引
    private int depositStateIndex = 0;
    private String depositState = "";//押金状态
    private String beginTime = "";//开始时间
    private String endTime = "";
    // Tab position 0 to 4, which loadOrderList turns into orderStatus "", "0", "1", "2" or "3".
    private int tabIndex = 0;//订单状态索引
    protected boolean hasData = false;//用于显示无数据提示
    // These four are set by onOrderAction and read later by the confirm dialog and
    // showQueryPayResult, so they always describe the most recent action.
    private String orderNo = "";//当前操作的订单编号
    private String cashMode = "";//当前操作订单的支付方式
    private String totalIntegral = "";//当前操作订单的积分
    private String transIntegral = "";//当前操作订单的交易积分

    /**
     * 检查栈中上一个页面是否为MainAutoActivity
     */
    private boolean isMainActivityBelow() {
        // Looks at the entry just below the top of the stack: with stack [MainAutoActivity, this]
        // the result is true, and with [MainAutoActivity, X, this] it checks X and returns false.
        // A null stack, fewer than two entries or any exception leaves the result true.
        Stack<Activity> activityStack = ActivityStack.getInstance().getStack();
        boolean isMain = true;
        if (activityStack != null) {
            try {
                if (activityStack.size() >= 2
                        && !activityStack.get(activityStack.size() - 1 - 1).getClass().getSimpleName().equals("MainAutoActivity")) {
                    isMain = false;
                }
            } catch (Exception e) {
            }
        }
        return isMain;
    }


    @Override
    public void showPurchaseOrderListError(String msg) {
        // On page 1 this shows the no-data text; on later pages updateEmptyView does nothing, so
        // the rows already loaded stay on screen.
        hasData = false;
        updateEmptyView();
    }

    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> dataBean, int total) {
        // The total is kept from every page, but the label is written only for page 1.
        totalCount = total;
        if (pageNumber == 1) {
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // A null or empty page on page 1 switches to the no-data text; on a later page the list is
        // left as it was.
        if (dataBean != null && dataBean.size() != 0) {
            hasData = true;
            updateEmptyView();
            if (pageNumber == 1) {
                // The old contents are cleared and the field then points at the new page's list,
                // so the adapter gets that list next.
                orders.clear();
                orders = dataBean;
            } else {
                orders.addAll(dataBean);
            }
            hasData = true;
            orderAdapter.setList(orders);
            updateEmptyView();
        } else {
            hasData = false;
            updateEmptyView();
        }
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean) {

    }

    @Override
    public void showOrderRemark(String message) {
        // After a receipt is confirmed, the first page is loaded again so the order shows its new
        // status.
        reloadFirstPage();
    }

    @Override
    public void showOrderRemarkError(String msg) {
        showError(msg);
    }

    @Override
    public void showOrderStatus(String message) {
        // After a cancel succeeds, the list restarts from page 1 for the same reason.
        reloadFirstPage();
    }

    @Override
    public void showOrderStatusError(String msg) {
        showError(msg);
    }


    private void reloadFirstPage() {
        pageNumber = 1;
        loadOrderList();
    }

    private void loadOrderList() {
        // Later pages keep the map as it was, but every key is put again below, so the latest
        // filter values are always sent.
        if (pageNumber == 1) {
            queryParams.clear();
        }
        // Maps the tab to the status code; for example tabIndex 3 sends orderStatus "2". A value
        // outside 0 to 4 keeps the previous orderStatus.
        switch (tabIndex) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerPhone);//手机号
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        queryParams.put("orderNo", screenOrderNo);
        queryParams.put("payType", screenCashMode);
        queryParams.put("hardwareNo", screenDevType);
        queryParams.put("haveDeposit", depositState);
        // The result comes back through showPurchaseOrderList or showPurchaseOrderListError.
        orderListPresenter.reqListPurchaseOrder(pageNumber, pageSize, queryParams);
    }

    //请求网络获取全部硬件种类
    private void requestHardwareTypes() {
        Map<String, Object> submitParams = new HashMap<String, Object>();
        // Sends an empty parameter map; the result arrives in showHardwareTypes.
        hardwareTypePresenter.reqHardwareTypes(submitParams);
    }


    //请求获取购买类型
    private void requestBuyingTypes() {
        Map<String, Object> submitParams = new HashMap<String, Object>();
        // The result arrives in showBuyingTypes.
        buyingTypePresenter.reqBuyingTypes();
    }

    private void updateEmptyView() {
        // Only a first-page load toggles visibility, so a failed or empty load-more leaves the
        // list showing.
        if (pageNumber == 1) {
            // The bound views are null before binding and after unbind, so the method returns
            // without changes in those cases.
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂时没有采购订单");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_purchase_orders;
    }

    private void goScreenActivity() {
        // Passes the current filters and tab to the filter screen under request code 101;
        // onActivityResult reads the same keys back, so key names must stay the same in both
        // places.
        Bundle bundle = new Bundle();
        bundle.putString("screenOrderNo", screenOrderNo);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putInt("screenCaseModeIndex", screenCaseModeIndex);
        bundle.putString("screenCashMode", screenCashMode);
        bundle.putString("devType", screenDevType);
        bundle.putInt("devDepositStateIndex", depositStateIndex);
        bundle.putString("devDepositState", depositState);
        bundle.putInt("tabLayoutIndex", tabIndex);
        bundle.putInt("totalCount", totalCount);
        this.goActivityForResult("/home/PurchaseOrderScreenAct", bundle, 101);
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initData() {
        // Registering this activity as the child click listener sends row taps to onChildClick.
        orderAdapter = new PurchaseOrderAdapter(this, this);
        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);
    }


    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // Ignores taps that ClickThrottle does not allow, which prevents opening the detail page
        // twice from a double tap.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // childPosition is used directly as an index into orders and groupPosition is ignored, so
        // the adapter's rows must follow the order of this list.
        selectedOrder = orders.get(childPosition);
        if (selectedOrder == null) {
            this.showError("订单数据异常,请重试!");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("order_id", selectedOrder.getOrderNo());
        // The detail page gets intent_flag "query_pay" and the order number; this list is then
        // finished, so coming back means opening it again.
        this.goTopActivity("/home/OrderDetailsAct", bundle);
        this.finish();
    }


    @Override
    public void showQueryPayResult(QueryOrderInfo.DataBean orderInfo) {
        // The loading indicator is hidden first, so it also goes away when the method returns
        // early below.
        hideLoading();
        if (orderInfo == null) {
            return;
        }
        Logger.d(orderInfo.getResult() + "");
        Bundle bundle = new Bundle();
        String beginPrice = orderInfo.getTransAmount();
        // Without a transaction amount no payment page is opened and an error is shown instead.
        if (TextUtils.isEmpty(beginPrice)) {
            this.showError("订单异常，无法支付");

            return;
        }
        String result = orderInfo.getResult();
        bundle.putString("price", beginPrice);
        String transTime = orderInfo.getTransTime();
        String transStatus = orderInfo.getTransStatus();

        bundle.putString("intent_flag", "query_pay");

        // The order number, pay mode and points are the values stored by the last onOrderAction.
        bundle.putString("orderNO", orderNo);//向支付页面PayModeAct传值
        bundle.putString("orderNO", orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> methodBeans = orderInfo.getSupportPayMethod();
        // Copies each supported pay method field by field into a BuyingGoodsInfo pay method bean;
        // when the server sends none, the "paymethoelist" key is left out of the bundle.
        if (methodBeans != null && methodBeans.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> supportPayMethodBeans = new ArrayList<>();
            for (int i = 0; i < methodBeans.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean dataBean = methodBeans.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean data = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                data.setPayType(dataBean.getPayType());
                data.setPayName(dataBean.getPayName());
                data.setBalance(dataBean.getBalance());
                data.setPayMode(dataBean.getPayMode());
                data.setChecked(dataBean.isChecked());
                supportPayMethodBeans.add(data);
            }
            bundle.putSerializable("paymethoelist", (Serializable) supportPayMethodBeans);
        }
        this.goActivity("/home/PayModeAct", bundle);
        // Sets the enter and exit animations for the pay page that was just started.
        this.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the flag read in initView; the new intent's extras are not read here.
        Log.i(TAG, "PurchaseOrderActsonNewIntent()=flag=" + intentFlag);
    }

    @Override
    public void showQueryPayError(String message) {
        this.hideLoading();
        this.showError(message);
    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> buyingTypes1) {
        // An empty or null reply keeps any buying types received earlier.
        if (buyingTypes1 == null || buyingTypes1.isEmpty()) {

        } else {
            buyingTypes = buyingTypes1;
        }
    }

    @Override
    protected int[] getIconSelectIds() {
        // A zero-filled array with one entry per title, so the tabs show no icons.
        int[] iconSelectIds = new int[statusTitles.length];
        return iconSelectIds;//无icon
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] iconUnselectIds = new int[statusTitles.length];
        return iconUnselectIds;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Switching tabs clears every filter and the current rows before page 1 of the new status
        // is requested.
        tabIndex = position;
        resetFilters();
        switch (position) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        pageNumber = 1;
        loadOrderList();
    }


    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    private String[] extraTitles = new String[]{};

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        // ll_select is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.ll_select:
                goScreenActivity();
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView() {
        // bundle comes from the base class; a missing intent_flag gives "".
        intentFlag = bundle.getString("intent_flag", "");
        statusTitles = getResources().getStringArray(R.array.order_status);
        Log.i(TAG, "PurchaseOrderActsinitView()=flag=" + intentFlag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the ll_select click through
        // PurchaseOrderActs_ViewBinding; those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first list request is sent here, after the back button is connected.
        reloadFirstPage();
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from page 1 with the current filters.
                pageNumber = 1;
                loadOrderList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops once every order has been loaded; for example, with a total of 23, page
                // size 10 and 20 rows loaded, pageNumber goes from 2 to 3.
                if (totalCount == orders.size()) {
                    refreshlayout.T();
                } else {
                    if (jumpPageNumber == -1) {
                        pageNumber++;
                    } else {
                        pageNumber = jumpPageNumber;
                    }
                    loadOrderList();
                    refreshlayout.E(1000);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes the activity, because key repeats are passed on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Clears the filter-screen values and empties both the list and the adapter, so rows from the
    // old tab are gone while the new page loads.
    private void resetFilters() {
        orderStatus = "";
        screenOrderNo = "";
        beginTime = "";
        endTime = "";
        screenCaseModeIndex = 0;
        screenCashMode = "";
        screenDevType = "";
        depositState = "";
        orders.clear();
        orderAdapter.removeAll();
    }


    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes1) {
        if (hardwareTypes1 == null || hardwareTypes1.isEmpty()) {

        } else {
            // Like buying types, an empty reply keeps the earlier hardware types.
            hardwareTypes = hardwareTypes1;
        }
    }

    @Override
    public void onOrderAction(PurchaseOrdeInfo.DataBean orderInfo, int action) {//action为1时支付或确认收货，否则取消订单
        StringBuilder msg = new StringBuilder();
        // A null or non-numeric status string makes Integer.valueOf throw NumberFormatException.
        final int status = Integer.valueOf(orderInfo.getOrderStatus());
        // Saved in fields because the dialog callback and showQueryPayResult run later and read
        // them from there.
        orderNo = orderInfo.getOrderNo();
        cashMode = orderInfo.getCashMode();
        totalIntegral = orderInfo.getTotalIntegral();
        transIntegral = orderInfo.getTransIntegral();
        // Status 0 with action 1 requests payment options, and status 0 with any other action
        // builds a cancel prompt. Status 2 builds a receipt prompt whatever the action is.
        switch (status) {
            case 0:
                if (1 == action) {
                    queryPayPresenter.queryPay(orderNo);
                } else {
                    msg.append("确定取消订单");
                    msg.append(orderNo);
                }
                break;
            case 2:
                msg.append("请确定您已收到订单");
                msg.append(orderNo);
                msg.append("中的商品再点击确定");
                break;
            default:
                break;
        }
        // Only the payment case skips the dialog; it continues in showQueryPayResult once the
        // query finishes.
        if (status == 0 && 1 == action) {

        } else {
            Dialog dialog = DialogUtils.showConfirmDialog(mContext, "温馨提示", msg.toString(), "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, action 1 with status 2 confirms receipt, and any action other
                    // than 1 cancels the order; both success callbacks reload page 1.
                    if (1 == action) {
                        switch (status) {
                            case 2:
                                confirmReceivePresenter.confirmReceipt(orderNo);
                                break;
                        }
                    } else {
                        cancelOrderPresenter.cancelOrder(orderNo);
                    }
                }
            });
            // Shows the dialog only if it was created, the activity is not finishing and it is not
            // already showing.
            if (null != dialog && !isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 101 is the one used in goScreenActivity.
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                // A string key missing from the result gives null here, and that null is then put
                // into queryParams on the next load.
                screenOrderNo = bundle.getString("screenOrderNo");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                screenDevType = bundle.getString("devType");
                screenCaseModeIndex = bundle.getInt("screenCaseModeIndex");
                screenCashMode = bundle.getString("screenCashMode");
                depositState = bundle.getString("devDepositState");
                depositStateIndex = bundle.getInt("devDepositStateIndex");
                tabIndex = bundle.getInt("tabLayoutIndex");
                pageNumber = 1;
                reloadFirstPage();
            }
        }else if (resultCode == RESULT_CANCELED && data != null) {
            // A cancelled filter screen returns only its tab choice; the tab widget is moved to it
            // and page 1 is reloaded with the existing filters.
            tabIndex = data.getExtras().getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNumber = 1;
            switch (tabIndex) {//tab对应的状态改变时orderStatus跟着改变
                case 0:
                    orderStatus = "";
                    break;
                case 1:
                    orderStatus = "0";
                    break;
                case 2:
                    orderStatus = "1";
                    break;
                case 3:
                    orderStatus = "2";
                    break;
                case 4:
                    orderStatus = "3";
                    break;
            }
            reloadFirstPage();
        }
    }
}
