/*
 * Lists an agent's device team members with a filter popup and paged loading. initView seeds the
 * filter map, requests hardware model data and, through initRefresh, the first page. Presenter
 * callbacks return to showHardwareTypeListGroup, which caches hardware data, and
 * onTerminalTeamListLoaded, which fills or extends the adapter. The filter fields and pageNum are
 * shared state: refresh, load-more and the popup change them, and requestList turns them into
 * request parameters.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TeamMemberAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.presenter.orders.TerminalTeamListPresenter;
import com.albeza.albeza_v2.presenter.orders.TerminalTeamListView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理商 设备管理
 */
@RequiresPresenter(presenter = {HardwareTypePresenter.class, TerminalTeamListPresenter.class})
public class PbDevManageAgentFragment extends BaseMvpFragment implements HardwareTypeView, TerminalTeamListView {

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    private TeamMemberAdapter adapter;
    // Inflated from layout_nodata_gravy; appended under the list when a later page comes back
    // empty, removed once rows arrive.
    private View footerView;
    // Built over rvList by EmptyViewHelper.createEmptyLayout; switched with showEmpty on an empty
    // first page and showContent when rows arrive.
    private j.a.a.a.f_2 emptyView;
    @InjectPresenter
    HardwareTypePresenter devPresenter;
    @InjectPresenter
    TerminalTeamListPresenter teamPresenter;
    // Cleared and refilled by every requestList call; requestDefaultData uses its own local map
    // instead.
    private Map<String, Object> params = new HashMap<>();
    // 加载更多时使用的页数，-1 表示按当前页数递增
    private int loadMorePage = 1;
    // 当前页数
    private int pageNum = 1;
    // 每页显示个数
    private int pageSize = 10;
    // 记录总数
    private int totalCount = 0;

    // 硬件型号
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // 条件排序
    List<AutoSelectItem> sortItems = new ArrayList<>();
    // 所属分类
    List<AutoSelectItem> memberTypeItems = new ArrayList<>();


    private String hardwareNo = "";
    // 搜索关键字
    private String searchKey = "";
    // 机具数量条件 1：数量由多到少，2：数量由少到多
    private String orderBy = "";
    // 所属分类 空：全部 1：直属
    private String memberType = "1";
    // 开始日期
    private String beginTime = "";
    // 结束日期
    private String endTime = "";
    // Handed to the popup and replaced wholesale on each confirm, so the next opening receives the
    // last confirmed map.
    private Map<Object, String> filterValues = new HashMap<>();
    // 硬件缓存列表
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;
    //硬件分组手动选择结果
    private Map<String, List<String>> checkedGroups = new HashMap<>();
    // Set only for a response that is not grouped; initFilterItems turns it into hardwareItems.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareList;


    // The popup opens only once hardware data is cached; before that a tap just starts the request
    // and the user must tap again.
    private void showFilter() {
        if (hardwareData == null) {
            requestDefaultData();
            return;
        }
        initFilterItems();
        FilterPopups.showDevManagerFilterPb(mContext, dropDownView, filterValues, hardwareData, checkedGroups, hardwareItems, sortItems, memberTypeItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // Each confirmed key feeds one field: jjmcType to hardwareNo, jjslType to orderBy,
                // inputSearch to searchKey.
                filterValues = dates;
                memberType = filterValues.get("memberType");
                searchKey = filterValues.get("inputSearch");
                hardwareNo = filterValues.get("jjmcType");
                orderBy = filterValues.get("jjslType");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                // Group selections are replaced only for a non-empty JSON string, so otherwise the
                // previous checkedGroups stay.
                if (!TextUtils.isEmpty(filterValues.get("checkHardwareGroup"))) {
                    checkedGroups = JsonUtils.fromJsonMap(filterValues.get("checkHardwareGroup"));
                }
                // A new filter restarts from page 1, so the result callback resets the total and
                // replaces the adapter contents.
                pageNum = 1;
                requestList();
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });
        if (dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.GONE);
        } else {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @param teamId  团队ID
     * @param agentNo 代理商编号
     */
    public static PbDevManageAgentFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);//团队ID
        bundle.putString("agentNo", agentNo); //代理商编号
        PbDevManageAgentFragment fragment = new PbDevManageAgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Clears all three lists first so repeated openings do not append duplicate entries.
    private void initFilterItems() {
        memberTypeItems.clear();
        memberTypeItems.add(new AutoSelectItem("全部", ""));
        memberTypeItems.add(new AutoSelectItem("直属", "1"));

        hardwareItems.clear();
        if (hardwareList != null && hardwareList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean bean : hardwareList) {
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                hardwareItems.add(item);
            }
        }
        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        sortItems.add(new AutoSelectItem("数量由多到少", "1"));
        sortItems.add(new AutoSelectItem("数量由少到多", "2"));
    }

    // Position keys match initFilterItems: memberType_postion 1 is index 1 of memberTypeItems (直属,
    // value "1"), matching memberType "1"; jjslType_postion 0 is index 0 of sortItems (全部).
    private void initFilterValues() {
        filterValues.put("memberType", memberType);
        filterValues.put("memberType_postion", "1");
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");
        filterValues.put("jjslType", "");
        filterValues.put("jjslType_postion", "0");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
    }

    // Installs the refresh and load-more listeners, then requests page 1 itself, so initView
    // issues no separate list request.
    private void initRefresh() {
        // 刷新
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override//刷新
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                requestList();
                refreshlayout.Z(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override//加载
            public void onLoadMore(RefreshLayout refreshlayout) {
                // loadMorePage is -1 after a page returned rows, so the next page is asked for;
                // after an empty page it holds that page, which is retried. Example: pages 1 and 2
                // loaded, load-more asks for 3; if 3 is empty the next load-more asks for 3 again,
                // not 4.
                if (loadMorePage == -1) {
                    pageNum++;
                } else {
                    pageNum = loadMorePage;
                }
                requestList();
                refreshlayout.E(500);
            }
        });

        pageNum = 1;
        requestList();
    }


    // Rebuilds every parameter from the current filter fields; memberType goes as directly and
    // searchKey under the key serchKey as written, while paging travels separately.
    private void requestList() {
        params.clear();
        params.put("directly", memberType);
        params.put("serchKey", searchKey);
        params.put("hardwareNo", hardwareNo);
        params.put("orderByNum", orderBy);
        params.put("countTimeBegin", beginTime);
        params.put("countTimeEnd", endTime);
        Logger.d("=====reqPbInfoTerminalTeamList: mParams::" + new Gson().toJson(params));
        teamPresenter.reqPbInfoTerminalTeamList(pageNum, pageSize, params);
    }

    // Uses a local map with showBatteryPack "1" so the list parameters stay untouched; the answer
    // arrives in showHardwareTypeListGroup.
    private void requestDefaultData() {
        Map<String, Object> params = new HashMap<>();
        params.put("showBatteryPack", "1");
        devPresenter.reqHardwareTypeListGroup(params);
    }

    private void refreshData() {
        Logger.d("==========setRefreshData()");
        pageNum = 1;
        requestList();
    }


    @Override
    protected void initView() {
        // Filter state is seeded before the popup can open, and hardware data is requested at once
        // so it can be cached before the first filter tap.
        initFilterValues();
        requestDefaultData();

        rvList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        adapter = new TeamMemberAdapter(mContext);
        adapter.setListener(new TeamMemberAdapter.TeamItemClickListener() {
            @Override
            public void onItemClick(PbInfoTerminalTeamListInfo.Data bean, int position) {
                PbDevManageAgentFragment.this.adapter.setShowOtherItem(position);
            }
        });
        rvList.setAdapter(adapter);

        initRefresh();
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
    }

    // Only ll_select is handled; it opens the filter.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showFilter();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pb_dev_manage_agent;
    }

    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean data) {
        // A null or failed response leaves hardwareData null, so the next filter tap requests it
        // again.
        if (data == null) return;
        if (data.isSuccess()) {
            hardwareData = data.getData();
            // For isGroup "1" the flat list is not taken and hardwareList keeps its previous
            // value; the groups still reach the popup through hardwareData.
            if (!"1".equals(hardwareData.getIsGroup())) {
                hardwareList = hardwareData.getList();
            }
        }
    }

    @Override
    public void onTerminalTeamListLoaded(List<PbInfoTerminalTeamListInfo.Data> list, int count) {
        // Only the first page updates the total label and tells the adapter which member type is
        // filtered.
        if (pageNum == 1) {
            totalCount = count;
            tvDevTeamTotalnum.setText("总计:" + count + "台");
            if (adapter != null) {
                adapter.setDirectlyValue(memberType);
            }
        }

        if (list == null || list.isEmpty()) {
            // The assignment records the empty page for the next load-more. Empty page 1 shows the
            // empty view; an empty later page keeps the rows and adds the footer.
            if ((loadMorePage = pageNum) == 1) {
                emptyView.showEmpty();
            } else {
                rvList.removeFooterView(footerView);//先删除原先添加的,再添加,避免重复添加
                rvList.addFooterView(footerView);
            }
        } else {
            rvList.removeFooterView(footerView);
            emptyView.showContent();
            loadMorePage = -1;
            if (pageNum == 1) {
                // Page 1 replaces the rows and reattaches the adapter; later pages append.
                adapter.replaceAll(list);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        }
    }


}
