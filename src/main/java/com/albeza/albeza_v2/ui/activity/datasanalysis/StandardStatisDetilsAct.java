/*
 * Shows a paged list of standard count details for a date passed in through the bundle, with a
 * drop-down filter for date range, hardware, activity and examine cycle. initData seeds the filter
 * state from the bundle, requests the hardware and reward-cycle option lists, and loads page 1.
 * Every list request reads the shared page, pageSize and filter fields through requestPersonCount.
 * onPersonCountLoaded replaces the list for page 1 and appends for later pages. When a page comes
 * back empty it records that page in lastPage, so the next load-more asks for the same page again
 * instead of moving past it. Confirming the filter stores the new values and restarts from page 1.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.PersonStandardCountAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TerminalRewardCyclePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalRewardCycleView;
import com.albeza.albeza_v2.mvp.standard.PersonCountPresenter;
import com.albeza.albeza_v2.mvp.standard.PersonCountView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/datasanalysis/StandardStatisDetilsAct")
@RequiresPresenter(presenter = {HardwareTypePresenter.class, PersonCountPresenter.class, HardwareTypePresenter2.class, TerminalRewardCyclePresenter.class})
public class StandardStatisDetilsAct extends BaseMvpActivity implements HardwareTypeView, PersonCountView, HardwareTypeView2, TerminalRewardCycleView {
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    @InjectPresenter
    PersonCountPresenter personCountPresenter;
    @InjectPresenter
    HardwareTypePresenter2 terminalCyclePresenter;
    @InjectPresenter
    TerminalRewardCyclePresenter rewardCyclePresenter;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    LinearLayout emptyContainer;

    private PersonStandardCountAdapter countAdapter;
    // 状态布局
    private j.a.a.a.f_2 statusLayout;
    // Inflated once in initView; added under the list when a page after the first returns no rows.
    private View emptyFooter;

    // 请求参数
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean loading = false;
    //当前页
    private int page = 1;
    //每页大小
    private int pageSize = 10;
    //最近一次返回空数据的页，-1 表示没有
    private int lastPage = -1;
    //上个界面传过来的消息
    private String transType = "activation_zy";
    private String dayType = "activation_day";
    private String initialDate = "";
    private boolean hasMore = true;

    //筛选条件
    private String hardwareNo = "";
    private String examineCycle = "";
    private String activityName = "";
    private String activityNo = "";
    private String dateType = "DAY";
    private int mode;

    private String searchDateStart = "";//开始范围 （再从筛选界面返回 用到）
    private String searchDateEnd = "";//结束范围 （再从筛选界面返回 用到）
    private String searchDate = "";

    // Holds the popup's keys; it is seeded in initData and replaced by the confirmed map, so
    // reopening the popup passes back the last confirmed choices.
    private Map<String, Object> dateParams = new HashMap<>();
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();

    private List<AutoSelectItem> cycleItems = new ArrayList<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<TerminalCountRewardCycleListInfo.Data> rewardCycles = new ArrayList<>();
    private List<AutoSelectItem> hardwareModelItems = new ArrayList<>(); //硬件型号

    private String selectedHardwareNo = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO groupItem = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;

    Map<String, List<String>> groupedNos = new HashMap<>();

    // Inflates the empty view with the application context, sets the given text on a white
    // background, and wraps contentLayout with that empty view plus an error layout.
    public static j.a.a.a.f_2 createEmptyLayout(@NonNull View contentLayout, String emptyText) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyText);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new j.a.a.a.f_2.d_2(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    private void requestRewardCycles() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map, so this request carries no filter.
        rewardCyclePresenter.reqTerminalCountRewardCycleList(params);
    }

    private void requestHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    // Takes the current page, so callers set page first; timeType is always sent as "1".
    private void requestPersonCount() {
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("examineCycle", examineCycle);
        requestParams.put("activityNo", activityNo);
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", searchDate);
        requestParams.put("timeType", "1");
        requestParams.put("searchDateStart", searchDateStart);
        requestParams.put("searchDateEnd", searchDateEnd);
        personCountPresenter.reqPersonStandardCountDetail(page, pageSize, requestParams);

    }

    private void showDropDown() {
        // Acts as a toggle: if the drop-down is open, it collapses it and shows the header and
        // list again instead of reopening it.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTime.setVisibility(View.VISIBLE);
            tvDescTitle.setVisibility(View.VISIBLE);
            tvCountNum.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            PopupHelper.showStandardStatisPopup(mContext, dateParams, hardwareData, groupedNos, dateType, transType, dropDownView,
                    hardwareModelItems, hardwareTypes, cycleItems, new PopupHelper.OnPopupConfirmListener() {
                        @Override
                        public void onConfirm(Map<String, Object> map) {
                            tvTime.setVisibility(View.VISIBLE);
                            tvDescTitle.setVisibility(View.VISIBLE);
                            tvCountNum.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.VISIBLE);

                            dateParams = map;
                            // Calls toString on each entry, so the confirmed map must contain all
                            // five keys with non-null values.
                            String startTimeZy = map.get("beginTimeZy").toString();
                            String endTimeZy = map.get("endTimeZy").toString();
                            String hardwareNo = map.get("trans_number_postion").toString();
                            String activityNo = map.get("activityNo").toString();
                            // "team_member_postion" is an index into cycleItems, and index 0 is
                            // the "全部" entry with an empty cycle. If cycleItems is still empty,
                            // the cycle stays empty, as with "全部".
                            String examineCycle = cycleItems.isEmpty() ? "" : cycleItems.get(Integer.valueOf(map.get("team_member_postion").toString())).getValue();
                            //保存筛选条件数据
                            if (!TextUtils.isEmpty(startTimeZy) && !TextUtils.isEmpty(endTimeZy)) {
                                // Equal start and end show one value; otherwise the label reads
                                // "start~end".
                                if (startTimeZy.equals(endTimeZy)) {
                                    tvTime.setText(startTimeZy);
                                } else {
                                    tvTime.setText(startTimeZy + "~" + endTimeZy);
                                }
                            } else {
                                // If either bound is empty, the label falls back to the initial
                                // date, while the search bounds below still take the popup's
                                // values.
                                tvTime.setText(initialDate);
                            }
                            searchDateStart = startTimeZy;
                            searchDateEnd = endTimeZy;
                            StandardStatisDetilsAct.this.hardwareNo = hardwareNo;
                            StandardStatisDetilsAct.this.activityNo = activityNo;
                            StandardStatisDetilsAct.this.examineCycle = examineCycle;

                            // Going back to page 1 makes the response replace the list rather than
                            // add to it.
                            page = 1;
                            requestPersonCount();

                            tvTime.setVisibility(View.VISIBLE);
                            tvDescTitle.setVisibility(View.VISIBLE);
                            tvCountNum.setVisibility(View.VISIBLE);
                        }
                    });
            // While the drop-down is open, the content is hidden; tvTime uses INVISIBLE so it
            // keeps its space, while the count views use GONE.
            if (dropDownView.isExpanded()) {
                tvTime.setVisibility(View.INVISIBLE);
                tvDescTitle.setVisibility(View.GONE);
                tvCountNum.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvDescTitle.setVisibility(View.VISIBLE);
                tvCountNum.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis_detils;
    }

    @Override
    protected void initData() {
        // A missing key gives null here, which then replaces the field defaults.
        dateType = bundle.getString("dateType");
        transType = bundle.getString("transType");
        String dataTime = bundle.getString("dataTime");

        // The single passed date seeds the fallback label, both range bounds and searchDate.
        initialDate = dataTime;
        searchDateStart = dataTime;
        searchDateEnd = dataTime;
        searchDate = dataTime;
        tvTime.setText(dataTime);
        dateParams.clear();
        dateParams.put("beginTimeZy", searchDateStart);
        dateParams.put("endTimeZy", searchDateEnd);
        // An empty hardware value and cycle position "0" (the first cycle entry) make the initial
        // filter match no specific hardware or cycle.
        dateParams.put("trans_number_postion", "");
        dateParams.put("activityName", "");
        dateParams.put("activityNo", "");
        dateParams.put("team_member_postion", "0");

        // Option lists are requested at once so the filter has data when first opened.
        requestHardwareTypes();
        requestRewardCycles();

        //初始化适配器
        countAdapter = new PersonStandardCountAdapter(mContext);
        countAdapter.setListener(new PersonStandardCountAdapter.OnStandardClickListener() {
            @Override
            public void onStandardClick(int position, PersonStandardCountDetailInfo.Data bean) {
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", bean.getMerchantNo());
                bundle.putString("sn", bean.getActiveSn());
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);
            }
        });
        listView.setAdapter(countAdapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, replacing the list.
                page = 1;
                requestPersonCount();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances only when the last response had rows; after an empty page it retries
                // that page.
                if (lastPage == -1) {
                    page++;
                } else {
                    page = lastPage;
                }
                requestPersonCount();
                refreshLayout.E(1000);
            }
        });

        page = 1;
        requestPersonCount();
    }

    @Override
    protected void initView() {
        // 创建空布局
        statusLayout = createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "达标详情";
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ll_select) {
            // Until hardware data has arrived, a tap only re-requests it and the drop-down stays
            // closed; a later tap opens it.
            if (hardwareData == null) {
                requestHardwareTypes();
                return;
            }
            // A missing cycle list is requested again, but the drop-down still opens now with
            // whatever cycleItems holds.
            if (rewardCycles.isEmpty()) {
                requestRewardCycles();
            }
            showDropDown();
        }
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> types) {

    }

    @Override
    public void showRewardCycles(List<TerminalCountRewardCycleListInfo.Data> cycles) {
        // Null or empty responses keep the cycles loaded before.
        if (cycles == null || cycles.isEmpty()) {
            return;
        }
        // Empties the previous list object, then adopts the new list.
        rewardCycles.clear();
        rewardCycles = cycles;
        if (!rewardCycles.isEmpty() && rewardCycles.size() > 0) {
            cycleItems.clear();
            // The entry at index 0 has an empty cycle value, so popup positions are one ahead of
            // rewardCycles: position 2 maps to rewardCycles[1].
            AutoSelectItem item = new AutoSelectItem("全部", "");
            cycleItems.add(item);

            for (TerminalCountRewardCycleListInfo.Data data : rewardCycles) {
                AutoSelectItem item1 = new AutoSelectItem(data.getExamineName(), data.getExamineCycle());

                cycleItems.add(item1);
            }
        }
    }

    @Override
    public void onHardwareTypeGroups(HardwareTypeListGroupRsBean dto) {
        // Only successful responses are stored; once hardwareData is set, the filter can open even
        // with an empty list.
        if (dto == null) {
            return;
        }
        if (dto.isSuccess()) {
            hardwareData = dto.getData();
            // Model items are rebuilt only for ungrouped, non-empty data; for grouped data
            // hardwareModelItems keeps its previous contents.
            if (!"1".equals(hardwareData.getIsGroup()) && hardwareData.getList() != null && hardwareData.getList().size() > 0) {
                List<HardwareTypeListGroupRsBean.DataDTO.DataBean> dataBeans = hardwareData.getList();
                hardwareModelItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean data : dataBeans) {
                    hardwareModelItems.add(new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo()));
                }
            }
        }
    }

    @Override
    public void onPersonCountLoaded(List<PersonStandardCountDetailInfo.Data> datas, int count) {
        if (page == 1) {
            // The total label comes only from first-page responses, so it is not changed while
            // paging further.
            tvCountNum.setText(count+"期");
        }
        if (datas == null || datas.isEmpty()) {
            lastPage = page;
            // An empty first page switches to the empty layout; an empty later page shows the
            // footer instead.
            if (lastPage == 1) {
                statusLayout.showEmptyLayout();
            } else {
                // Removing the footer before adding it keeps it from appearing twice after
                // repeated empty pages.
                listView.removeFooterView(emptyFooter);
                listView.addFooterView(emptyFooter);
            }
        } else {
            listView.removeFooterView(emptyFooter);
            statusLayout.showSuccessLayout();
            lastPage = -1;
            if (page == 1) {
                // Page 1 replaces the adapter's rows and sets the adapter again; later pages are
                // appended.
                countAdapter.setList(datas);
                listView.setAdapter(countAdapter);
            } else {
                countAdapter.addAll(datas);
            }
        }
    }

}
