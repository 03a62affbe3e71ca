/*
 * Shows paged transfer records under two tabs, inbound and outbound, and lets the user narrow them
 * through a separate filter screen. requestRecords builds queryParams from the current tab and the
 * filter fields and passes them, with pageIndex and pageSize, to the transfer record presenter.
 * onRecordsLoaded either replaces the adapter contents (page 1) or appends to them (later pages).
 * Tab switches, pull-to-refresh, load-more and the filter screen's result each set pageIndex
 * before calling requestRecords. The hardware type group list is fetched on start and fetched
 * again on demand, and the filter screen opens only after it has arrived, because that data
 * travels in its bundle.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.app.Activity;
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
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TransferIntegralRecordAdapter;
import com.albeza.albeza_v2.adapter.TransferRecordAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter.orders.TransferRecordPresenter;
import com.albeza.albeza_v2.presenter.orders.TransferRecordView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.ui.view.PbTransferListMoreDeliverSnShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(
        presenter = {
                HardwareTypePresenter.class,
                TransferRecordPresenter.class,
                HardwareTypePresenter2.class
        }
)
@Route(path = "/pb/PbTransferRecordAct")
public class PbTransferRecordAct extends AbstractCommonTabLayout3 implements TransferRecordView, HardwareTypeView2, HardwareTypeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @InjectPresenter
    HardwareTypePresenter recordPresenter;
    @InjectPresenter
    HardwareTypePresenter2 deliverPresenter;
    @InjectPresenter
    TransferRecordPresenter transferRecordPresenter;
    // Holds the rows on screen: replaced when page 1 loads and appended to for later pages.
    private TransferRecordAdapter adapter;
    //tab标题
    private String[] statusTitles = new String[0];
    //查询参数集合
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * 当前页码
     */
    private int pageIndex = 1;
    // Sent with every request as the page length, next to pageIndex.
    private int pageSize = 10;
    // Set to the recordsTotal reported with the most recent non-empty page.
    private int totalCount = 0;

    /***
     * 无数据时记录的页码
     */
    private int resumePage = -1;
    /***
     * 是否有数据标记
     */
    protected boolean hasData = false;

    private boolean firstResume = true;

    // Filter state shared with the filter screen: goScreenActivity writes these fields to its
    // bundle, onActivityResult reads them back, and requestRecords copies them into queryParams.
    private String commodityTitle = "";
    private int orderStatusPosition = 0;
    private String orderStatus = "";
    private String orderStatusName = "";
    // Sent to the server under the key hardwareNo.
    private String jjmcType = "";
    private String companyName = "";
    private String companyNo = "";
    private String purchaseName = "";
    private String inviteCode = "";
    private String purchasePhone = "";
    private String beginTime = "";
    private String endTime = "";
    private String devState = "";
    private int tabIndex = 0;
    private int selectPosition = 0;
    private List<TransferRecordRsBean.DataBean> dataList = new ArrayList<>();
    // "IN" for tab 0 and "OUT" for tab 1; requestRecords derives it again from tabIndex on every
    // call, so that mapping wins over any value stored here.
    private String devTransferType = "";
    // Model and number pairs built from the hardware group list and handed to the filter screen.
    private List<AutoSelectItem> jjmcTypeList = new ArrayList<>();
    private String hardwareModel = "";
    // Added as a list footer when a page after the first comes back empty.
    private View emptyView;
    private j.a.a.a.f_2 emptyViewHolder;

    //选中的机具类型分组
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    /***
     * 升级机具类型列表分组最新数据
     */
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeGroupData = null;

    // Sent to the filter screen and replaced by the map parsed from the JSON string it returns.
    Map<String, List<String>> checkHardwareGroup = new HashMap<>();


    // Packs the current tab and every filter value into a bundle so the filter screen can show the
    // same selection; inviteCode goes under the key purchaseNumber, which onActivityResult reads
    // back into inviteCode.
    private void goScreenActivity() {
        Bundle bundle = new Bundle();
        // tab选中的位置
        bundle.putInt("tabLayoutIndex", tabIndex);
        // 类型显示
        bundle.putString("commodityTitle", commodityTitle);
        // 筛选需要的数据
        bundle.putInt("orderStatus_position", orderStatusPosition);

        bundle.putString("orderStatus", orderStatus);
        bundle.putString("orderStatusName", orderStatusName);
        bundle.putString("jjmcType", jjmcType);
        bundle.putString("purchaseName", purchaseName);
        bundle.putString("purchaseNumber", inviteCode);
        bundle.putString("purchasePhone", purchasePhone);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putString("devState", devState);

        // tab选中的位置
        bundle.putInt("tabLayoutIndex", tabIndex);

        // 分配状态
        bundle.putString("devTransferType", devTransferType);
        bundle.putSerializable("jjmcTypeList", (Serializable) jjmcTypeList);
        bundle.putSerializable("jjmcTypeList", (Serializable) jjmcTypeList);

        // 分组升级机具类型数据
        bundle.putSerializable("mHardwareTypeListGroupData", hardwareTypeGroupData);
        // 最新选定升级机具分组数据
        bundle.putSerializable("checkHardwareGroup", (Serializable) checkHardwareGroup);

        // Request code 101 is the value onActivityResult checks before it reads the filters back.
        goActivityForResult("/pb/PbTransferRecordScreenAct", bundle, 101);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pb_transfer_record;
    }

    // The number of titles also sets the length of both icon arrays and therefore the number of
    // tabs.
    private void loadStatusTitles() {
        // 平台钱包分配状态
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    // Clears the text and status filters when the tab changes; devState, companyNo, jjmcTypeList
    // and checkHardwareGroup are not touched, so they carry over to the new tab.
    private void resetFilters() {
        orderStatusPosition = 0;
        orderStatus = "";
        orderStatusName = "";
        jjmcType = "";
        companyName = "";
        purchaseName = "";
        inviteCode = "";
        purchasePhone = "";
        beginTime = "";
        endTime = "";
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    public void initView() {
        // An incoming selectPosition picks the first tab; setCurrentTab returns tabIndex, and
        // requestRecords uses it for the first load.
        if (bundle != null) {
            selectPosition = bundle.getInt("selectPosition", 0);
            tabIndex = selectPosition;
        }
        loadStatusTitles();
    }

    // Asks for the hardware type group list with showBatteryPack set to "1"; the answer arrives in
    // onHardwareTypeListGroupLoaded.
    private void loadHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("showBatteryPack", "1");
        recordPresenter.reqHardwareTypeListGroup(params);
    }

    @Override
    protected void initData() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // The holder toggles the list between its content and an empty state on page 1, while
        // emptyView covers empty later pages.
        emptyViewHolder = EmptyViewHelper.createWhiteEmptyLayout(this.listView, "暂无数据~");

        this.adapter = new TransferRecordAdapter(this);
        this.listView.setAdapter(this.adapter);

        // 列表更多显示SN码
        this.adapter.setDetailListener(new TransferIntegralRecordAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int position) {
                // Looks up the row by position and opens a dialog that lists the SN codes for that
                // order number.
                TransferRecordRsBean.DataBean mDataBean = adapter.getItem(position);
                new PbTransferListMoreDeliverSnShowDialog(mContext, mDataBean.getOrderNo()).setCloseListener(null).show();
            }
        });
        this.adapter.setMoreSendNumListener(new TransferRecordAdapter.OnMoreSendNumListener() {
            @Override
            public void onMoreSendNumClick(int position) {
                TransferRecordRsBean.DataBean mDataBean = adapter.getItem(position);
                // Opens the same SN dialog as the detail click, keyed by the row's order number.
                new PbTransferListMoreDeliverSnShowDialog(mContext, mDataBean.getOrderNo()).setCloseListener(null).show();
            }
        });
        this.adapter.setRewardListener(new TransferRecordAdapter.OnRewardListener() {

            @Override
            public void onRewardClick(int position, TransferRecordRsBean.DataBean mDataBean) {
                // Opens the reward page with the row's order number and transfer type.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", mDataBean.getOrderNo());
                bundle.putString("type", mDataBean.getType());
                goActivity("/transfer/TransferRewardPorAct", bundle);
            }
        });
        this.adapter.setRewardSettingListener(new TransferRecordAdapter.OnRewardSettingListener() {
            @Override
            public void onRewardSettingClick(int position, TransferRecordRsBean.DataBean mDataBean) {
                // A null row is ignored, so nothing opens.
                if (mDataBean == null) {
                    return;
                }

                String type = mDataBean.getType();
                // Rows of type "IN" open the reward detail page, and every other type opens the
                // reward modify page; both get the same type and orderNo extras.
                if (type.equals("IN")) {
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
        // The first load uses the tab chosen in initView; hardware types are requested after it,
        // so the filter button can be tapped before they arrive and then shows a toast.
        requestRecords();
        loadHardwareTypes();
    }

    @Override
    public void eventOnClick() {
        this.refreshLayout.f0(true);
        this.refreshLayout.N(true);

        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes requestRecords clear queryParams and makes
                // onRecordsLoaded replace the list instead of appending.
                pageIndex = 1;
                requestRecords();
                refreshlayout.Z(1000);
            }
        });

        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // resumePage is -1 after a page with data, so load-more moves to the next page;
                // after an empty page it holds that page number and load-more requests it again.
                // Example: page 3 comes back empty, resumePage becomes 3, and the next load-more
                // requests page 3, not 4.
                if (resumePage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = resumePage;
                }
                requestRecords();
                refreshlayout.E(1000);
            }
        });
    }

    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;// 记录当前tab
        // 切换tab时重置筛选条件
        resetFilters();
        if (position == 0) {
            devTransferType = "IN";

        } else if (position == 1) {
            devTransferType = "OUT";
        }
        pageIndex = 1;
        requestRecords();
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title, for both the selected and unselected icon arrays.
        int[] iconlistSelected = new int[this.statusTitles.length];
        return iconlistSelected;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] iconlist = new int[this.statusTitles.length];
        return iconlist;
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    /**
     * 更新列表空数据状态显示
     */
    private void updateEmptyView() {
        // Only a first-page result changes visibility: hasData shows either the list and refresh
        // layout or the tvNoData text; later pages leave the views as they are.
        if (pageIndex == 1) {
            if (tvNoData != null && listView != null && refreshLayout != null) {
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
    }

    // Builds the request from the current state; clearing on page 1 drops keys left over from
    // earlier requests, and later pages overwrite the same keys.
    private void requestRecords() {
        // 第一页刷新，清空查询参数
        if (pageIndex == 1) {
            queryParams.clear();
        }
        // 平台钱包 分配状态


        if (tabIndex == 1) {
            // The status filter is sent only on tab 1; on every other tab orderStatus goes out
            // empty, so a status chosen on the outbound tab does not limit inbound results.
            devTransferType = "OUT";
            queryParams.put("orderStatus", orderStatus);
        } else {
            devTransferType = "IN";
            queryParams.put("orderStatus", "");
        }

        // 机具公司id
        queryParams.put("companyNo", companyNo);
        // 机具型号（名称）
        queryParams.put("hardwareNo", jjmcType);
        // 代理商名称
        queryParams.put("userName", purchaseName);
        // 代理商编号
        queryParams.put("inviteCode", inviteCode);
        // 手机号
        queryParams.put("mobileNo", purchasePhone);
        //开始日期
        queryParams.put("createTimeBegin", beginTime);
        //结束日期
        queryParams.put("createTimeEnd", endTime);

        // The transfer direction travels as "type", taken from the tab just above.
        queryParams.put("type", devTransferType);

        // The reply comes back through onRecordsLoaded, which reads pageIndex to decide between
        // replacing and appending.
        transferRecordPresenter.reqPbTransferRecord(pageIndex, pageSize, queryParams);
    }

    @Override
    public void onRecordsLoaded(List<TransferRecordRsBean.DataBean> response, int recordsTotal) {

        // A non-empty page removes any "no more" footer, shows the list content and resets
        // resumePage so the next load-more advances.
        if (null != response && response.size() != 0) {
            //未找到数据时添加的
            listView.removeFooterView(emptyView);
            // 如果有数据就隐藏空视图
            emptyViewHolder.showContent();
            refreshLayout.setBackgroundColor(getResColor(R.color.color_F0F1F6));
            // 总条数
            totalCount = recordsTotal;
            // 当前有数据页就置为负数
            resumePage = -1;
            // Page 1 replaces the rows and points dataList at the new response list; the adapter
            // is set again so the list redraws with the new data.
            if (pageIndex == 1) {

                this.dataList.clear();
                dataList = response;
                adapter.setNewData(response);
                listView.setAdapter(adapter);

            } else {
                // Later pages are appended after the rows already shown.
                adapter.addAll(response);
            }
        } else {

            // An empty or null page stores its number so the next load-more repeats it.
            resumePage = pageIndex;// 记录最后一页或无数据页
            // An empty first page shows the empty state on a white background; an empty later page
            // removes the footer before adding it, so only one footer copy is shown.
            if (pageIndex == 1) {
                //1.没有数据 显示空视图，背景改成白色
                emptyViewHolder.showEmpty();
                refreshLayout.setBackgroundColor(getResColor(R.color.white));
            } else {
                //2.加载更多 无数据
                //先移除footer
                listView.removeFooterView(emptyView);
                //增加footer
                listView.addFooterView(emptyView);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are ignored, whatever their code.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Only a result for request code 101 brings filters back; every value comes from the
            // returned bundle, including the tab and direction.
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                orderStatus = bundle.getString("orderStatus");
                orderStatusName = bundle.getString("orderStatusName");
                orderStatusPosition = bundle.getInt("orderStatus_position");
                jjmcType = bundle.getString("jjmcType");
                purchaseName = bundle.getString("purchaseName");
                inviteCode = bundle.getString("purchaseNumber");
                purchasePhone = bundle.getString("purchasePhone");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devState = bundle.getString("devState");
                // tab选中的位置
                tabIndex = bundle.getInt("tabLayoutIndex");


                devTransferType = bundle.getString("devTransferType");

                String filterCheckHardwareGroup = bundle.getString("checkHardwareGroup");
                // The hardware group selection comes back as a JSON string and is parsed into the
                // map.
                checkHardwareGroup = JsonUtils.fromJsonMap(filterCheckHardwareGroup);

                // Reloads from page 1 with the new filters, then selects the returned tab in the
                // tab layout.
                pageIndex = 1;
                requestRecords();
                tabLayout.setCurrentTab(tabIndex);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled filter screen restores only its tab; the filter fields keep their old
            // values, the direction follows the tab, and the list reloads from page 1.
            Bundle bundle = data.getExtras();
            // tab选中的位置
            tabIndex = bundle.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageIndex = 1;
            if (tabIndex == 1) {
                devTransferType = "OUT";
            } else {
                devTransferType = "IN";
            }
            requestRecords();
        }
    }

    @Override
    public void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> mComHardwareTypeList) {
    }

    // Stores the group data whenever the response reports success; the assignment sits inside the
    // condition, after isSuccess, so a failed response leaves the old data in place.
    @Override
    public void onHardwareTypeListGroupLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        // jjmcTypeList is rebuilt only when the group flag is not "1" and the list has entries;
        // otherwise the previous items stay.
        if (data.isSuccess() && !"1".equals((hardwareTypeGroupData = data.getData()).getIsGroup()) && hardwareTypeGroupData.getList() != null && hardwareTypeGroupData.getList().size() > 0) {
            jjmcTypeList.clear();
            List<HardwareTypeListGroupRsBean.DataDTO.DataBean> listGroup = hardwareTypeGroupData.getList();
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean bean : listGroup) {
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                jjmcTypeList.add(item);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press finishes the activity and is consumed; repeats and all other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The filter screen needs the group data for its bundle; until that data arrives,
                // a tap asks for it again and shows a toast to try later.
                if (hardwareTypeGroupData != null) {
                    goScreenActivity();
                } else {
                    loadHardwareTypes();
                    ToastUtils.show("数据加载中，请稍候重试");
                }
                break;
        }
    }
}
