/*
 * Shows a paged list of transfer records in two tabs, where tab 0 requests type "IN" and tab 1
 * requests "OUT", and lets the user filter the list. Filter values live in fields;
 * requestTransferList copies them into queryParams and asks TransferRecordPresenter for one page.
 * Results come back through showTransferRecords, which replaces the list on page 1 and appends on
 * later pages. The filter screen is started for result with request code 101, and its answer
 * overwrites the fields and reloads page 1. The hardware-type group must load through
 * showHardwareTypeGroup before the filter screen can open, because the filter click checks
 * hardwareGroupData.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TransferIntegralRecordAdapter;
import com.albeza.albeza_v2.adapter.TransferRecordInputAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.i.hardware.TransferRecordView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable by this route path. Each listed presenter is injected into a field below, and the
 * activity implements the matching view interfaces so the presenters can call back into it.
 */
@Route(path = "/transfer/TransferRecordAct")
@RequiresPresenter(presenter = {HardwareTypePresenter.class, TransferRecordPresenter.class, HardwareTypePresenter2.class})
public class TransferRecordAct extends AbstractCommonTabLayout3 implements TransferRecordView, HardwareTypeView2, HardwareTypeView {

    // Despite its name, this presenter is the one used for the hardware-type group request in
    // requestHardwareTypes.
    @InjectPresenter
    HardwareTypePresenter recordPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwarePresenter;
    // Loads the paged transfer records and answers through showTransferRecords.
    @InjectPresenter
    TransferRecordPresenter listPresenter;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    ListView listView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private TransferRecordInputAdapter2 adapter;
    // Starts empty and is filled from a string resource in initView; the tab titles and both icon
    // arrays take their size from it.
    private String[] statusTitles = new String[]{};

    /**
     * 查询参数集合
     */
    private Map<String, Object> queryParams = new HashMap<>();
    // Page numbers start at 1, and pageSize rows are asked for per page.
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    // Is -1 after a page that held rows; after an empty page it holds that page number, so the
    // next load-more asks for the same page again instead of moving on.
    private int nextPage = -1/*判断是否还有下一页*/;
    protected boolean hasData = false;
    private f_2 emptyView;
    private boolean firstResume = true;
    // Footer shown under the list when a later page comes back empty.
    private View emptyFooterView;


    private String commodityTitle = "";
    /**
     * 订单状态下标
     */
    private int orderStatusPosition = 0;
    /**
     * 订单状态
     */
    private String orderStatus = "";

    private String orderStatusName = "";

    /**
     * 机具选择
     */
    private String hardwareNo = "";

    private String companyNoTemp = "";
    /**
     * 划拨方编号
     */
    private String companyNo = "";
    /**
     * 购买人姓名
     */
    private String userName = "";
    /**
     * 购买人邀请码
     */
    private String inviteCode = "";
    /**
     * 购买人手机号
     */
    private String mobileNo = "";
    /**
     * 开始时间
     */
    private String beginTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";
    //设备状态
    private String devState = "";
    // Tab 1 means "OUT"; every other value means "IN" when a request is built.
    private int tabIndex = 0;
    private int selectPosition = 0;

    private List<TransferRecordRsBean.DataBean> dataList = new ArrayList<>();

    private String transferType = "";

    // Flat list of hardware types sent to the filter screen; it is rebuilt only for responses that
    // are not grouped.
    private List<AutoSelectItem> hardwareTypeList = new ArrayList<>();
    private String hardwareTypeName = "";

    @Override
    public void showComHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mComHardwareTypeList) {

    }

    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO hardwareGroupItem = null;
    // Stays null until a successful group response arrives; the filter click opens the screen only
    // once this is set.
    private HardwareTypeListGroupRsBean.DataDTO hardwareGroupData = null;
    // Sent to the filter screen as a Serializable map and comes back as a JSON string.
    Map<String, List<String>> checkedHardwareGroup = new HashMap<>();

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_record;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per tab, so the icon arrays match the title count.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        resetFilters();
        switch (position) {
            case 0:
                transferType = "IN";
                break;
            case 1:
                transferType = "OUT";
                break;
        }
        //全部数据加载
        pageNo = 1;
        requestTransferList();
    }

    @Override
    public void initView() {
        // An optional "selectPosition" extra picks the tab to start on; without it the first tab
        // is used.
        if (bundle != null) {
            selectPosition = bundle.getInt("selectPosition", 0);
            tabIndex = selectPosition;
        }
        loadStatusTitles();
    }

    /**
     * 初始化加载Title字段
     */
    private void loadStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    /**
     * 重置
     */
    private void resetFilters() {
        orderStatusPosition = 0;
        orderStatus = "";
        orderStatusName = "";
        hardwareNo = "";
        companyNoTemp = "";
        userName = "";
        inviteCode = "";
        mobileNo = "";
        beginTime = "";
        endTime = "";
    }

    @Override
    protected void initData() {
        // Inflated without a parent so it can be attached as a list footer later.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewHelper.createEmptyLayout(listView, "暂无数据~");

        adapter = new TransferRecordInputAdapter2(this);
        listView.setAdapter(adapter);

        // This listener and the next one both open the same SN dialog for the tapped row's order
        // number.
        adapter.setSnDetailListener(new TransferIntegralRecordAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int position) {
                TransferRecordRsBean.DataBean item = adapter.getItem(position);
                new TransferListMoreDeliverSnShowDialog(mContext, item.getOrderNo()).setCloseListener(null).show();
            }
        });

        //点击查看详情
        adapter.setMoreSendNumListener(new TransferRecordInputAdapter2.MoreSendNumListener() {
            @Override
            public void onMoreSendNum(int position) {
                TransferRecordRsBean.DataBean item = adapter.getItem(position);
                new TransferListMoreDeliverSnShowDialog(mContext, item.getOrderNo()).setCloseListener(null).show();
            }
        });
        //查看激励发放方案
        adapter.setRewardDetailListener(new TransferRecordInputAdapter2.RewardDetailListener() {
            @Override
            public void onRewardDetail(int position, TransferRecordRsBean.DataBean mDataBean) {
                // The reward page gets the row's order number and type.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", mDataBean.getOrderNo());
                bundle.putString("type", mDataBean.getType());
                goActivity("/transfer/TransferRewardPorAct", bundle);
            }
        });
        //设置\查看激励发放方案
        adapter.setRewardSettingListener(new TransferRecordInputAdapter2.RewardSettingListener() {
            @Override
            public void onRewardSetting(int position, TransferRecordRsBean.DataBean mDataBean) {
                // Type "IN" goes to the details page and every other type goes to the modify page;
                // both get the type and order number.
                if (mDataBean == null) { return; }
                String type = mDataBean.getType();
                if (type.equals("IN")) { //划拨方
                    String orderNo = mDataBean.getOrderNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("orderNo", orderNo);
                    goActivity("/dev/DevRewardProDetailsAct", bundle);

                } else {
                    String orderNo = mDataBean.getOrderNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("orderNo", orderNo);
                    goActivity("/dev/DevRewardProModifyAct", bundle);
                }
            }
        });

        // Both requests start at once; the filter screen cannot open until the hardware-type
        // response arrives.
        requestTransferList();
        requestHardwareTypes();
    }

    /**
     * 更改筛选参数内容
     */
    private void openFilterScreen() {

        // Keys follow the filter screen's naming rather than the field names: hardwareNo is sent
        // as "jjmcType", userName as "purchaseName", inviteCode as "purchaseNumber" and mobileNo
        // as "purchasePhone". Request code 101 is matched in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putInt("tabLayoutIndex", tabIndex);
        bundle.putString("commodityTitle", commodityTitle);

        bundle.putInt("orderStatus_position", orderStatusPosition);
        bundle.putString("orderStatus", orderStatus);
        bundle.putString("orderStatusName", orderStatusName);
        bundle.putString("jjmcType", hardwareNo);
        bundle.putString("purchaseName", userName);
        bundle.putString("purchaseNumber", inviteCode);
        bundle.putString("purchasePhone", mobileNo);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putString("devState", devState);
        bundle.putInt("tabLayoutIndex", tabIndex);
        bundle.putString("devTransferType", transferType);
        bundle.putSerializable("jjmcTypeList", (Serializable) hardwareTypeList);
        bundle.putSerializable("jjmcTypeList", (Serializable) hardwareTypeList);
        bundle.putSerializable("mHardwareTypeListGroupData", hardwareGroupData);
        bundle.putSerializable("checkHardwareGroup", (Serializable) checkedHardwareGroup);
        goActivityForResult("/transfer/TransferRecordScreenAct", bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with code 101 replaces every filter from the extras. A missing key makes
        // Bundle.getString return null, and that null is later put into queryParams.
        // RESULT_CANCELED with extras only restores the tab, keeps the filters and reloads page 1.
        if (resultCode == RESULT_OK && data != null) {
            // requestCode/resultCode告诉我们跳回的Activity
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                orderStatus = bundle.getString("orderStatus");
                orderStatusName = bundle.getString("orderStatusName");

                orderStatusPosition = bundle.getInt("orderStatus_position");
                hardwareNo = bundle.getString("jjmcType");
                userName = bundle.getString("purchaseName");
                inviteCode = bundle.getString("purchaseNumber");
                mobileNo = bundle.getString("purchasePhone");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devState = bundle.getString("devState");
                tabIndex = bundle.getInt("tabLayoutIndex");
                transferType = bundle.getString("devTransferType");

                // The selection comes back as a JSON string and is parsed back into a map.
                checkedHardwareGroup = JsonUtils.fromJsonMap(bundle.getString("checkHardwareGroup"));

                // Going back to page 1 makes requestTransferList clear the old query map and makes
                // showTransferRecords replace the list instead of appending to it.
                pageNo = 1;
                requestTransferList();
                tabLayout.setCurrentTab(tabIndex);
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            Bundle bundle = data.getExtras();
            tabIndex = bundle.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNo = 1;

            if (tabIndex == 1) {
                transferType = "OUT";
            } else {
                transferType = "IN";
            }
            requestTransferList();
        }
    }

    /**
     * 查询机具类型列表
     */
    private void requestHardwareTypes() {
        // The hardware-type group request is sent with no parameters.
        Map<String, Object> map = new HashMap<>();
        recordPresenter.reqHardwareTypeListGroup(map);
    }


    /**
     * 查询划拨记录列表,分页
     */
    private void requestTransferList() {
        if (pageNo == 1) {
            queryParams.clear();
        }
        // The type is always taken from the current tab, so any type stored earlier, including one
        // returned by the filter screen, is replaced here.
        if (tabIndex == 1) {
            transferType = "OUT";
        } else {
            transferType = "IN";
        }
        // The filter fields are sent under server keys; for example, beginTime goes out as
        // "createTimeBegin" and endTime as "createTimeEnd".
        queryParams.put("orderStatus", orderStatus);//订单状态
        queryParams.put("companyNo", companyNo);
        queryParams.put("hardwareNo", hardwareNo);//划拨设备类型
        queryParams.put("userName", userName);//购买人姓名
        queryParams.put("inviteCode", inviteCode);//购买人邀请码
        queryParams.put("mobileNo", mobileNo);//购买人手机号
        queryParams.put("createTimeBegin", beginTime);//购买开始时间
        queryParams.put("createTimeEnd", endTime);//购买结束时间
        queryParams.put("type", transferType);//划拨方或被划拨方
        listPresenter.reqTransferRecordList(pageNo, pageSize, queryParams);
    }


    private void updateEmptyView() {
        if (pageNo == 1) {
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据~");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Until the type data has loaded, a tap only retries the request, and the user
                // must tap again once it has arrived.
                if (hardwareGroupData != null) {
                    openFilterScreen();
                } else {
                    requestHardwareTypes();
                }
                break;
        }
    }

    @Override
    public void showTransferRecords(List<TransferRecordRsBean.DataBean> data, int count) {
        // For an empty page, nextPage records pageNo so that load-more retries that page. For
        // example, if page 3 comes back empty, nextPage becomes 3 and the next load-more asks for
        // page 3 again. On later pages the footer is removed before it is added, so it is never
        // attached twice.
        if (data == null || data.size() == 0) {
            if ((nextPage = pageNo) == 1) {
                emptyView.t();
            } else {
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
            return;
        }
        // Rows arrived, so the footer is removed and nextPage goes back to -1, which lets
        // load-more move on to the next page.
        listView.removeFooterView(emptyFooterView);
        emptyView.w();
        totalCount = count;
        nextPage = -1;

        if (pageNo == 1) {
            dataList.clear();
            dataList = data;
            adapter.setDataList(dataList);
            // Setting the adapter again makes the ListView rebuild from the new first page.
            listView.setAdapter(adapter);
        } else {
            adapter.addAll(data);
        }
    }

    @Override
    public void showHardwareTypeGroup(HardwareTypeListGroupRsBean mHardwareTypeListGroupRs) {
        if (mHardwareTypeListGroupRs == null) {
            return;
        }
        if (mHardwareTypeListGroupRs.isSuccess()) {
            // The data is stored whether or not it is grouped, because the filter screen receives
            // it either way.
            hardwareGroupData = mHardwareTypeListGroupRs.getData();

            //非分组时生成机具类型列表
            if (!"1".equals(hardwareGroupData.getIsGroup()) && hardwareGroupData.getList() != null && hardwareGroupData.getList().size() > 0) {
                hardwareTypeList.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean modelItem : hardwareGroupData.getList()) {
                    AutoSelectItem autoSelectItem = new AutoSelectItem(modelItem.getHardwareModel(), modelItem.getHardwareNo());
                    hardwareTypeList.add(autoSelectItem);
                }
            }
        }
    }

    @Override
    public void eventOnClick() {
        //设置可以刷新
        refreshLayout.f0(true);
        refreshLayout.N(true);//设置上拉加载。

        //监听下拉刷新回调
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always starts over from page 1.
                pageNo = 1;
                requestTransferList();
                refreshLayout.Z(1000);
            }
        });

        //监听上啦加载回调
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page after one that held rows; after an empty page it asks for
                // that same page again.
                if (nextPage == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = nextPage;
                }
                requestTransferList();
                refreshLayout.E(1000);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag only changes on the first resume.
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first Back press finishes the screen and consumes the event; repeats from a held key
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
