/*
 * Shows a paged, filterable list of limited-time tool reward records inside a tab of
 * LimitActivesActivity, using one presenter for the list and one for a single record's info.
 * initData wires pull-to-refresh, load-more, item clicks and the filter button, then asks for page
 * 1. requestCurrentPage builds every query from the filter fields and the shared pageNo. showList
 * reads pageNo to decide whether to replace or append rows. The filter screen replies under
 * request code 18 and onActivityResult maps its values onto the query fields, while loadData
 * clears every filter and starts over.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.LimitedRewardListAdapter;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.presenter2.limit.ActiveToolDetailPresenter;
import com.albeza.albeza_v2.presenter2.limit.ActiveToolLimitPresenter;
import com.albeza.albeza_v2.presenter2.limit.ActiveToolLimitView;
import com.albeza.albeza_v2.presenter2.limit.ToolSwitchRefreshable;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {ActiveToolLimitPresenter.class, ActiveToolDetailPresenter.class})
public class ActiveToolLimitFragment extends BaseMvpFragment implements ActiveToolLimitView, ToolSwitchRefreshable {


    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    Unbinder unbinder;
    private int totalRecords;
    @InjectPresenter
    ActiveToolLimitPresenter toolPresenter;
    @InjectPresenter
    ActiveToolDetailPresenter detailPresenter;
    // Created in setupViews from the list view; showList calls t() on it when the first page is
    // empty and w() once rows arrive.
    private j.a.a.a.f_2 emptyTip;
    private LimitedRewardListAdapter adapter;
    protected boolean loaded = false;
    // Page being requested, starting at 1. The listeners and showList share it, so a response is
    // read as whatever page this holds when it arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 after a page with rows, otherwise the page that came back empty, which load-more
    // asks for again. Example: page 4 comes back empty, so this becomes 4 and the next load-more
    // requests 4 again instead of 5.
    private int pendingPage = -1;
    // Taken only from the first-page response and handed to the filter screen.
    private int totalCount = 0;
    private List<LimtimerewardlistRsBean.DataBean> dataList = new ArrayList<>();
    // Footer shown under the rows when a later page is empty.
    private View emptyFooterView;
    // Query fields sent by requestCurrentPage. onActivityResult fills hardwareNo, standardStatus,
    // rewardStatus and the examine end-time range from the screen fields below, while companyNo is
    // used directly.
    private String companyNo = "";
    private String companyName = "";
    private String hardwareNo= "";
    private String standardStatus= "";
    private String rewardStatus = "";
    private String examineEndTimeStart = "";
    private String examineEndTimeEnd= "";
    private String devTypeName = "";
    private String devTypeValue = "";

    // Screen-side selections kept to pre-fill the filter screen. sn is also sent in the query
    // unchanged.
    private String sn= "";
    private String devDbRewardStatusName= "";
    private String devDbRewardStatusValue= "";
    private String rewardStatusName= "";
    private String rewardStatusValue ="";
    private String beginTime = "";
    private String endTime = "";
    // One map reused for every request, cleared and refilled each time.
    private Map<String, Object> queryParams = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_tool_limit;
    }

    // Must run before showList, which uses both objects built here.
    private void setupViews(){
        emptyTip = EmptyViewHelper.createEmptyLayout(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
    }

    // Builds the fragment with team_id and agentNo stored in its arguments under those keys.
    public static BaseMvpFragment newInstance(String teamId, String agentNo){
        Bundle b = new Bundle();
        b.putString("team_id",teamId);
        b.putString("agentNo",agentNo);
        ActiveToolLimitFragment fg = new ActiveToolLimitFragment();
        fg.setArguments(b);
        return fg;
    }

    // Casts the host activity, so this fragment must sit inside LimitActivesActivity or the filter
    // button throws a ClassCastException.
    private String [] getTitles (){
        LimitActivesActivity fatherAct = (LimitActivesActivity) getActivity();
        return fatherAct.getTabTitles();
    }

    // Clearing first keeps a key from an earlier request from lingering. Only these seven fields
    // are sent, as empty strings when unset, with the current pageNo and a page size of 10.
    // Nothing is requested while the list presenter is null.
    private void  requestCurrentPage() {
        queryParams.clear();
        queryParams.put("companyNo",companyNo);
        queryParams.put("hardwareNo", hardwareNo );
        queryParams.put("sn",sn);
        queryParams.put("standardStatus",standardStatus);
        queryParams.put("rewardStatus",rewardStatus);
        queryParams.put("examineEndTimeStart",examineEndTimeStart);
        queryParams.put("examineEndTimeEnd",examineEndTimeEnd);
        if(toolPresenter!=null){
            toolPresenter.queryToolRewardList(pageNo,pageSize,queryParams);
        }

    }

    /**
     * 恢复所有筛选条件至默认值
     */
    private void resetFilters(){
        // Clears display and query fields alike but leaves pageNo and pendingPage as they are.
        devTypeName = "";
        devTypeValue = "";
        companyName = "";
        companyNo= "";
        sn = "";
        devDbRewardStatusName = "";
        devDbRewardStatusValue = "";
        rewardStatusName= "";
        rewardStatusValue = "";
        beginTime = "";
        endTime = "";
        hardwareNo= "";
        standardStatus= "";
        rewardStatus = "";
        examineEndTimeStart = "";
        examineEndTimeEnd= "";
    }

    @Override
    protected void initData() {
        // Runs first so that emptyTip and the footer exist before any response can reach showList.
        setupViews();
        getArguments();

        adapter = new LimitedRewardListAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestCurrentPage();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 上次请求无数据时重新请求同一页
                if(pendingPage == -1){
                    // Normal case: the previous page had rows, so move on to the next one.
                    pageNo ++;
                }else{
                    // Retries the page that came back empty; a later non-empty response clears
                    // pendingPage.
                    pageNo = pendingPage;
                }
                requestCurrentPage();
                refreshlayout.E(1000);

            }
        });

        //列表点击 显示详情
        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads through the ListView's own adapter, which also covers the footer. The
                // no-data footer was added without a data object, so a click on it yields null and
                // only the click is tracked.
                LimtimerewardlistRsBean.DataBean d = (LimtimerewardlistRsBean.DataBean) parent.getAdapter().getItem(position);
                if(d == null){
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String recordNo = d.getId();
                // Empty extra parameters: the record id alone picks the info, which returns
                // through showRewardInfo.
                Map<String,Object> params = new HashMap<>();

                detailPresenter.queryRewardInfo(recordNo,params);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                //跳转到筛选
                Intent in = new Intent();
                // Sends the current selections so the filter screen opens pre-filled.
                Bundle b = new Bundle();
                b.putString("devTypeName",devTypeName);
                b.putString("devTypeValue",devTypeValue);
                b.putString("companyName",companyName);
                b.putString("companyNo",companyNo);
                //硬件
                b.putString("sn",sn);
                b.putString("devDbRewardStatusName",devDbRewardStatusName);
                b.putString("devDbRewardStatusValue",devDbRewardStatusValue);
                // The key spellings rewardSatatueName and rewardSatatueValue must match what
                // onActivityResult reads back.
                b.putString("rewardSatatueName",rewardStatusName);
                b.putString("rewardSatatueValue",rewardStatusValue);
                b.putString("beginTime",beginTime);
                b.putString("endTime",endTime);
                b.putInt("totalCount",totalCount);
                b.putStringArray("mTitles",getTitles());
                in.putExtras(b);

                in.setClass(getActivity(), ActivateQueryLimitToolFilterAct.class);
                in.putExtras(b);
                // 18 is the code onActivityResult checks.
                startActivityForResult(in,18);
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in,R.anim.eposp_push_left_out);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // First load: page 1 with empty filters.
        requestCurrentPage();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        com.orhanobut.logger.Logger.d("=====ActiveToolLimitFragment lazyLoadData()");

    }

    /**
     * 实现切换刷新接口
     */
    @Override
    public void loadData() {
        com.orhanobut.logger.Logger.d("switch=====ActiveToolLimitFragment switchRefresh()");
        // Must be reset here because resetAndReload does not touch pageNo.
        pageNo = 1;
        resetAndReload();
    }

    @Override
    public void showList(List<LimtimerewardlistRsBean.DataBean> response, int totalC) {
        // The total and its label come only from the first page.
        if(pageNo == 1){
            totalCount = totalC;
            tvTotalValue.setText("总数: " + totalC+"台");
        }

        if(response == null || response.isEmpty()){
            // Remembered so the next load-more retries this page.
            pendingPage = pageNo;
            if(pageNo == 1){
                // An empty first page clears the old rows, for example after a filter change that
                // matches nothing.
                adapter.replaceData(new ArrayList<LimtimerewardlistRsBean.DataBean>());
                emptyTip.t();
            }else{
                // Removing before adding keeps a single footer when several later pages come back
                // empty.
                lvDataActiveQuery.removeFooterView(emptyFooterView);
                lvDataActiveQuery.addFooterView(emptyFooterView);
            }
        }else{
            // Rows arrived, so drop any no-data footer and clear the retry marker.
            lvDataActiveQuery.removeFooterView(emptyFooterView);
            emptyTip.w();
            pendingPage = -1;
            if(pageNo == 1){
                adapter.replaceData(response);
                lvDataActiveQuery.setAdapter(adapter);
            }else{
                // Later pages are appended below the rows already shown.
                adapter.addAll(response);

            }
        }
    }


    @Override
    public void showRewardInfo(LimTimeRewardInfoRsBean.DataBean bean) {
        // A null info shows an error message instead of opening the detail screen.
        if(bean == null){
            showError("数据异常，请重试");
        }else {
            //点击奖励进入奖励详情页面
            Bundle b = new Bundle();
            // The bean travels serialized under REWARD_INFO_BEAN to the screen routed by this
            // path.
            b.putSerializable("REWARD_INFO_BEAN", bean);
            goActivity("/limit/LimitedTimeActivationDevDetailAct",b);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden) {
            //对用户可见
            d.h.a.e.LogUtils.debug("switch===ActiveToolLimitFragment==onHiddenChanged:" + hidden);
        }
    }

    // Requests with whatever pageNo currently holds; callers wanting the top set it to 1 first, as
    // loadData does.
    public void resetAndReload() {
        resetFilters();
        requestCurrentPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 18 that carries data changes anything; a
        // cancelled filter screen keeps the previous filters and rows.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 18) {
                Bundle b = data.getExtras();

                devTypeName = b.getString("devTypeName");
                devTypeValue = b.getString("devTypeValue");
                companyName = b.getString("companyName");
                companyNo = b.getString("companyNo");
                //硬件
                sn = b.getString("sn");

                devDbRewardStatusName = b.getString("devDbRewardStatusName");
                devDbRewardStatusValue = b.getString("devDbRewardStatusValue");
                rewardStatusName = b.getString("rewardSatatueName");
                rewardStatusValue = b.getString("rewardSatatueValue");
                beginTime = b.getString("beginTime");
                endTime = b.getString("endTime");

                // Maps the screen's selections onto the query: device type value to hardwareNo,
                // the two status values to standardStatus and rewardStatus, and beginTime and
                // endTime to the examine end-time range.
                hardwareNo= devTypeValue;
                standardStatus=devDbRewardStatusValue;
                rewardStatus = rewardStatusValue;
                examineEndTimeStart= beginTime;
                examineEndTimeEnd= endTime;
                // New filters always start again from page 1.
                pageNo = 1;

                requestCurrentPage();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.orhanobut.logger.Logger.d("switch=====ActiveToolLimitFragment onResume()");

    }

    @Override
    public void onStart() {
        super.onStart();
        com.orhanobut.logger.Logger.d("switch=====ActiveToolLimitFragment onStart()");
    }
}
