/*
 * Shows a paged list of refund records with their total amount and count, lets the user narrow it
 * through a drop-down filter popup, and opens detail screens for a tapped row. initView sets
 * today's date, fires the trade-type and hardware-group lookups and seeds the filter map, while
 * initData builds the adapter and requests the list. Query state lives in fields (searchKey,
 * merchantNo, devSn, dateType, beginTime, endTime, hardwareNo, payType, pageNo) that
 * requestRefundList copies into a fresh parameter map on every call. The filter callback, the two
 * pull gestures and activity results rewrite those fields before asking again. Presenter answers
 * come back through the show* methods, which either store lookup data or fill the list and totals.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.adapter.TransQueryAdapter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter2.trade.HardwareGroupView;
import com.albeza.albeza_v2.presenter2.trade.RefundListPresenter;
import com.albeza.albeza_v2.presenter2.trade.RefundListView;
import com.albeza.albeza_v2.presenter2.trade.TradeFilterPresenter;
import com.albeza.albeza_v2.presenter2.trade.TradeTypePresenter;
import com.albeza.albeza_v2.presenter2.trade.TradeTypeView;
import com.albeza.albeza_v2.presenter.transaction.TransactionDetailPresenter;
import com.albeza.albeza_v2.presenter.transaction.TransactionDetailView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.ToastHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import d.h.a.e.LogUtils;
import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 交易退款查询界面
 */
@Route(path = "/home/TransactionRefundQueryAct")
@RequiresPresenter(
        presenter = {
        HardwareTypePresenter.class,
        HardwareTypePresenter2.class,
        RefundListPresenter.class,
        TradeTypePresenter.class,
        TradeFilterPresenter.class,
        TransactionDetailPresenter.class})
public class TransactionRefundQueryAct extends BaseMvpActivity implements
        HardwareTypeView,
        HardwareTypeView2,
        RefundListView,
        HardwareGroupView,
        TradeTypeView, TransactionDetailView{

    // Created in initData, but attached to the ListView only when a page 1 with rows arrives in
    // showRefundListData.
    private TransQueryAdapter refundAdapter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_numbers)
    TextView tvTotalNumbers;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.tv_amount_msg)
    TextView tv_amount_msg;

    // Request methods below call these presenters, and each answer comes back through the matching
    // show* callback of the view interfaces this class implements.
    @InjectPresenter
    RefundListPresenter refundListPresenter;
    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;
    @InjectPresenter
    TradeFilterPresenter tradeFilterPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    HardwareTypePresenter2 tradeTypeListPresenter;
    @InjectPresenter
    TransactionDetailPresenter transactionDetailPresenter;
    // Footer added under a list that already has rows when a later page comes back empty; built in
    // initView from layout_nodata_gravy.
    private View emptyView;
    // Built in initView around the list; showRefundListData calls t() when page 1 is empty and w()
    // once any page brings rows.
    private f_2 statusHelper;

    // 交易退款初始查询参数
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String tradeState = "";
    private String devStateTag = "";
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String devCompanyNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    // pageNo goes back to 1 on onRefresh, on a confirmed filter and on a code-101 result; only a
    // page 1 answer rewrites the totals and replaces the list.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last page loaded had rows. Any other value is a page that came back empty or got
    // no response, so load-more asks for that page again. Example: page 3 empty sets this to 3, and the next
    // load-more requests 3 rather than 4.
    private int lastPageNo = 1;

    // Stays null until showTradeTypes gets a non-empty list; toggleFilter re-requests it on each
    // tap while it is null or empty.
    List<TradeTypeListRsBean.DataBean> tradeTypeList; // 交易类型列表
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    List<AutoSelectItem> tradeTypeItems = new ArrayList<>();
    List<AutoSelectItem> hardwareItems = new ArrayList<>();

    // Cleared and refilled on every requestRefundList call, so no key carries over from an earlier
    // request.
    Map<String, Object> queryParams = new HashMap<>();
    private final String dayType = "day"; // 天
    private final String monthType = "month"; // 月
    private String hardwareNo = ""; // 硬件类型，终端型号
    private String transTime = "";
    // Starts as "day"; the filter callback overwrites it with whatever dateType the popup returns.
    private String dateType = dayType; // 日期类型
    private String payType = "";
    private String searchKey = "";
    private String merchantNo = "";
    private String merchantName = "";
    private String devSn = "";
    private String devSnName = "";

    // The popup's current selections, keyed by the names the popup uses (merNo, devSn, jjmcType
    // and so on). buildFilterParams seeds it, a confirmed filter replaces it, and merchant and
    // device picker results patch it.
    private Map<Object, String> filterParams = new HashMap<>();
    // 总金额
    private String totalRefundAmount = "0.00";
    // 总笔数
    private String totalRefundNumber = "0";
    private String todayDate = ""; //yyyy-MM-dd格式日期

    private String intentFlag = "";
    private String extraValue = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO listGroup = null;
    // Passed back into the popup each time it opens so earlier group checks are shown again;
    // refilled from the popup's checkHardwareGroup JSON.
    private Map<String, List<String>> checkedHardwareGroups = new HashMap<>();
    // Null until a successful hardware-group answer; toggleFilter will not open the popup while it
    // is null.
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;
    List<AutoSelectItem> hardwareSelectItems = new ArrayList<>();
    List<AutoSelectItem> tradeTypeSelectItems = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_refund_query;
    }

    @Override
    protected String setTitle() {
        return "退款查询";
    }


    // The filter button both opens and closes the drop-down, because toggleFilter checks its
    // expanded state first.
    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFilter();
            }
        });
    }

    // Rebuilds both option lists from the latest answers just before the popup opens. Hardware
    // options come from the flat list only when isGroup is not "1"; a grouped answer leaves
    // hardwareSelectItems empty and the groups reach the popup through groupData. Needs groupData
    // and tradeTypeList to be non-null, which toggleFilter checks before calling.
    private void buildSelectItems() {
        hardwareSelectItems.clear();
        if (!"1".equals(groupData.getIsGroup())) {
            List<HardwareTypeListGroupRsBean.DataDTO.DataBean> list = groupData.getList();
            if (list != null && list.size() > 0) {
                for(HardwareTypeListGroupRsBean.DataDTO.DataBean data : list) {
                    AutoSelectItem item = new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo());
                    hardwareSelectItems.add(item);
                }
            }
        }

        tradeTypeSelectItems.clear();
        for(TradeTypeListRsBean.DataBean data : tradeTypeList) {
            AutoSelectItem item = new AutoSelectItem(data.getText(), data.getValue());
            tradeTypeSelectItems.add(item);
        }

    }

    // Seeds the popup with the current query fields, while model, pay type and group choices start
    // empty. It runs after searchKey may have been set from the SN extra in initView, so that
    // value reaches the popup.
    private void buildFilterParams() {
        filterParams.put("searchKey", searchKey);
        filterParams.put("merNo", merchantNo);
        filterParams.put("merName", merchantName);
        filterParams.put("devSn", devSn);
        filterParams.put("devSnName", devSnName);
        filterParams.put("dateType", dateType); // day || month
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("jjmcType","");  // 机具型号
        filterParams.put("payType",""); //  支付方式
        filterParams.put("checkHardwareGroup",""); //checkHardwareGroup
    }

    // Both gesture handlers reuse the current filter fields and differ only in which page they
    // request.
    private void initRefreshLayout() {
        // 设置SmartRefreshLayout的自定义属性
        refreshLayout.f0(true);
        refreshLayout.N(true);

        // 设置SmartRefreshLayout的事件监听器
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshlayout) {
                // Example: pages 1 and 2 brought rows, so lastPageNo is -1 and pageNo is 2; this
                // branch requests page 3 and records 3, and a page 3 with rows sets lastPageNo
                // back to -1.
                if (lastPageNo == -1) { // 上一页有数据，加载下一页
                    ++pageNo;
                    lastPageNo = pageNo;
                } else { // 重试
                    pageNo = lastPageNo;
                }
                requestRefundList();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // lastPageNo is left as it is here; the page 1 answer sets it again in
                // showRefundListData.
                pageNo = 1;
                requestRefundList();
                refreshLayout.Z(1000);
            }
        });
    }

    /**
     * 退款列表
     */
    private void requestRefundList() {
        // Keys use the server's names: beginTime and endTime go out as transTimeStart and
        // transTimeEnd, devSn as sn, and timeType is fixed at "1". transTime is the date set in
        // initView.
        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("transTime", transTime);
        queryParams.put("transTimeStart", beginTime);
        queryParams.put("transTimeEnd", endTime);
        queryParams.put("dateType", dateType);
        queryParams.put("payType", payType);
        queryParams.put("searchKey", searchKey); // 商户编号或sn
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        queryParams.put("timeType", "1");
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("sn", devSn);
        refundListPresenter.reqRefundListDayMonth(pageNo, pageSize,queryParams);
    }

    /**
     * 请求交易类型
     */
    private void requestTradeTypes() {
        tradeTypePresenter.reqTradeTypeList();
    }

    /**
     * 请求机具分组
     */
    private void requestHardwareGroups() {
        // Sends an empty parameter map; the answer arrives in showHardwareGroupData and fills
        // groupData.
        Map<String, Object> queryParams = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(queryParams);
    }

    // A tap while the drop-down is open only closes it and shows the totals and list again.
    // Otherwise the popup opens only when both lookups are loaded. A missing one is requested and
    // the method returns, so the user has to tap again once it arrives. Groups are checked first,
    // so with both missing the first tap fetches groups, the second fetches trade types, and the
    // third opens the popup.
    private void toggleFilter() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tv_amount_msg.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
            tvTotalNumbers.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
            return;
        }

        if (groupData == null) {
            requestHardwareGroups();
            return;
        }
        if (tradeTypeList == null || tradeTypeList.isEmpty()) {
            requestTradeTypes();
            return;
        }

        buildSelectItems();
        // 显示筛选弹窗
        FilterPopups.showTransactionRefundQueryFilter(mContext, dropDownView, filterParams, groupData,
                checkedHardwareGroups, hardwareSelectItems, tradeTypeSelectItems,
                new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> dates) {
                        tv_amount_msg.setVisibility(View.VISIBLE);
                        tvTotalAmount.setVisibility(View.VISIBLE);
                        tvTotalNumbers.setVisibility(View.VISIBLE);
                        lvDataTradeQuery.setVisibility(View.VISIBLE);

                        // The returned map becomes the new filterParams so that reopening the
                        // popup shows these choices; each query field is then read back from it by
                        // key, with jjmcType feeding hardwareNo.
                        filterParams = dates;
                        searchKey = filterParams.get("searchKey");
                        merchantNo = filterParams.get("merNo");
                        merchantName = filterParams.get("merName");
                        devSn = filterParams.get("devSn");
                        devSnName = filterParams.get("devSnName");
                        dateType = filterParams.get("dateType"); // day || month
                        beginTime = filterParams.get("beginTime"); // 开始时间
                        endTime = filterParams.get("endTime"); // 结束时间
                        hardwareNo = filterParams.get("jjmcType"); // 机具型号
                        payType = filterParams.get("payType"); //  支付方式
                        // An empty checkHardwareGroup keeps the groups checked earlier instead of
                        // clearing them.
                        if (!TextUtils.isEmpty(filterParams.get("checkHardwareGroup"))) {
                            checkedHardwareGroups = JsonUtils.fromJsonMap(filterParams.get("checkHardwareGroup"));
                        }
                        // Back to page 1 so the answer replaces the list and refreshes the totals.
                        pageNo = 1;
                        requestRefundList();
                    }
                });
        // Once the popup is shown, an expanded drop-down hides the totals and list behind it; the
        // first branch of this method shows them again when it closes.
        if (dropDownView.isExpanded()) {
            tv_amount_msg.setVisibility(View.INVISIBLE);
            tvTotalAmount.setVisibility(View.INVISIBLE);
            tvTotalNumbers.setVisibility(View.INVISIBLE);
            lvDataTradeQuery.setVisibility(View.INVISIBLE);
        }
    }

    private void showToast(String mag) {
        ToastHelper.show(mContext, mag);
    }

    @Override
    protected void initData() {
        // Created before the request so that showRefundListData has an adapter to fill when page 1
        // arrives.
        refundAdapter = new TransQueryAdapter(mContext);
        requestRefundList();

        refundAdapter.setOnTransItemListener(new TransQueryAdapter.OnTransItemListener() {
            @Override
            public void onItemClick(TransListRsBean.DataBean item, int position) {
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onItemLongClick(TransListRsBean.DataBean item, int position) {
                // 打开区块链明细
                String txId = item.getChainTxId();
                // The refund order number, not the transaction order number, is sent as baseKey to
                // the blockchain details screen.
                String baseKey = item.getRefundOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });

        lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read back as TransInfoListBean, the type the adapter is filled with.
                // Tapping the empty footer yields null from the wrapping adapter, which the next
                // line skips. The order number goes out as singleString, and showTransactionDetail
                // opens the detail screen with the answer.
                TransListDayMonthRsBean.DataBean.TransInfoListBean itemValue = (TransListDayMonthRsBean.DataBean.TransInfoListBean) parent.getAdapter().getItem(position);
                if (itemValue == null) return;
                String orderNo = itemValue.getOrderNo();
                Map<String, Object> queryParams = new HashMap<>();
                queryParams.put("singleString", orderNo);
                transactionDetailPresenter.reqTransListByOrderNo(queryParams);
            }
        });

    }

    @Override
    protected void initView() {
        // 清空筛选内容
        checkedHardwareGroups.clear();
        // emptyView serves an empty later page as a footer, and statusHelper serves an empty first
        // page; both texts mention the six-month limit.
        emptyView = View.inflate(mContext, R.layout.layout_nodata_gravy, null);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        tv_nodata.setText("仅展示近6个月的数据");
        statusHelper = EmptyViewHelper.createEmptyLayout(lvDataTradeQuery, "暂无数据，仅展示近6个月的数据");

        // When the caller is /dev/DevDetailAct, its SN becomes searchKey, so later requests and
        // the buildFilterParams call below both use it.
        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag", "");
            if ("/dev/DevDetailAct".equals(intentFlag)) {
                searchKey = bundle.getString("SN", "");
            }
        }


        // 设置请求时间为当天
        Date date = new Date(System.currentTimeMillis());
        String pattern = "yyyy-MM-dd";
        todayDate = PickerDialogUtils2.formatDate(date, pattern);
        // transTime keeps this date for the life of the screen; only transTimeStart and
        // transTimeEnd change with the filter.
        transTime = todayDate;

        // Both lookups start here so that a first tap on the filter can usually open the popup at
        // once.
        requestTradeTypes();
        requestHardwareGroups();
        buildFilterParams();
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty answer keeps any earlier list in place.
        if (dataBeans == null || dataBeans.isEmpty()) return;
        hardwareTypeList = dataBeans;
    }


    @Override
    public void showTradeTypes(List<TradeTypeListRsBean.DataBean> response, int totalPage) {
        // A null or empty answer leaves tradeTypeList unchanged, so toggleFilter keeps asking
        // again while it stays null.
        if (response == null || response.isEmpty()) return;
        tradeTypeList = response;
    }

    @Override
    public void showEmptyList(List<TransListRsBean.DataBean> datas, int tradeTerminalAmount) {

    }

    @Override
    public void showRefundListData(TransListDayMonthRsBean.DataBean rsBean, int totalPage) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(rsBean));
        if (rsBean == null) return;
        // Totals are taken only from page 1; a missing amount falls back to "0.00" before being
        // passed through NumberUtils.truncateToTwoDecimals.
        if (pageNo == 1) {
            totalRefundAmount = !TextUtils.isEmpty(rsBean.getTotalRefundAmount()) ? rsBean.getTotalRefundAmount() : "0.00";
            totalRefundNumber = rsBean.getTotalRefundNumber();
            tvTotalAmount.setText(NumberUtils.truncateToTwoDecimals(totalRefundAmount) + "元");
            tvTotalNumbers.setText(totalRefundNumber + "笔");
        }

        List<TransListDayMonthRsBean.DataBean.TransInfoListBean> dataList = rsBean.getRefundInfoList();
        // An empty page stores its number in lastPageNo so the next upward pull asks for it again.
        // On page 1 there is nothing to show, so statusHelper.t() is called. On a later page the
        // rows already shown stay and emptyView is added as a footer, after a remove so it is
        // never attached twice.
        if (dataList == null || dataList.isEmpty()) {
            lastPageNo = pageNo;
            if (lastPageNo == 1) {
                statusHelper.t();
            } else {
                lvDataTradeQuery.removeFooterView(emptyView);
                lvDataTradeQuery.addFooterView(emptyView);
            }
            return;
        }

        // A page with rows removes any empty footer, calls statusHelper.w(), and sets lastPageNo
        // to -1 so the next upward pull moves on to pageNo + 1.
        lvDataTradeQuery.removeFooterView(emptyView);
        statusHelper.w();

        lastPageNo = -1;
        // Page 1 replaces the adapter's contents and attaches it to the list again; later pages
        // append to what is already shown.
        if (pageNo == 1) {
            refundAdapter.setList(dataList);
            lvDataTradeQuery.setAdapter(refundAdapter);
        } else {
            refundAdapter.addAll(dataList);
        }
    }

    @Override
    public void showTransactionDetail(TransListByOrderNoRsBean trans) {
        // A failed answer shows its message. A successful one opens TransactionQueryDetailAct with
        // the row as a Serializable extra and this class's simple name as intent_flag.
        if (trans == null) {
            return;
        }

        if (!trans.isSuccess()) {
            showError(trans.getMessage());
            return;
        }

        TransListDayMonthRsBean.DataBean.TransInfoListBean tradeBean = trans.getData();
        if (tradeBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", TransactionRefundQueryAct.class.getSimpleName());
        bundle.putSerializable("tradeBean", tradeBean);
        goActivity("/home/TransactionQueryDetailAct", bundle);
    }

    @Override
    public void showHardwareGroupData(HardwareTypeListGroupRsBean hardwareGroupData) {
        // Only a successful answer replaces groupData; a failed one keeps earlier groups, and if
        // none ever arrived toggleFilter keeps requesting them.
        LogUtils.debug("=========showCommomHardwareTypeListGroupData:" + new Gson().toJson(hardwareGroupData));
        if (hardwareGroupData == null) return;
        if (hardwareGroupData.isSuccess()) {
            groupData = hardwareGroupData.getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled. Code 101 reads a full set of query fields from the
        // extras and reloads page 1. Codes 1101 and 2101 write a merchant or device choice into
        // filterParams only when result is "comfirm". They then call toggleFilter, which reopens
        // the popup with that choice, or closes the drop-down if it is still expanded.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle;
            switch (requestCode) {
                case 101:
                    bundle = data.getExtras();
                    frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                    frozenType = bundle.getString("frozenType");
                    tradeState = bundle.getString("tradeState");
                    devStateTag = bundle.getString("devStateTag");
                    devCompanyNo = bundle.getString("devCompanyNo");
                    beginTime = bundle.getString("beginTime"); // 开始时间
                    endTime = bundle.getString("endTime"); // 结束时间
                    tradeSn = bundle.getString("tradeSn");
                    tradeNo = bundle.getString("tradeNo");
                    outMerchantName = bundle.getString("outMerchantName");
                    outMobileNo = bundle.getString("outMobileNo");
                    activityNo = bundle.getString("activityNo");
                    activityName = bundle.getString("activityName");
                    changeActivity = bundle.getString("changeActivity");
                    pageNo = 1;
                    requestRefundList();
                    break;
                case 1101:
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    toggleFilter();
                    break;
                case 2101:
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("devSn", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("devSnName", data.getExtras().getString("mSelectTypeName"));
                    }
                    toggleFilter();
                    break;
            }
        }
    }

}
