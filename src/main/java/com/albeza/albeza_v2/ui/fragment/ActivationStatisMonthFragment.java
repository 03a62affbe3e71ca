/*
 * Lists activation counts by month with dateType MONTH, either self-operated or team figures
 * depending on transType. initView prepares the option lists, the current month as query date and
 * both adapters, hooks up refresh and load-more, then sends the first request through
 * requestActiveCount, which builds its parameters from pageNo and the filter fields. Results come
 * back through showPersonActiveCount, which routes them to the self-operated or team display.
 * AppBus events switch the mode and request again; the filter popup updates the filter fields and
 * sets pageNo back to 1.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ActivationStatisAdapter;
import com.albeza.albeza_v2.adapter.TransStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.presenter2.activation.ActiveCountPresenter;
import com.albeza.albeza_v2.presenter2.activation.ActiveCountView;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.DropDownUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.squareup.otto.Subscribe;
import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ActiveCountPresenter.class)
public class ActivationStatisMonthFragment extends DevTabFragment implements ActiveCountView {

    @InjectPresenter
    ActiveCountPresenter presenter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;

    Unbinder unbinder;

    private int itemCountHint;
    private TransStatisAdapter zyAdapter;
    private ActivationStatisAdapter teamAdapter;
    private f_2 emptyView;
    private View emptyFooter;
    /**
     * Rebuilt from scratch on each request, so the self-operated call never carries the team-only
     * searchType key.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean isLoading = false;

    /**
     * Page numbers start at 1; refresh, the popup and bus events return to 1, and load-more moves
     * forward. Ten rows are asked for per page.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * -1 after a page with data. After an empty page it stores that page number, so load-more
     * repeats it rather than skipping ahead.
     */
    private int pendingPage = -1;
    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    /**
     * Decides both the request branch and the display path; anything other than "activation_zy" is
     * handled as team data.
     */
    private String transType = "activation_zy";
    private String dateType = "MONTH";
    /**
     * Goes out as "directly"; 直属 (value "1") sets it, 全部 (value "0") clears it.
     */
    private boolean teamMembersOnly = false;
    private String sortOrder = "DESC";
    private String searchKeyword = "";
    /**
     * Month sent as searchDate, replaced by defaultTime when the popup returns no date.
     */
    private String queryTime = "";
    private String selectedTime = "";
    /**
     * Current month as computed in initView or on the latest bus event.
     */
    private String defaultTime = "";
    List<AutoSelectItem> transNumberOptions = new ArrayList<>();
    List<AutoSelectItem> teamMemberOptions = new ArrayList<>();
    /**
     * Popup selection passed into each showFilterDropDown call and swapped for the map the popup
     * returns.
     */
    private Map<String, Object> filterParams = new HashMap<>();

    /**
     * transType from these arguments overrides the default in initView only when non-empty;
     * agentNo falls back to the stored user number when the key is missing.
     */
    public static ActivationStatisMonthFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        ActivationStatisMonthFragment fragment = new ActivationStatisMonthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Default popup state: empty search and date, and position "0" in both lists, meaning 激活数由高到低
     * (DESC) and 全部. Positions are parsed with Integer.valueOf and used as indexes into two-entry
     * lists, so only "0" and "1" are valid.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "0");
    }

    /**
     * The team branch adds searchType "1"; everything else is the same. Example: default filters
     * in team mode send dateType=MONTH, searchType=1, userName="", the current month, sort=DESC,
     * directly=false.
     */
    private void requestActiveCount() {
        if (transType.equals("activation_zy")) {
            requestParams.clear();
            requestParams.put("dateType", dateType);
            requestParams.put("userName", searchKeyword);
            requestParams.put("searchDate", queryTime);
            requestParams.put("sort", sortOrder);
            requestParams.put("directly", teamMembersOnly);
            presenter.reqPersonActiveCount(pageNo, pageSize, requestParams);
        } else {
            requestParams.clear();
            requestParams.put("dateType", dateType);
            requestParams.put("searchType", "1");
            requestParams.put("userName", searchKeyword);
            requestParams.put("searchDate", queryTime);
            requestParams.put("sort", sortOrder);
            requestParams.put("directly", teamMembersOnly);
            presenter.reqPersonActiveCount(pageNo, pageSize, requestParams);
        }
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                //点击筛选弹出弹框
                showFilterPopup();
                break;
        }
    }

    private void showFilterPopup() {
        // The callback looks up all four keys written by resetFilterParams; a missing key, a
        // non-numeric position or one outside 0–1 makes it throw.
        DropDownUtils.showFilterDropDown(mContext, dateType, filterParams, tvTofilter, dropDownView,
                transNumberOptions, teamMemberOptions, new DropDownUtils.FilterPopupListener() {
                    @Override
                    public void onPopupOnClick(String operateType, Map<String, Object> selectParams) {
                        // Stored so the next popup open receives this selection.
                        filterParams = selectParams;
                        String search = selectParams.get("search").toString();
                        String queryTime = selectParams.get("query_time").toString();
                        String apiValue = transNumberOptions.get(Integer.valueOf(selectParams.get("trans_number_postion").toString())).getValue();
                        String transValue = teamMemberOptions.get(Integer.valueOf(selectParams.get("team_member_postion").toString())).getValue();
                        searchKeyword = search;
                        ActivationStatisMonthFragment.this.queryTime = queryTime;
                        // No date picked in the popup: use the current month rather than an empty
                        // searchDate.
                        if (TextUtils.isEmpty(ActivationStatisMonthFragment.this.queryTime)) {
                            ActivationStatisMonthFragment.this.queryTime = defaultTime;
                        }
                        tvTeamTime.setText(ActivationStatisMonthFragment.this.queryTime);
                        sortOrder = apiValue;
                        // "0" is 全部 and clears the flag; "1" is 直属 and sets it.
                        if ("0".equals(transValue)) {
                            teamMembersOnly = false;
                        } else {
                            teamMembersOnly = true;
                        }
                        // pageNo goes back to 1 so the next response replaces the list instead of
                        // appending to it.
                        pageNo = 1;
                        refreshLayout.e0();
                    }
                }

        );
    }

    @Override
    protected void initView() {
        // Bus registration comes first so mode-switch events reach onReqEvent.
        AppBus.getInstance().register(this);
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        // Footer for an empty page beyond the first.
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        String transType = mBundle.getString("transType");
        if (!TextUtils.isEmpty(transType)) {
            this.transType = transType;
        }
        resetFilterParams();
        transNumberOptions.clear();
        transNumberOptions.add(new AutoSelectItem("激活数由高到低", "DESC"));
        transNumberOptions.add(new AutoSelectItem("激活数由低到高", "ASC"));
        teamMemberOptions.clear();
        teamMemberOptions.add(new AutoSelectItem("全部", "0"));
        teamMemberOptions.add(new AutoSelectItem("直属", "1"));
        // The current month becomes both the query date and the fallback default.
        queryTime = DateUtils.getRelativeMonthString(0, 0);
        defaultTime = queryTime;
        tvTeamTime.setText(queryTime);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", ""); // 团队Id
        // The default applies only when the key is missing or null; an empty string passed to
        // newInstance is kept.
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo()); // 默认查自己

        rlTeamScreen.setVisibility(View.GONE);

        zyAdapter = new TransStatisAdapter(mContext);
        zyAdapter.setFilter(this.transType, dateType);
        teamAdapter = new ActivationStatisAdapter(mContext);
        // The team adapter is always set up for activation_team; onReqEvent swaps which adapter
        // listView shows.
        teamAdapter.updateFilter("activation_team", dateType);
        listView.setAdapter(zyAdapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestActiveCount();
                // The refresh indicator closes after a fixed 1000 ms, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 4 had data, load-more requests page 5; if page 5 is empty,
                // pendingPage is 5 and the next load-more requests page 5 again.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                requestActiveCount();
                refreshLayout.finishLoadMore(1000);
            }
        });
        requestActiveCount();
    }

    @Override
    public void hideDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acttvation_statis_month;
    }

    /**
     * The two known events set transType, filter and attach the matching adapter. Any event, known
     * or not, then collapses the drop-down, resets paging, filters and month, and requests again.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventActivationZy")) {
            transType = "activation_zy";
            zyAdapter.setFilter(transType, dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventActivationTeam")) {
            transType = "activation_team";
            teamAdapter.updateFilter(transType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        }
        dropDownView.collapseDropDown();
        pageNo = 1;
        // searchKeyword, sortOrder and teamMembersOnly are not reset here, so the next request
        // still carries the last popup choice.
        resetFilterParams();
        queryTime = DateUtils.getRelativeMonthString(0, 0);
        defaultTime = queryTime;
        tvTeamTime.setText(queryTime);
        requestActiveCount();
    }

    @Override
    public void showPersonActiveCount(List<PersonActiveCountInfo.Data> mDataBean, int totalCount) {
        // A null list changes nothing: no paging state, footer or adapter update.
        if (mDataBean == null) {
            return;
        }
        if (transType.equals("activation_zy")) {
            showZyResult(mDataBean);
        } else {
            showTeamResult(mDataBean);
        }
    }

    //显示激活自营数据
    private void showZyResult(List<PersonActiveCountInfo.Data> dataList) {
        // Rows arrived: remove the empty footer and clear pendingPage. The first page replaces the
        // rows and re-attaches zyAdapter; later pages are appended.
        if (dataList != null && !dataList.isEmpty()) {
            listView.removeFooterView(emptyFooter);
            emptyView.w();
            pendingPage = -1;
            if (pageNo == 1) {
                zyAdapter.replaceAll(dataList);
                listView.setAdapter(zyAdapter);
            } else {
                zyAdapter.addAll(dataList);
            }
            zyAdapter.notifyChanged();
        } else {
            // Nothing came back: store the page for retry. Page 1 hands the empty case to
            // emptyView; later pages show the footer, removed first and added only when no footer
            // views remain, so it is never doubled.
            pendingPage = pageNo;
            if (pageNo == 1) {
                emptyView.t();
            } else {
                listView.removeFooterView(emptyFooter);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooter);
                }
            }
        }
    }

    //显示激活团队数据
    private void showTeamResult(List<PersonActiveCountInfo.Data> dataList) {
        // Follows showZyResult, but on page 1 it also passes teamMembersOnly to setDirectly, so
        // the 直属 choice reaches the adapter with a fresh list.
        if (dataList != null && !dataList.isEmpty()) {
            listView.removeFooterView(emptyFooter);
            emptyView.w();
            pendingPage = -1;
            if (pageNo == 1) {
                teamAdapter.replaceAll(dataList);
                if (teamAdapter != null) {
                    teamAdapter.setDirectly(teamMembersOnly);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(dataList);
            }
            teamAdapter.notifyChanged();
        } else {
            pendingPage = pageNo;
            if (pageNo == 1) {
                emptyView.t();
            } else {
                listView.removeFooterView(emptyFooter);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooter);
                }
            }
        }
    }
}
