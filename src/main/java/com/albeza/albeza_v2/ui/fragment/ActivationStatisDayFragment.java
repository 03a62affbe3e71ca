/*
 * Shows a paged list of activation counts with dateType DAY, in a self-operated mode or a team
 * mode chosen by transType. initView builds the filter option lists, today's query date and both
 * adapters, wires pull-to-refresh and load-more, and sends the first request. Every request goes
 * through requestActiveCount, which reads pageNo and the shared filter fields searchKeyword,
 * queryTime, sortOrder and teamMembersOnly. Results arrive in showPersonActiveCount, which hands
 * them to the display path for the current mode. The filter popup and AppBus events change those
 * fields, reset pageNo to 1 and request again.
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

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ActiveCountPresenter.class)
public class ActivationStatisDayFragment extends DevTabFragment implements ActiveCountView {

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

    private int itemCountHint;
    private TransStatisAdapter zyAdapter;
    private ActivationStatisAdapter teamAdapter;
    private f_2 emptyView;
    private View emptyFooter;
    /**
     * Cleared and rebuilt on every requestActiveCount call, so no key from the other mode
     * survives; searchType appears only in team requests.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean isLoading = false;

    /**
     * pageNo starts at 1 and goes back to 1 on refresh, after the filter popup and on every bus
     * event; pageSize 10 is sent with every request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * -1 means the last page that came back held data. Otherwise it holds the page number that
     * came back empty, so the next load-more asks for that page again instead of moving past it.
     */
    private int pendingPage = -1;
    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    /**
     * "activation_zy" selects the self-operated request and zyAdapter; any other value takes the
     * team branch in both requestActiveCount and showPersonActiveCount.
     */
    private String transType = "activation_zy";
    private String dateType = "DAY";
    /**
     * Sent as "directly". The team-member popup choice sets it: value "0" (全部) gives false, any
     * other value gives true.
     */
    private boolean teamMembersOnly = false;
    private String sortOrder = "DESC";
    private String searchKeyword = "";
    /**
     * Sent as searchDate; after the popup it falls back to defaultTime when no date was picked.
     */
    private String queryTime = "";
    private String selectedTime = "";
    /**
     * The date computed in initView or on the last bus event, used when the popup returns an empty
     * query_time.
     */
    private String defaultTime = "";
    List<AutoSelectItem> transNumberOptions = new ArrayList<>();
    List<AutoSelectItem> teamMemberOptions = new ArrayList<>();
    /**
     * Handed to DropDownUtils.showFilterDropDown on every open and replaced by the map the popup
     * returns, so the next open receives the last selection.
     */
    private Map<String, Object> filterParams = new HashMap<>();


    /**
     * initView reads these back: transType replaces the default only when it is non-empty, and a
     * missing agentNo falls back to the stored user number.
     */
    public static ActivationStatisDayFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        ActivationStatisDayFragment fragment = new ActivationStatisDayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Positions are stored as strings and parsed with Integer.valueOf when the popup returns. Each
     * must stay a valid index into its two-entry option list. The team-member position starts at 0
     * (全部), as teamMembersOnly does.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "0");
    }

    /**
     * Both branches send dateType, userName, searchDate, sort and directly; team mode also sends
     * searchType "1". Example: choosing 激活数由低到高 and 直属 with an empty search gives sort=ASC,
     * directly=true, userName="".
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

    /**
     * The listener reads the four keys set by resetFilterParams. Each must be present and each
     * position must parse to 0 or 1; otherwise the map lookup, Integer.valueOf or the list get
     * throws.
     */
    private void showFilterPopup() {
        DropDownUtils.showFilterDropDown(mContext, dateType, filterParams, tvTofilter, dropDownView,
                transNumberOptions, teamMemberOptions, new DropDownUtils.FilterPopupListener() {
                    @Override
                    public void onPopupOnClick(String operateType, Map<String, Object> selectParams) {
                        // Keep the returned map so the next popup open starts from this selection.
                        filterParams = selectParams;
                        String search = selectParams.get("search").toString();
                        String queryTime = selectParams.get("query_time").toString();
                        String apiValue = transNumberOptions.get(Integer.valueOf(selectParams.get("trans_number_postion").toString())).getValue();
                        String transValue = teamMemberOptions.get(Integer.valueOf(selectParams.get("team_member_postion").toString())).getValue();
                        searchKeyword = search;
                        ActivationStatisDayFragment.this.queryTime = queryTime;
                        // An empty query_time means no date was picked, so the default date is
                        // used for searchDate instead.
                        if (TextUtils.isEmpty(ActivationStatisDayFragment.this.queryTime)) {
                            ActivationStatisDayFragment.this.queryTime = defaultTime;
                        }
                        tvTeamTime.setText(ActivationStatisDayFragment.this.queryTime);
                        sortOrder = apiValue;
                        // Position 0 (全部) carries value "0" and clears the flag; position 1 (直属)
                        // carries "1" and sets it.
                        if ("0".equals(transValue)) {
                            teamMembersOnly = false;
                        } else {
                            teamMembersOnly = true;
                        }
                        // New filters start a fresh list: page 1 makes the result replace the
                        // adapter contents instead of appending.
                        pageNo = 1;
                        requestActiveCount();
                    }
                }

        );
    }

    @Override
    protected void initView() {
        // Registers for bus events so that onReqEvent can switch modes; this happens before the
        // first request is sent.
        AppBus.getInstance().register(this);
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        // Footer shown under the list when a page after the first comes back empty.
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
        // Initial query date, also kept as defaultTime for the popup's empty-date fallback.
        queryTime = DateUtils.getRelativeDateString(0, 0);
        defaultTime = queryTime;
        tvTeamTime.setText(queryTime);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", ""); // 团队Id
        // getString with a default returns the fallback only when the key is absent or maps to
        // null; an empty string is kept.
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo()); // 默认查自己

        rlTeamScreen.setVisibility(View.GONE);

        // Both adapters are built once and swapped on listView by onReqEvent; the team adapter is
        // always filtered as activation_team.
        zyAdapter = new TransStatisAdapter(mContext);
        zyAdapter.setFilter(this.transType, dateType);
        teamAdapter = new ActivationStatisAdapter(mContext);
        teamAdapter.updateFilter("activation_team", dateType);
        listView.setAdapter(zyAdapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestActiveCount();
                // finishRefresh(1000) ends the refresh animation after a fixed delay, not when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned data, so load-more asks for page 3; if page 3 comes
                // back empty, pendingPage becomes 3 and the next load-more asks for page 3 again.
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
        return R.layout.fragment_activation_statis_day;
    }

    /**
     * Only "reqEventActivationZy" and "reqEventActivationTeam" switch mode. Any other event still
     * collapses the drop-down, resets the filters, page and date, and requests again in the
     * current mode.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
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
        // Only filterParams and the date are reset here. searchKeyword, sortOrder and
        // teamMembersOnly keep the last popup choice and go into the next request.
        resetFilterParams();
        pageNo = 1;
        queryTime = DateUtils.getRelativeDateString(0, 0);
        defaultTime = queryTime;
        tvTeamTime.setText(queryTime);
        requestActiveCount();
    }

    @Override
    public void showPersonActiveCount(List<PersonActiveCountInfo.Data> mDataBean, int totalCount) {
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
        // Data arrived: drop the empty footer and clear pendingPage so the next load-more
        // advances. Page 1 replaces the rows and re-attaches zyAdapter; later pages append.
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
            // Empty page: remember it for the next load-more. On page 1 the empty case goes to
            // emptyView. On later pages the footer is removed first and added only when the list
            // then has no footer views, so it never appears twice.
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
        // Same paging rules as showZyResult. On page 1 the adapter also gets teamMembersOnly
        // through setDirectly, so the 直属 choice applies to a fresh list; appended pages keep the
        // value set on page 1.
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
