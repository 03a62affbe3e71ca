/*
 * Shows a paged, filterable list of limited-time reward records inside a tab of
 * LimitActivesActivity, using one presenter for the list and one for a single record's detail.
 * initData wires pull-to-refresh, load-more, item clicks and the filter button, then asks for page
 * 1. Every request goes through requestCurrentPage, which rebuilds the query from the filter
 * fields and the shared pageNo. The list presenter answers through showList, which reads pageNo to
 * decide whether to replace or append rows, so pageNo must be set before each request. The filter
 * screen returns new values through onActivityResult under request code 17, and loadData clears
 * every filter and starts over.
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
import com.albeza.albeza_v2.adapter.LimitedTimeRewardAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.presenter2.limit.ActiveThTargetDetailPresenter;
import com.albeza.albeza_v2.presenter2.limit.ActiveThTargetLimitPresenter;
import com.albeza.albeza_v2.presenter2.limit.ActiveThTargetLimitView;
import com.albeza.albeza_v2.presenter2.limit.SwitchRefreshable;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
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

@RequiresPresenter(presenter = {ActiveThTargetLimitPresenter.class, ActiveThTargetDetailPresenter.class})
public class ActiveThTargetLimitFragment extends BaseMvpFragment implements ActiveThTargetLimitView, SwitchRefreshable {

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_active_thetarget_limit_query)
    ListView lvDataActiveThetargetLimitQuery;
    Unbinder unbinder;
    @InjectPresenter
    ActiveThTargetLimitPresenter targetPresenter;
    @InjectPresenter
    ActiveThTargetDetailPresenter detailPresenter;
    // Created in setupViews from the list view; showList calls t() on it when the first page is
    // empty and w() once rows arrive.
    private j.a.a.a.f_2 emptyTip;
    private LimitedTimeRewardAdapter adapter;
    protected boolean loaded = false;
    // Page being requested, starting at 1. The listeners and showList share it, and showList
    // treats each response as belonging to whatever page this holds when the response arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 when the last page returned rows, otherwise the page that came back empty, which
    // the next load-more asks for again instead of moving on. Example: pages 1 and 2 had rows,
    // load-more asks for 3 and gets nothing, so this becomes 3 and the following load-more
    // requests 3 again, not 4.
    private int pendingPage = -1;
    // Taken only from the first-page response and handed to the filter screen.
    private int totalCount = 0;
    private List<LimitedTimeRewardListRsBean.DataBean> dataList = new ArrayList<>();
    // Footer placed under the rows when a later page is empty; setupViews inflates it without a
    // parent.
    private View emptyFooterView;
    // Filter state. companyNo goes into the query as it is, while the name fields and
    // devTypeValue, jzStatusValue, beginTime and endTime only travel to and from the filter
    // screen. onActivityResult copies those values into hardwareNo, rechargeStatus and the
    // recharge time range, which are what requestCurrentPage sends.
    private String companyNo = "";
    private String hardwareNo= "";
    private String rechargeTimeStart= "";
    private String rechargeTimeEnd = "";
    private String rechargeStatus= "";
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String jzStatusName = "";
    private String jzStatusValue ="";
    private String beginTime ="";
    private String endTime ="";
    // One map reused for every request, cleared and refilled each time.
    private Map<String, Object> queryParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_thetarget_limit;
    }

    // Must run before showList, which uses both objects built here; initData calls it first for
    // that reason.
    private void setupViews(){
        emptyTip = EmptyViewHelper.createEmptyLayout(lvDataActiveThetargetLimitQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
    }

    // Builds the fragment with team_id and agentNo stored in its arguments under those keys.
    public static BaseMvpFragment newInstance(String teamId,String agentNo ){
        Bundle b = new Bundle();
        b.putString("team_id",teamId);
        b.putString("agentNo",agentNo);
        ActiveThTargetLimitFragment fg = new ActiveThTargetLimitFragment();
        fg.setArguments(b);
        return fg;
    }

    // Casts the host activity, so this fragment must sit inside LimitActivesActivity or the filter
    // button throws a ClassCastException.
    private String [] getTitles (){
        LimitActivesActivity fatherAct = (LimitActivesActivity) getActivity();
        return fatherAct.getTabTitles();
    }

    // Clearing first keeps a key from an earlier request from lingering. Only these five query
    // fields are sent, with empty strings when unset, together with the current pageNo and a fixed
    // page size of 10. Nothing is requested while the list presenter is null.
    private void  requestCurrentPage() {
        queryParams.clear();
        queryParams.put("companyNo",companyNo);
        queryParams.put("hardwareNo", hardwareNo );
        queryParams.put("rechargeTimeStart",rechargeTimeStart);
        queryParams.put("rechargeTimeEnd",rechargeTimeEnd);
        queryParams.put("rechargeStatus",rechargeStatus);
        if(targetPresenter!=null){
            targetPresenter.queryRewardList(pageNo,pageSize,queryParams);
        }

    }

    /**
     * 恢复所有筛选条件至默认值
     */
    private void resetFilters(){
        // Clears display and query fields alike but leaves pageNo and pendingPage as they are, so
        // callers set pageNo themselves.
        devTypeName = "";
        devTypeValue = "";
        companyName = "";
        companyNo= "";
        jzStatusName = "";
        jzStatusValue = "";
        beginTime = "";
        endTime = "";
        hardwareNo= "";
        rechargeTimeStart= "";
        rechargeTimeEnd = "";
        rechargeStatus = "";
    }

    @Override
    protected void initData() {
        // Runs before the adapter and listeners are set up so that emptyTip and the footer exist
        // when the first response arrives.
        setupViews();
        adapter = new LimitedTimeRewardAdapter(mContext);
        lvDataActiveThetargetLimitQuery.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // This reloads from page 1 with whatever filters are current.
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
                    // Retries the page that was empty; pendingPage stays set until a non-empty
                    // response clears it in showList.
                    pageNo = pendingPage;
                }
                requestCurrentPage();
                refreshlayout.E(1000);

            }
        });
        lvDataActiveThetargetLimitQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads through the ListView's own adapter, which also covers the footer. The
                // no-data footer was added without a data object, so a click on it yields null and
                // only the click is tracked.
                LimitedTimeRewardListRsBean.DataBean d = (LimitedTimeRewardListRsBean.DataBean) parent.getAdapter().getItem(position);
                if(d == null){
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String recordNo = d.getId();

                // Empty extra parameters: the record id alone picks the detail, which comes back
                // through showRewardDetail.
                Map<String,Object> params = new HashMap<>();
                detailPresenter.queryRewardDetail(recordNo,params);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sends the current selections so the filter screen opens pre-filled. The keys,
                // including the spelling jZStatusNme, must match the ones onActivityResult reads
                // back.
                Bundle b = new Bundle();
                Intent in = new Intent();
                b.putString("devTypeName",devTypeName);
                b.putString("devTypeValue",devTypeValue);
                b.putString("companyName",companyName);
                b.putString("companyNo",companyNo);
                b.putString("jZStatusNme",jzStatusName);
                b.putString("jZStatusValue",jzStatusValue);
                b.putString("beginTime",beginTime);
                b.putString("endTime",endTime);
                b.putInt("totalCount",totalCount);
                b.putStringArray("mTitles",getTitles());

                in.setClass(getActivity(),ActivateQueryLimitRewardFilterAct.class);
                in.putExtras(b);
                // 17 is the code onActivityResult checks; results under any other code are ignored
                // there.
                startActivityForResult(in,17);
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
        com.orhanobut.logger.Logger.d("=====ActiveThTargetLimitFragment lazyLoadData()");

    }

    /**
     * 实现切换刷新接口
     */
    @Override
    public void loadData() {
        com.orhanobut.logger.Logger.d("switch=====ActiveThTargetLimitFragment switchRefresh()");
        // Must be reset here because resetAndReload does not touch pageNo.
        pageNo = 1;
        resetAndReload();
    }

    @Override
    public void showList(List<LimitedTimeRewardListRsBean.DataBean> response,int totalC) {
        // The total is only taken from the first page; later pages leave the label and totalCount
        // alone.
        if(pageNo == 1){
            totalCount = totalC;
            tvTotalValue.setText("总数: " + totalC+"单");
        }
        if(response == null || response.isEmpty()){
            // Remembered so the next load-more retries this page.
            pendingPage = pageNo;
            if(pageNo == 1){
                // An empty first page clears the old rows, for example after a filter change that
                // matches nothing.
                adapter.replaceData(new ArrayList<LimitedTimeRewardListRsBean.DataBean>());
                emptyTip.t();
            }else{
                // Removing before adding keeps a single footer when several later pages come back
                // empty in a row.
                lvDataActiveThetargetLimitQuery.removeFooterView(emptyFooterView);
                lvDataActiveThetargetLimitQuery.addFooterView(emptyFooterView);
            }
        }else{
            // Rows arrived, so drop any no-data footer and clear the retry marker.
            lvDataActiveThetargetLimitQuery.removeFooterView(emptyFooterView);
            emptyTip.w();
            pendingPage = -1;
            if(pageNo == 1){
                adapter.replaceData(response);
                lvDataActiveThetargetLimitQuery.setAdapter(adapter);
            }else{
                // Later pages are appended below the rows already shown.
                adapter.addAll(response);
            }
        }
    }


    @Override
    public void showRewardDetail(LimitedTimeRewardDetailRsBean.DataBean bean) {

        // A null detail shows an error message instead of opening the detail screen.
        if(bean == null){
            showError("数据异常，请重试");
        }else {
            Bundle b= new Bundle();
            // The bean travels serialized under REWARD_DETAIL_BEAN to the screen routed by this
            // path.
            b.putSerializable("REWARD_DETAIL_BEAN",bean);
            goActivity("/limit/LimitedTimeActivationRewardDetailAct",b);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden) {
            //对用户可见
            d.h.a.e.LogUtils.debug("switch===ActiveThTargetLimitFragment==onHiddenChanged:" + hidden);
        }
    }

    // Requests with whatever pageNo currently holds. loadData sets it to 1 first, and any other
    // caller that wants to start from the top must do the same.
    public void resetAndReload() {
        resetFilters();
        requestCurrentPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 17 that carries data changes anything; a
        // cancelled filter screen keeps the previous filters and rows.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 17) {
                Bundle b = data.getExtras();
                devTypeName = b.getString("devTypeName");
                devTypeValue = b.getString("devTypeValue");
                companyName = b.getString("companyName");
                companyNo = b.getString("companyNo");
                jzStatusName = b.getString("jZStatusNme");
                jzStatusValue = b.getString("jZStatusValue");
                beginTime = b.getString("beginTime");
                endTime = b.getString("endTime");

                // Maps the screen's selections onto the query fields: device type value to
                // hardwareNo, beginTime and endTime to the recharge range, and the status value to
                // rechargeStatus.
                hardwareNo = devTypeValue;
                rechargeTimeStart = beginTime;
                rechargeTimeEnd = endTime;
                rechargeStatus = jzStatusValue;
                // New filters always start again from page 1.
                pageNo = 1;

                requestCurrentPage();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.orhanobut.logger.Logger.d("switch=====ActiveThTargetLimitFragment onResume()");

    }

    @Override
    public void onStart() {
        super.onStart();
        com.orhanobut.logger.Logger.d("switch=====ActiveThTargetLimitFragment onStart()");
    }
}
