/*
 * Shows the user's points records in pages of ten, with pull-to-refresh, load-more and a type
 * filter. pageNo and type are the state every path shares. Refresh, the filter and the first load
 * start from page 1, and load-more increments the page. All of them then call loadRecords, whose
 * callback replaces the list on page 1 and appends to it otherwise.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.IntegralRecordAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 积分明细：分页列表，下拉刷新、上拉加载；点一条看详情（/integral/IntegralDetailsAct）。
 * 筛选（tv_integrallist_tofilter）：全部 / 收入 / 支出。
 */
@Route(path = "/integral/IntegralDetailListAct")
public class IntegralDetailListAct extends BaseMvpActivity {

    private static final String TAG = "IntegralDetailListAct";
    private static final int PAGE_SIZE = 10;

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
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_integrallist_tofilter)
    TextView tvIntegrallistTofilter;

    private IntegralRecordAdapter adapter;
    /**
     * The page being requested or last loaded. It starts at 1 and is read again when the response
     * arrives, to choose between replacing and appending.
     */
    private int pageNo = 1;
    /** 记录类型：""全部，IN 收入，OUT 支出 */
    private String type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail_list;
    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected void initView() {
        adapter = new IntegralRecordAdapter(mContext);
        lvDataTradeQuery.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Resetting to 1 makes the response replace the adapter's list instead of
                // appending to it.
                pageNo = 1;
                loadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request. onFailure steps it back, so the next load-more
                // asks for the same page again.
                pageNo++;
                loadRecords();
            }
        });
        lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListIntegralRecordRsBean.DataBean record = (ListIntegralRecordRsBean.DataBean) parent.getAdapter().getItem(position);
                // A null item is ignored rather than opening the details screen without a record
                // number.
                if (record == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("recordNo", record.getRecordNo());
                goActivity("/integral/IntegralDetailsAct", bundle);
            }
        });
        tvIntegrallistTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeFilter();
            }
        });
    }

    @Override
    protected void initData() {
        loadRecords();
    }

    private void showTypeFilter() {
        // names and values are parallel arrays, and the tapped index picks both; for example,
        // which = 2 sets type to "OUT" and the label to 支出.
        final String[] names = {"全部", "收入", "支出"};
        final String[] values = {"", "IN", "OUT"};
        new android.app.AlertDialog.Builder(mContext)
                .setItems(names, (dialog, which) -> {
                    type = values[which];
                    tvIntegrallistTofilter.setText(names[which]);
                    // The filter restarts from page 1, so records of the old type are replaced
                    // rather than appended to.
                    pageNo = 1;
                    loadRecords();
                })
                .show();
    }

    private void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // type is always sent, as an empty string for 全部.
        RetrofitManager.getInstance().getApi().reqListintegralrecord(pageNo, PAGE_SIZE, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<ListIntegralRecordRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> data, int count) {
                        finishLoading();
                        if (pageNo == 1) {
                            adapter.setList(data);
                        } else {
                            adapter.addAll(data);
                        }
                        // A full page means there may be more data. For example, 10 records keep
                        // load-more on, while 7 turn it off until a later full page turns it back
                        // on.
                        refreshLayout.setEnableLoadMore(data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        finishLoading();
                        // Undoes the increment from onLoadMore; pageNo never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more indicators at once, with no delay, whichever of them
     * started the request.
     */
    private void finishLoading() {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }
}
