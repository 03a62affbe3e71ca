/*
 * Shows paged team statistics for a period chosen from three tabs, filtered by a name typed into
 * the search box. Tab changes, the query button and the initial load all go through the refresh
 * layout. Its callbacks set pageNo and call requestData, which reads the current tab and text and
 * hands the page to the presenter. Results come back through showTeamCountList, which fills or
 * extends the adapter or shows an empty state. It also records in nextPage whether the next
 * load-more should advance or ask for the same page again.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.TeamCountAdapter;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.presenter2.teamcount.TeamCountPresenter;
import com.albeza.albeza_v2.presenter2.teamcount.TeamCountView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/datasanalysis/DataAnalysisAct")
@RequiresPresenter(presenter = TeamCountPresenter.class)
public class DataAnalysisAct extends BaseMvpActivity implements TeamCountView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_query_title)
    TextView tvQueryTitle;
    @BindView(R.id.et_input_team_name)
    EditText etInputTeamName;
    @BindView(R.id.tv_toquery)
    TextView tvToquery;
    @BindView(R.id.tab_layout_data_analysis)
    CommonTabLayout tabLayoutDataAnalysis;
    @BindView(R.id.layout_data_analysis)
    LinearLayout layoutDataAnalysis;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_data_analysisc_result)
    ListView lvDataAnalysiscResult;
    @BindView(R.id.srf_analysisc_refreshLayout)
    SmartRefreshLayout srfAnalysiscRefreshLayout;
    @BindView(R.id.tv_data_buttom_desc)
    TextView tvDataButtomDesc;
    @InjectPresenter
    TeamCountPresenter presenter;
    TeamCountAdapter adapter;
    /**
     * Wraps the result list with its empty and error states; it is created in initView and
     * switched in showTeamCountList.
     */
    private j.a.a.a.f_2 emptyView;
    private String type = "";
    private String userName = "";
    /**
     * A 1-based page index sent with each request, reset to 1 on pull-to-refresh.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds 0 before any result and -1 after a page that returned rows; otherwise it holds the
     * number of the page that came back empty, which the next load-more requests again.
     */
    private int nextPage = 0;
    private int tabIndex = 0;
    Map<String, Object> params = new HashMap<>();

    /**
     * Tab order maps to the request type: in requestData, indexes 0, 1 and 2 send type "1", "2"
     * and "3".
     */
    private String[] tabTitles = {"今日", "当月", "累计"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * 刷新
     */
    private void autoRefresh() {
        srfAnalysiscRefreshLayout.R(500);
    }

    /**
     * Builds one tab entity per title; both int arguments come from a fresh int array, so each is
     * 0.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], (new int[3])[i], (new int[3])[i]));
        }
        tabLayoutDataAnalysis.setTabData(tabEntities);
        tabLayoutDataAnalysis.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stored here, although requestData reads the current tab from the layout again
                // anyway.
                tabIndex = position;
                autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Starts on the second tab, so requestData sends type "2" until another tab is chosen.
        tabLayoutDataAnalysis.setCurrentTab(1);
    }

    private void initRefreshLayout() {
        srfAnalysiscRefreshLayout.f0(true);
        srfAnalysiscRefreshLayout.N(true);
        srfAnalysiscRefreshLayout.w0(new f_2() {
            // Load-more callback. After a page with rows (nextPage is -1) it moves on to the
            // following page; after an empty page it asks for that same page again. Example: page
            // 2 returned rows, so pageNo becomes 3; if page 3 comes back empty, nextPage is 3 and
            // the next load-more requests page 3 again.
            @Override
            public void a(l_2 refreshlayout) {
                // -1 means the last request returned data, so move on to the next page
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestData();
                // Called on the layout with 1000 right after the request is sent, without waiting
                // for the response.
                srfAnalysiscRefreshLayout.n(1000);
            }

            // Pull-to-refresh restarts from page 1, so showTeamCountList replaces the list instead
            // of appending to it.
            @Override
            public void onRefresh(l_2 refreshLayout) {
                pageNo = 1;
                requestData();
                refreshLayout.Z(1000);
            }
        });

    }

    /**
     * Builds the query from the current UI state on every call, so a new search text or tab takes
     * effect on the next refresh or load-more. params is a shared field, and each call overwrites
     * the same four keys with string values.
     */
    private void requestData() {
        userName = etInputTeamName.getText().toString().trim();

        int currentTab = tabLayoutDataAnalysis.getCurrentTab();
        tabIndex = currentTab;
        // A tab index outside 0 to 2 leaves type at its previous value.
        if (currentTab == 0) {
            type = "1";
        } else if (1 == currentTab) {
            type = "2";
        } else if (2 == currentTab) {
            type = "3";
        }

        params.put("type", type + "");
        params.put("userName", userName + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");

        // pageNo and pageSize are sent both as arguments and, as strings, inside params.
        presenter.reqTeamCountListData(pageNo, pageSize, params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_data_analysis_act;
    }

    @Override
    protected String setTitle() {
        return "统计分析";
    }

    @Override
    protected void eventOnClick() {
        // The refresh callbacks are registered here, alongside the query button.
        initRefreshLayout();
        tvToquery.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The query button does not request data directly; it goes through the same
                // refresh path as tab changes.
                autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new TeamCountAdapter(mContext);
        initTabs();
        srfAnalysiscRefreshLayout.R(500);
    }

    @Override
    protected void initView() {
        emptyView = createEmptyView(lvDataAnalysiscResult, getResources().getString(R.string.status_empty_msg));
    }

    /**
     * Inflates the white empty layout with no parent, then sets its text and white background. It
     * passes that view, the error layout id and the white colour into the builder chain around
     * contentLayout. Inflation and resources use the application context, not an activity.
     */
    public static j.a.a.a.f_2 createEmptyView(@NonNull View contentLayout, String emptyText) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText(emptyText);
        tv_empty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));

        return new j.a.a.a.f_2.d_2(contentLayout)
                .Q(emptyView)
                .S(R.layout.layout_error)
                .L(SuperApplication.getContext().getResources().getColor(R.color.white))
                .w();
    }

    @Override
    public void showTeamCountList(List<TeamCountListRsBean.DataBean> mDataBeans, int count) {
        // Null and empty results are handled alike. nextPage is set to the page that came back
        // empty so that a later load-more asks for it again.
        if (null == mDataBeans || mDataBeans.isEmpty()) {
            nextPage = pageNo;
            // Only an empty first page hides the bottom text and switches the wrapper; an empty
            // later page keeps the rows already shown.
            if (nextPage == 1) { // 第一次请求返回数据是空的
                emptyView.t();

                tvDataButtomDesc.setVisibility(View.GONE);
            } else {
                EmptyViewHelper.showEmptyView(adapter);
            }
        } else {
            // Any non-empty page restores the content state and shows the bottom text.
            emptyView.w();

            tvDataButtomDesc.setVisibility(View.VISIBLE);
            this.nextPage = -1;

            // Page 1 replaces the adapter's list and attaches the adapter to the list view; later
            // pages append. The adapter is therefore only on the list after a non-empty first
            // page.
            if (pageNo == 1) {
                adapter.setList(mDataBeans);
                lvDataAnalysiscResult.setAdapter(adapter);
            } else {
                adapter.addAll(mDataBeans);
            }
        }
    }
}
