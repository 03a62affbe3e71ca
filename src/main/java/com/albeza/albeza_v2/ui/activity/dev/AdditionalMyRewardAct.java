/*
 * Lists the user's reward records page by page for one activity type taken from the bundle, with
 * "1" as the default. initData sets up the adapter and sends the first request for page 1, and
 * eventOnClick registers the refresh callbacks. The presenter answers through showMyRewardList,
 * which replaces the list on page 1 and appends on later pages. When a page comes back empty, it
 * hands page 1 to emptyView or adds a footer that reads "no more data".
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.additional2.MyRewardListPresenter;
import com.albeza.albeza_v2.additional2.MyRewardListView;
import com.albeza.albeza_v2.adapter.MyRewardAdapter;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的奖励
 */
@Route(path = "/dev/AdditionalMyRewardAct")
@RequiresPresenter(presenter = {MyRewardListPresenter.class})
public class AdditionalMyRewardAct extends BaseMvpActivity implements MyRewardListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_query)
    ListView lvDataQuery;
    @InjectPresenter
    MyRewardListPresenter presenter;
    // Inflated once in initView; it is always removed before it is added again, so it appears at
    // most once.
    private View footerView;
    private j.a.a.a.f_2 emptyView;
    private MyRewardAdapter adapter;
    // 1-based page number sent with each request.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 after a page that returned rows; otherwise it holds the number of the page that came back
    // empty, which the next load requests again. Example: page 3 returns nothing, nextPage becomes
    // 3, and the next load asks for page 3 again rather than page 4.
    private int nextPage = 1;
    private String activityType = "1";

    Map<String, Object> queryParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_additional_myreward;
    }

    @Override
    protected String setTitle() {
        return "我的奖励";
    }

    @Override
    protected void initData() {
        // The default "1" is used when the key is absent; the same value goes to the adapter and
        // to every request.
        activityType = bundle.getString("activityType", "1");
        adapter = new MyRewardAdapter(mContext);
        adapter.setActivityType(activityType);
        lvDataQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The first request uses pageNo 1, so its response attaches the adapter to the list.
        requestRewardList();

    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.w0(new f_2() {
            @Override
            public void a(l_2 refreshlayout) {
                // Example: page 2 returned rows, so nextPage is -1 and pageNo becomes 3.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestRewardList();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(l_2 refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageNo = 1;
                requestRewardList();

                refreshLayout.Z(1000);
            }
        });

    }
    /**
     *查询奖励记录
     */
    private void requestRewardList() {
        // Rebuilt on each call so only activityType is sent along with the page values.
        queryParams.clear();
        queryParams.put("activityType",activityType);
        presenter.reqMyRewardList( pageNo, pageSize, queryParams);
    }

    /**
     * 显示奖励记录
     *
     * @param mData 记录列表
     */
    @Override
    public void showMyRewardList(List<AdditionalMyRewardListBean.DataBean> mData, int count) {
        // A null list is ignored and changes no paging state.
        if (mData == null) return;
        if (mData != null && !mData.isEmpty()) {
            // Rows arrived, so any "no more data" footer left from an earlier empty page is taken
            // off.
            lvDataQuery.removeFooterView(footerView);
            emptyView.w();
            nextPage = -1;

            // The adapter is only attached to the list here, on the first page; later pages append
            // to the attached adapter.
            if (pageNo == 1) {//第一页重新设置数据
                adapter.setList(mData);
                lvDataQuery.setAdapter(adapter);
            } else {
                adapter.addAll(mData);
            }

        } else {//没有数据
            // Records the empty page so the next load requests that same page again.
            nextPage =pageNo;
            if (nextPage == 1) {
                emptyView.t();
            } else {//显示底部view
                // Removing before adding keeps repeated empty pages from stacking several footers.
                lvDataQuery.removeFooterView(footerView);
                lvDataQuery.addFooterView(footerView);
            }
        }
    }
    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        TextView mTvNodata = (TextView) footerView.findViewById(R.id.tv_nodata);
        mTvNodata.setText("没有更多数据了");
        // Built against lvDataQuery, so initView must run before the first response reaches
        // showMyRewardList.
        emptyView = EmptyViewHelper.createEmptyLayout(lvDataQuery, "暂无数据");
    }
    @Override
    protected void eventOnClick() {
        initRefresh();
    }
}
