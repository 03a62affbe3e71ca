/*
 * Shows paged team activation counts for a date passed in the bundle, with a drop-down filter for
 * a name search, a query date, a sort order and all or direct members only. initData seeds the
 * fields, builds both option lists, the adapter and the refresh and load-more listeners, then
 * loads page 1. requestTeamList turns the fields into request parameters. showTeamActiveCount
 * updates the summary line and hands the rows to populateDetails, which replaces, appends or marks
 * a page for retry. The filter callback writes the chosen values back into the fields and reloads
 * from page 1.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TeamActiveAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.presenter2.activecount.TeamActiveCountPresenter;
import com.albeza.albeza_v2.presenter2.activecount.TeamActiveCountView;
import com.albeza.albeza_v2.util.DropDownUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = TeamActiveCountPresenter.class)
@Route(path = "/datasanalysis/ActivationStatisTeamDetilsAct")
public class ActivationStatisTeamDetilsAct extends BaseMvpActivity implements TeamActiveCountView{

    @InjectPresenter
    TeamActiveCountPresenter teamPresenter;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    private TeamActiveAdapter teamAdapter;
    /**
     * Created in initData around listView; populateDetails calls t() when a page is empty and w()
     * when rows arrive.
     */
    private j.a.a.a.f_2 emptyView;


    private View footerView;


    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean loading = false;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows; otherwise the empty page that load-more asks for again.
     */
    private int errorPage = -1;//请求出错时停留页码
    private String transType = "activation_team";
    private String dateType = "DAY";
    private String initialTime = "";
    private String endTime = "";
    /**
     * Sent as "directly" and passed to the adapter when page 1 is loaded.
     */
    private boolean directOnly = false;
    /**
     * Holds the value of the chosen sortOptions entry, "DESC" or "ASC".
     */
    private String sortOrder = "DESC";
    private String searchName = "";
    private String searchDate = "";
    private String hardwareNo = "";
    private String defaultTime = "";
    /**
     * The pop-up reports positions, not values, so these lists are indexed with them in
     * showFilterDropDown.
     */
    List<AutoSelectItem> sortOptions = new ArrayList<>();
    List<AutoSelectItem> memberOptions = new ArrayList<>();
    private Map<String, Object> filterParams = new HashMap<>();
    private String selectedTeam = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO selectedData = null;
    private Map<String, List<String>> selectedValues = new HashMap<>();
    private List<AutoSelectItem> typeOptions = new ArrayList<>();
    private int groupLevel;


    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_team_detils;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {

    }





    /**
     * Position "0" selects the first entry of each list, which is "DESC" for sorting and "0" (all
     * members) for membership, matching the field defaults.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time",searchDate);
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "0");
    }



    /**
     * Clears the map first, then rebuilds every key from the current fields and requests
     * pageIndex; the answer arrives in showTeamActiveCount.
     */
    private void requestTeamList() {
        requestParams.clear();
        requestParams.put("dateType", dateType);
        requestParams.put("directly", directOnly);
        requestParams.put("sort", sortOrder);
        requestParams.put("userName", searchName);
        requestParams.put("searchDate", searchDate);
        requestParams.put("hardwareNo", hardwareNo);
        teamPresenter.reqTeamActiveCount(pageIndex, pageSize, requestParams);
    }


    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_tofilter) {
            showFilterDropDown();
        }
    }

    @Override
    protected void initData() {
        // The bundle must hold dateType, transType and dataTime; dataTime becomes both the shown
        // date and the query date.
        dateType = bundle.getString("dateType");
        transType = bundle.getString("transType");
        String dataTime = bundle.getString("dataTime");
        initialTime = dataTime;
        searchDate = dataTime;
        tvTeamTime.setText(dataTime);
        // Created here because it needs listView, which is bound by the time initData runs.
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Runs after searchDate is set, because query_time copies it.
        resetFilterParams();
        // Both lists are cleared before adding, so each holds exactly two entries, at positions 0
        // and 1.
        sortOptions.clear();
        sortOptions.add(new AutoSelectItem("激活数由高到低", "DESC"));
        sortOptions.add(new AutoSelectItem("激活数由低到高", "ASC"));
        memberOptions.clear();
        memberOptions.add(new AutoSelectItem("全部", "0"));
        memberOptions.add(new AutoSelectItem("直属", "1"));
        teamAdapter = new TeamActiveAdapter(mContext);
        teamAdapter.setFilter("activation_team", dateType);
        listView.setAdapter(teamAdapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestTeamList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Retries the empty page recorded in errorPage, or else moves to the next page.
                if (errorPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = errorPage;
                }
                requestTeamList();
                refreshlayout.E(1000);
            }
        });

        // First load, after the adapter and listeners are in place.
        pageIndex = 1;
        requestTeamList();
    }


    @Override
    protected String setTitle() {
        return "激活明细";
    }

    @Override
    public void showTeamActiveCount(PersonActiveCountTeamInfo.Data mDataBean,int count){
        // A null result is ignored. getList() must not return null, because size() is called on it
        // before populateDetails checks for null.
        if(mDataBean==null){
            return;
        }
        List<PersonActiveCountTeamInfo.Data.ListBean> list = mDataBean.getList();

        // Rows update the member and activation totals. An empty page 1 shows zero totals, and an
        // empty later page leaves the earlier totals in place.
        if(list.size()>0){
            tvNumber.setText("共"+mDataBean.getUserCount()+"个成员，激活"+mDataBean.getTerminalCount()+"台");
        }else if(pageIndex==1){
            tvNumber.setText("共0个成员，激活0台");
        }
        populateDetails(list);
    }


    private void populateDetails(List<PersonActiveCountTeamInfo.Data.ListBean> list) {
        // On page 1 an empty result shows the empty state; on later pages it attaches the no-data
        // footer once. In both cases the page is kept for retry.
        if (list == null || list.isEmpty()) {
            errorPage = pageIndex;
            if(pageIndex==1){
                emptyView.t();
            }else{
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            return;
        }
        // The footer is removed on success, so it stays only while the latest page is empty.
        listView.removeFooterView(footerView);
        emptyView.w();
        errorPage = -1;
        if (pageIndex == 1) {
            teamAdapter.setData(list);
            // Directness is passed to the adapter only on page 1, which is when a filter change
            // takes effect.
            if(teamAdapter!=null){
                teamAdapter.setDirectly(directOnly);
            }
            listView.setAdapter(teamAdapter);
        } else {
            teamAdapter.addAll(list);
        }
        // Runs after both replacing and appending.
        teamAdapter.refresh();
    }

    /**
     * Toggles the filter. An open drop-down is closed and the header and list are shown again.
     * Otherwise the pop-up opens and, while it is expanded, the date and list are made invisible
     * and the count is removed from the layout.
     */
    private void showFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTeamTime.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            DropDownUtils.showTeamFilter(mContext, dateType, filterParams, tvTofilter,
                    dropDownView, sortOptions, memberOptions, (type, data) -> {
                        tvTeamTime.setVisibility(View.VISIBLE);
                        tvNumber.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        filterParams = data;
                        String orderText = data.get("search").toString();
                        String orderText2 = data.get("query_time").toString();
                        // The stored positions are parsed and used as list indexes. For example,
                        // trans_number_postion "1" gives "ASC", and team_member_postion "1" gives
                        // value "1", which sets directOnly to true.
                        String dateText = sortOptions.get(Integer.valueOf(data.get("trans_number_postion").toString())).getValue();
                        String memberText = memberOptions.get(Integer.valueOf(data.get("team_member_postion").toString())).getValue();
                        searchName = orderText;
                        searchDate = orderText2;
                        // An empty query_time falls back to defaultTime, both for the request and
                        // for the shown date.
                        if(TextUtils.isEmpty(orderText2)){
                            searchDate = defaultTime;
                        }
                        tvTeamTime.setText(searchDate);
                        sortOrder = dateText;
                        if ("0".equals(memberText)) {
                            directOnly = false;
                        } else {
                            directOnly = true;
                        }
                        // Page 1 again, so the filtered result replaces the list.
                        pageIndex = 1;
                        requestTeamList();
                    });

            if (dropDownView.isExpanded()) {
                tvTeamTime.setVisibility(View.INVISIBLE);
                tvNumber.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }


}
