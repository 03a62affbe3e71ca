/*
 * Shows a paged list of agent devices split into four status tabs, with a drop-down filter panel.
 * Tab changes, filter confirmation, pull-to-refresh and load-more all end in loadList, which
 * copies the filter fields into requestParams and asks TeamListPresenter for one page. Results
 * come back through showTerminalListPersonTeamAll, which replaces or appends adapter rows and
 * tracks paging in pageIndex and nextPage. Hardware type data is requested at start, and again if
 * the panel is opened before it arrives, and it feeds the filter choices. The filter fields are
 * shared by the tab reset, the panel callback and the request builder.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.adapter.TeamListAdapter;
import com.albeza.albeza_v2.presenter2.team.TeamListView;
import com.albeza.albeza_v2.presenter2.team.TeamListPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

@RequiresPresenter(presenter = {HardwareTypePresenter.class, TransferRecordPresenter.class, TeamListPresenter.class, HardwareTypePresenter2.class})
@Route(path = "/dev/DevTeamAllAct")
public class DevTeamAllAct extends AbstractCommonTabLayout3 implements HardwareTypeView,HardwareTypeView2, TeamListView {

    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    @InjectPresenter
    TeamListPresenter teamListPresenter;
    @InjectPresenter
    HardwareTypePresenter2 terminalListPresenter;

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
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
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    private View emptyFooterView;
    private j.a.a.a.f_2 emptyViewHelper;
    private  TeamListAdapter adapter;
    // Set only from a successful group response whose isGroup is not "1"; otherwise it stays as it
    // was (null at first), which leaves the hardware choices in the panel empty.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypes;

    //分页
    private int nextPage = 1; //为-1时上拉加载下一页，否则从该页重新加载
    private int pageIndex = 1; //当前页数，分页的时候这个值加1
    private int pageSize = 10; //接口一页查询10条数据
    // Set only from the response to page 1 and shown in the header as the total.
    private int totalCount = 0;

    // 筛选项数据
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> directItems = new ArrayList<>();

    // Reused for every request; loadList overwrites the same six keys each time, so no value from
    // an older filter is left behind.
    Map<String, Object> requestParams = new HashMap<>();

    private String typeFilter = "";
    private String hardwareNoFilter = "";
    private String searchKeyword = "";
    private String orderBy = "";
    // Starts at "1", and the tab reset puts it back to "1"; resetFilterValues copies it into the
    // panel's memberType key.
    private String directlyFilter = "1";
    private String groupByHardwareNo = "";
    // Panel state keyed by string; the popup reads it, and the confirm callback replaces the whole
    // map with the one the popup returns.
    private Map<Object, String> filterValues = new HashMap<>();

    private int initialTab = 0;
    private String[] tabTitles = {"全部", "待激活   ", "达标考核中", "考核结束"};
    private int currentTab = 0;
    private String pendingText = "";

    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;
    // Last hardware group selection from the panel, decoded from JSON; it is kept until a later
    // confirmation carries a non-empty new one.
    private Map<String, List<String>> checkedGroups = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_dev_team_all;
    }

    @Override
    protected void initView() {
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
        // Bundle.getInt yields 0 when the key is absent, so the list opens on the first tab by
        // default.
        initialTab = bundle.getInt("selectTab");
    }

    @Override
    protected void initData() {
        // Runs before resetTabState here, so the panel map starts with directlyFilter's initial
        // "1".
        resetFilterValues();
        // Requested early so that groupData is usually ready by the time the filter panel is first
        // opened.
        loadHardwareTypes();
        rvList.setSelector(new ColorDrawable(0));
        adapter = new TeamListAdapter(this);
        adapter.setOnItemClickListener(new TeamListAdapter.TeamItemClickListener() {
            @Override
            public void onItemClick(TerminalListPersonTeamAllRsBean.DataBean data, int position) {
                // The clicked row's position goes to the adapter, which decides what that row
                // shows.
                adapter.setShowOtherItem(position);
            }
        });
        rvList.setAdapter(adapter);
        // The adapter has to exist before initRefresh sends the first request, because the
        // response writes its rows into it.
        currentTab = initialTab;
        setCurrentTab();
        resetTabState();
        initRefresh();
    }

    @Override
    protected void eventOnClick() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showFilterPanel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "代理商设备";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per tab keeps the icon arrays the same length as the titles.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        // resetTabState runs before resetFilterValues so that memberType is stored from the
        // freshly reset directlyFilter of "1".
        resetTabState();
        resetFilterValues();
        refreshData();
    }

    private void resetFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjslType", "");
        // Position "0" is the index of the "全部" entry in sortItems, and position "1" for
        // memberType is the index of the "1" entry in directItems; these match the empty sort
        // value and the "1" direct value set here.
        filterValues.put("jjslType_postion", "0");
        filterValues.put("memberType", directlyFilter);
        filterValues.put("memberType_postion", "1");
        filterValues.put("inputSearch", "");
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.w0(new f_2() {
            @Override
            public void a(l_2 refreshlayout) {
                // With nextPage -1 the next page is requested. Otherwise the page that last came
                // back empty or got no response is retried: if page 3 returned nothing, nextPage
                // is 3, so this asks for 3 again, not 4.
                if (nextPage == -1) {
                    pageIndex++;
                    nextPage = pageIndex;
                } else {
                    pageIndex = nextPage;
                }
                loadList();
                refreshLayout.n(500);
            }

            @Override
            public void onRefresh(l_2 refreshLayout) {
                // Pull-down always restarts at page 1, so the response replaces the rows instead
                // of appending to them.
                pageIndex = 1;
                loadList();
                refreshLayout.Z(500);
            }
        });
        pageIndex = 1;
        loadList();
    }

    private void loadList() {
        // Each value is concatenated into a String before it goes into the shared map.
        requestParams.put("hardwareNo", "" + hardwareNoFilter);
        requestParams.put("serchKey", "" + searchKeyword);
        requestParams.put("orderByNum", "" + orderBy);
        requestParams.put("directly", "" + directlyFilter);

        requestParams.put("type", "" + typeFilter);
        requestParams.put("groupByHardwareNo", groupByHardwareNo);

        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // The reply arrives in showTerminalListPersonTeamAll, which reads pageIndex at that moment
        // to choose between replacing and appending rows.
        teamListPresenter.requestTerminalListPersonTeamAll(pageIndex, pageSize, requestParams);
    }

    @Override
    public void showTerminalListPersonTeamAll(List<TerminalListPersonTeamAllRsBean.DataBean> dataBeans, int totolCount) {
        // The total and the direct flag are taken only from page 1, so later pages leave the
        // header unchanged.
        if (pageIndex == 1) {
            totalCount = totolCount;
            tvDevTeamTotalnum.setText("总计:"+totalCount + "台");
            if (adapter != null) {
                adapter.setDirectlyValue(directlyFilter);
            }
        }
        if (dataBeans != null && !dataBeans.isEmpty()) {
            rvList.removeFooterView(emptyFooterView);
            emptyViewHelper.showContent();
            // Marks that data arrived, so the next load-more moves on to pageIndex + 1.
            nextPage = -1;
            if (pageIndex == 1) {
                adapter.setData(dataBeans);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        } else {
            // Assigns and tests in one step. An empty page 1 shows the empty state. An empty later
            // page, for example page 4 after three full pages, keeps the existing rows, adds the
            // no-data footer and sets nextPage to 4 so the next load-more asks for page 4 again.
            if ((nextPage = pageIndex) == 1) {
                emptyViewHelper.showEmpty();
            } else {
                // Removing the footer first keeps it from being added twice when several empty
                // pages arrive in a row.
                rvList.removeFooterView(emptyFooterView);
                rvList.addFooterView(emptyFooterView);
            }
        }
    }

    private void buildFilterItems() {
        // Rebuilt each time the panel opens, so the choices follow the latest hardware type
        // response.
        hardwareItems.clear();
        if (hardwareTypes != null && hardwareTypes.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareTypes) {
                // Each type is labelled with its model and carries its hardwareNo as the value
                // that is sent.
                AutoSelectItem hardItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                hardwareItems.add(hardItem);
            }
        }

        sortItems.clear();
        // The empty value means no ordering; "1" (count high to low) and "2" (count low to high)
        // are sent as orderByNum.
        sortItems.add(new AutoSelectItem("全部", ""));
        sortItems.add(new AutoSelectItem("数量由多到少", "1"));
        sortItems.add(new AutoSelectItem("数量由少到多", "2"));

        directItems.clear();
        directItems.add(new AutoSelectItem("全部", ""));
        directItems.add(new AutoSelectItem("直属", "1"));
    }

    private void refreshData() {
        Logger.d("==========setRefreshData()");
        pageIndex = 1;
        loadList();
    }

    @Override
    public void showComHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {

    }

    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean map) {
        // On a null or failed response, groupData and hardwareTypes keep their previous values.
        if (map == null) return;
        if (map.isSuccess()) {
            groupData = map.getData();
            // For grouped data hardwareTypes is left untouched; the panel still gets the groups
            // through groupData.
            if ("1".equals(groupData.getIsGroup())) {
                return;
            } else {
                hardwareTypes = groupData.getList();
            }
        }
    }

    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.requestHardwareTypeListGroup(params);
    }

    private void resetTabState() {
        int pos = currentTab;
        Logger.d("==============onTabSelected:" + pos);
        // Tab 0 sends an empty type, and tabs 1 to 3 send "1" to "3".
        if (pos == 0) {
            typeFilter = "";
        } else if (1 == pos) {
            typeFilter = "1";
        } else if (2 == pos) {
            typeFilter = "2";
        } else if (3 == pos) {
            typeFilter = "3";
        }

        // Closes an open panel so that it does not keep showing choices that are about to be
        // cleared.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }

        // 重置筛选参数
        hardwareNoFilter = "";
        searchKeyword = "";
        orderBy = "";
        groupByHardwareNo = "";
        directlyFilter = "1";
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);

    }

    private void showFilterPanel() {
        // Until the hardware response has arrived, a tap only requests it again and opens nothing,
        // so the user has to tap a second time.
        if (groupData == null){
            loadHardwareTypes();
            return;
        }
        // 每次打开时重建筛选项数据
        buildFilterItems();

        FilterPopups.showDevManagerTeamFilter(
                mContext, dropDownView, filterValues, groupData, checkedGroups,
                hardwareItems, sortItems, directItems,
                new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> filter) {
                        // The fields are read back from the returned map. checkHardwareGroup is
                        // decoded only when it is non-empty, so an empty value keeps the earlier
                        // group selection.
                        filterValues = filter;

                        hardwareNoFilter = filterValues.get("jjmcType");
                        searchKeyword = filterValues.get("inputSearch");
                        orderBy = filterValues.get("jjslType");

                        directlyFilter = filterValues.get("memberType");

                        if (!TextUtils.isEmpty(filterValues.get("checkHardwareGroup"))) {
                            checkedGroups = JsonUtils.fromJsonMap(filterValues.get("checkHardwareGroup"));
                        }

                        // A confirmed filter always restarts from page 1.
                        pageIndex = 1;
                        loadList();
                        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                    }
                }
        );

        // Hides the total count while the drop-down is open; the confirm callback and the tab
        // reset show it again.
        if (dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.GONE);
        } else {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }
    }
}
