/*
 * Shows a paged, filterable log of merchant transfers. initView sets up the list, the empty views
 * and pull-to-refresh, then loads page 1. Every request goes through requestData, which copies the
 * current filter fields into requestParams, and the presenter answers through
 * showTerminalTransferMerchantLog. pageIndex and pendingPage are shared by the refresh, load-more,
 * filter and event paths, so any path that wants a fresh list sets pageIndex to 1 before calling
 * requestData.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.TransferMerchantLogAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantLogPresenter;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantLogView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {TerminalTransferMerchantLogPresenter.class})
public class MerTransferManageDirFragment extends BaseMvpFragment implements TerminalTransferMerchantLogView {


    @InjectPresenter
    TerminalTransferMerchantLogPresenter presenter;

    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.lsitview)
    ListView lsitview;

    // Created in initView for the list view with the no-data text, and called both when page 1
    // comes back empty and when any page brings rows.
    private j.a.a.a.f_2 emptyStateHelper;
    private TransferMerchantLogAdapter adapter;
    // 1-based page number sent with each request; the response handler reads it when data arrives,
    // so whichever page was last requested decides between replacing and appending.
    private int pageIndex = 1;
    private int pageSize = 10;
    // 上次返回空数据的页码，-1 表示没有
    private int pendingPage = -1;
    // Taken only from page 1 responses, so later pages never change the header count.
    private int totalCount = 0;
    private View emptyFooterView;
    // Rebuilt on every request, never accumulated.
    Map<String, Object> requestParams = new HashMap<>();
    // Filter values copied into each request; their starting values match the defaults put into
    // selectedFilters, and the filter popup callback overwrites them.
    private String deviceSn = "";
    private String merchantName = "";
    private String direction = "all";
    private String directionNo = "0";
    private String beginTime = "";
    private String endTime = "";


    private List<AutoSelectItem> directionItems = new ArrayList<>();// 方向
    // Keyed by the same strings that the filter callback reads back; it is handed to the popup and
    // replaced as a whole by the map the callback receives.
    private Map<Object, String> selectedFilters = new HashMap<>(); // 筛选条件

    // Seeds the filter map so the popup starts from the same values as the fields; "all" matches
    // the value of the first direction option.
    private void initFilterDefaults() {
        selectedFilters.put("devSn", "");
        selectedFilters.put("merName", "");
        selectedFilters.put("devDirection", "all");
        selectedFilters.put("devDirectionNo", "0");
        selectedFilters.put("beginTime", "");
        selectedFilters.put("endTime", "");
    }

    // Stores the team id and agent number in the arguments; the fragment's own methods do not read
    // them back.
    public static MerTransferManageDirFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerTransferManageDirFragment fragment = new MerTransferManageDirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Clearing first means no key from an earlier request lingers; the begin time goes out under
    // the key startTime.
    private void requestData() {
        requestParams.clear();
        requestParams.put("sn", deviceSn);
        requestParams.put("merchantName", merchantName);
        requestParams.put("direction", direction);
        requestParams.put("startTime", beginTime);
        requestParams.put("endTime", endTime);
        presenter.reqTerminalTransferMerchantLog(pageIndex, pageSize, requestParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_transfer_manage_dir;
    }

    @Override
    public void showTerminalTransferMerchantLog(List<TransferMerchantLogBean.Data> datas, int total) {
        if (pageIndex == 1) {
            totalCount = total;
            tvDevTeamTotalnum.setText("共计：" + totalCount + "条");
        }
        if (datas != null && !datas.isEmpty()) {
            // Any page with rows drops a footer left behind by an earlier empty page.
            lsitview.removeFooterView(emptyFooterView);
            emptyStateHelper.w();
            pendingPage = -1;
            if (pageIndex == 1) {
                adapter.setDatas(datas);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            pendingPage = pageIndex;
            if (pendingPage == 1) {
                adapter.setDatas(new ArrayList<>());
                lsitview.setAdapter(adapter);
                emptyStateHelper.t();
            } else {
                // Removing before adding keeps at most one footer, since repeated empty load-mores
                // would otherwise add the same view again each time.
                lsitview.removeFooterView(emptyFooterView);
                lsitview.addFooterView(emptyFooterView);
            }
        }
    }

    @Override
    protected void initView() {
        AppBus.getInstance().register(getContext());
        // Inflated once and reused, so the same footer view can be removed and re-added across
        // pages.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewHelper.createEmptyLayout(lsitview, "暂无数据~");
        directionItems.clear();
        // The second argument is the option's value; "all" is the same value as the default
        // direction.
        directionItems.add(new AutoSelectItem("全部", "all"));
        directionItems.add(new AutoSelectItem("迁入", "in"));
        directionItems.add(new AutoSelectItem("迁出", "out"));
        initFilterDefaults();
        adapter = new TransferMerchantLogAdapter(mContext);
        lsitview.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1; pendingPage stays as it is until the
                // response arrives.
                pageIndex = 1;
                requestData();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance only when the last page had rows. Example: pages 1 and 2 are loaded,
                // load-more asks for page 3 and gets nothing, so pendingPage becomes 3. The next
                // load-more asks for page 3 again, not 4, and once page 3 returns rows pendingPage
                // goes back to -1.
                if (pendingPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pendingPage;
                }
                requestData();
                refreshLayout.E(1000);
            }
        });
        // First load, made after both listeners are in place.
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The popup gets the current selection. On apply it hands back a map whose entries
                // replace the filter fields, the list reloads from page 1, and the total line is
                // shown again.
                FilterPopups.showMerTransferManFilter(mContext, dropDownView, selectedFilters, directionItems, dates -> {
                    selectedFilters = dates;
                    deviceSn = selectedFilters.get("devSn");
                    merchantName = selectedFilters.get("merName");
                    direction = selectedFilters.get("devDirection");
                    beginTime = selectedFilters.get("beginTime");
                    endTime = selectedFilters.get("endTime");
                    pageIndex = 1;
                    requestData();
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                });
                //如果隐藏了筛选框，则显示文字，否则反之
                if (dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.GONE);
                } else {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * 收到刷新事件时重新加载第一页
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        // Only this exact event name triggers a reload; any other event is just logged.
        if (TextUtils.equals(event, "reqEventMerTransferDir")) {
            pageIndex = 1;
            requestData();
        }
    }

}
