/*
 * Shows a paged list of standard-progress detail rows for one marketing activity and lets the user
 * re-sort it, filter it by status and open a row. initView reads the activity's keys from the
 * launch bundle and requests page 1. Pull-to-refresh, load-more and both drop-down filters only
 * change pageIndex, sort or standardStatus and then call loadData, which rebuilds the shared
 * params map. When a response reaches showStandardScheduleDetails, it replaces or appends rows and
 * sets nextPage, which the next load-more reads. examineStandardMode decides both whether the
 * filter bar shows and which screen a tapped row opens.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.StandardDetailAdapter;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;
import com.albeza.albeza_v2.presenter3.StandardScheduleDetailPresenter;
import com.albeza.albeza_v2.presenter3.StandardScheduleDetailView;
import com.albeza.albeza_v2.util.DropDownUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.l_2;

import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened by ARouter through this path; the annotations supply the presenter that is injected into
 * the field below.
 */
@Route(path = "/home/MarkStandDetailAct")
@RequiresPresenter(presenter = StandardScheduleDetailPresenter.class)
public class MarkStandDetailAct extends BaseMvpActivity implements StandardScheduleDetailView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_filter_content)
    LinearLayout ll_filter_content;
    @BindView(R.id.lv_data_query)
    ListView lv_data_query;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.drop_down_filter_view)
    DropDownView dropDownFilterView;
    @BindView(R.id.tv_sort_trade)
    TextView tv_sort_trade;
    @BindView(R.id.tv_sort_status)
    TextView tv_sort_status;
    @BindView(R.id.ll_top_message)
    LinearLayout ll_top_message;
    @InjectPresenter
    StandardScheduleDetailPresenter presenter;
    private View footerView;
    /**
     * Created over the list in initView; t() is called when page 1 comes back empty and w()
     * whenever a page brings rows.
     */
    private f_2 emptyView;
    private StandardDetailAdapter adapter;
    /**
     * Shared by both drop-downs and cleared each time one opens, so it only holds the options of
     * the one opened last.
     */
    private List<OptionTypeInfo> sortOptions = new ArrayList<>();
    private List<OptionTypeInfo> secondaryOptions = new ArrayList<>();

    private String marketType = "";  //营销活动类型
    private String standardStatus = "";  //达标状态
    /**
     * Starts at "1", the key of the first trade-sort option, so the first load uses that order.
     */
    private String sort = "1";  //排序方式
    private String activityNo = ""; //营销活动编码
    /**
     * Read from the launch bundle; it also chooses where a tapped row leads and hides the filter
     * bar when it is "2".
     */
    private String examineStandardMode = "";   //考核标准维度  1 直营团队   2 交易量  3直营商户
    private String reserved = "";
    private String ruleOrder = "";  //序号
    /**
     * Reset to 1 by pull-to-refresh and by every filter choice; load-more either raises it by one
     * or sets it to nextPage.
     */
    private int pageIndex = 1; //页码
    private int pageSize = 10; //页大小
    /**
     * nextPage is -1 after a page that returned rows, so load-more moves on. Otherwise it holds
     * the page that came back empty or failed, so load-more asks for it again. Example: page 3 empty gives
     * nextPage 3, and the next load-more requests page 3.
     */
    private int nextPage = 1; //-1 表示继续加载下一页，否则重新请求该页

    /**
     * Cleared and refilled on every loadData, so no value from an earlier request carries over.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Index of the chosen option in each drop-down, passed back so the drop-down shows the current
     * choice.
     */
    private int tradeSelected = 0;
    private int statusSelected = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_mark_stand_detail;
    }

    @Override
    protected String setTitle() {
        return "达标进度详情";
    }

    @Override
    protected void eventOnClick() {
        tv_sort_trade.setOnClickListener(v -> showTradeFilter());
        tv_sort_status.setOnClickListener(v -> showStatusFilter());
        lv_data_query.setOnItemClickListener((parent, view, position, id) -> {
            // No adapter is set until a first page with rows arrives, so taps before that are
            // ignored.
            if (parent.getAdapter() == null) {
                return;
            }
            SelectStandardScheduleDetailListRsBean.DataBean.standardDetaBean dataBean = (SelectStandardScheduleDetailListRsBean.DataBean.standardDetaBean) parent.getAdapter().getItem(position);
            if (dataBean == null) {
                return;
            }
            String userNo = dataBean.getUserNo();
            // examineStandardMode comes from getString with a "" default, so these equals calls
            // never run on null.
            if(examineStandardMode.equals("1")){
                // Rows with role "itoc" open the query screen without passing userNo; other rows
                // pass userNo under "singleString".
                if("itoc".equals(dataBean.getUserRole())){
                    goActivity("/home/ThirdDateQueryAct");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("singleString", userNo);
                    goActivity("/teammanager/MemberInfoAct", bundle);
                }
            }else if(examineStandardMode.equals("2")){
                goActivity("/home/TransactionQueryAct");

            }else if(examineStandardMode.equals("3")){
                // Merchants with logoff status "2" get a message instead of the detail screen.
                if ("2".equals(dataBean.getLogOffStatus())) {
                    showError("该商户已释放。");
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", userNo);
                    bundle.putString("sn", "");
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
            }else{
                // Any other mode, including the "" default, ends in this error message.
                showError("用户不存在");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Inflated once and reused; it is attached only when a page after the first comes back
        // empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy3, null);
        TextView tv_nodata = footerView.findViewById(R.id.tv_nodata);
        emptyView = EmptyViewHelper.createEmptyLayout(lv_data_query, "暂无数据");
        // Any key missing from the launch bundle becomes "", which loadData sends unchanged.
        marketType = bundle.getString("marketType", "");
        activityNo = bundle.getString("activityNo", "");
        examineStandardMode = bundle.getString("examineStandardMode", "");
        ruleOrder = bundle.getString("ruleOrder", "");
        adapter = new StandardDetailAdapter(mContext);
        // Mode "2" hides the filter bar; every other mode shows it.
        if (examineStandardMode.equals("2")){
            ll_filter_content.setVisibility(View.GONE);
        }else{
            ll_filter_content.setVisibility(View.VISIBLE);
        }
        // The refresh listener is attached before the first request, which asks for page 1 because
        // pageIndex starts at 1.
        initRefresh();
        loadData();
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // a() handles load-more and onRefresh handles pull-to-refresh; both only set pageIndex and
        // call loadData.
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void a(final l_2 refreshlayout) {
                // Example: page 4 failed, so nextPage is 4 and this load-more asks for page 4
                // again rather than page 5.
                if (nextPage == -1) {
                    pageIndex += 1;
                } else {
                    pageIndex = nextPage;
                }
                loadData();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(l_2 refreshlayout) {
                // Going back to page 1 makes the response replace the adapter's rows instead of
                // appending.
                pageIndex = 1;
                loadData();
                refreshlayout.Z(1000);
            }
        });
    }

    private void loadData() {
        // All six keys are always sent; an empty standardStatus is the key of the first status
        // option.
        params.clear();
        params.put("marketType", marketType);
        params.put("standardStatus", standardStatus);
        params.put("sort", sort);
        params.put("activityNo", activityNo);
        params.put("examineStandardMode", examineStandardMode);
        params.put("ruleOrder", ruleOrder);
        // Page size is fixed at 10; the response for this page arrives through
        // showStandardScheduleDetails.
        presenter.onPagedData(pageIndex,pageSize,params);

    }

    private void showStatusFilter() {
        // Collapses the other drop-down if it is open before this one is shown.
        if (dropDownFilterView != null) {
            if (dropDownFilterView.isExpanded()) {
                dropDownFilterView.collapseDropDown();
            }
        }
        // Keys "", "1" and "2" become standardStatus when picked.
        sortOptions.clear();
        sortOptions.add(new OptionTypeInfo("", "全部", "", false));
        sortOptions.add(new OptionTypeInfo("1", "考核中", "", false));
        sortOptions.add(new OptionTypeInfo("2", "已达标", "", true));
        DropDownUtils.showDropDown(mContext, tv_sort_trade, dropDownView, sortOptions, statusSelected, new DropDownUtils.OnOptionSelectListener() {
            @Override
            public void onSelect(int position, OptionTypeInfo dataInfo) {
                // A new status restarts from page 1, so the list is replaced with filtered rows.
                statusSelected = position;
                String key = dataInfo.getKey();
                String value = dataInfo.getValue();
                standardStatus = key;
                tv_sort_status.setText(value);
                pageIndex = 1;
                loadData();
            }
        });
    }

    private void showTradeFilter() {
        if (dropDownFilterView != null) {
            if (dropDownFilterView.isExpanded()) {
                dropDownFilterView.collapseDropDown();
            }
        }
        sortOptions.clear();
        // Keys "1" and "2" become the sort value sent to the presenter.
        sortOptions.add(new OptionTypeInfo("1", "交易量从高到低", "", false));
        sortOptions.add(new OptionTypeInfo("2", "交易量从低到高", "", true));
        DropDownUtils.showDropDown(mContext, tv_sort_trade, dropDownView, sortOptions, tradeSelected, new DropDownUtils.OnOptionSelectListener() {
            @Override
            public void onSelect(int position, OptionTypeInfo dataInfo) {
                // A new order restarts from page 1 and replaces the list.
                tradeSelected = position;
                String key = dataInfo.getKey();
                String value = dataInfo.getValue();
                sort = key;
                tv_sort_trade.setText(value);
                pageIndex = 1;
                loadData();
            }
        });
    }
    @Override
    public void showStandardScheduleDetails(SelectStandardScheduleDetailListRsBean resultInfo) {
        // A failed response leaves the list and footer as they were, and marks its page for retry.
        if(resultInfo.isSuccess()){
            SelectStandardScheduleDetailListRsBean.DataBean dateBean = resultInfo.getData();
            // The top note is only set from the first page's response; later pages leave it as it
            // was.
            if (pageIndex == 1) {
                if(!TextUtils.isEmpty(dateBean.getDateMsg())){
                    ll_top_message.setVisibility(View.VISIBLE);
                    tv_message.setText("注: "+dateBean.getDateMsg());
                }else{
                    ll_top_message.setVisibility(View.GONE);
                }
            }
            List<SelectStandardScheduleDetailListRsBean.DataBean.standardDetaBean> dataList = dateBean.getStandardDetailList();
            // An empty page stores its own number in nextPage, so the next load-more repeats it.
            if (dataList == null || dataList.isEmpty()) {
                nextPage = pageIndex;
                if (nextPage == 1) {
                    emptyView.t();
                } else {
                    // Removing before adding keeps a single footer when several load-mores in a
                    // row come back empty.
                    lv_data_query.removeFooterView(footerView);
                    lv_data_query.addFooterView(footerView);
                }
            } else {
                // Rows arrived: the footer goes, and nextPage -1 makes the next load-more move on
                // to the following page.
                lv_data_query.removeFooterView(footerView);
                emptyView.w();
                nextPage = -1;
                if (pageIndex == 1) {
                    // Setting the adapter here is what gives the row-click handler a non-null
                    // adapter.
                    adapter.setAll(dataList);
                    lv_data_query.setAdapter(adapter);
                } else {
                    adapter.addAll(dataList);
                }
            }
        } else {
            nextPage = pageIndex;
        }

    }
}
