/*
 * Paged list of account chain records with pull-to-refresh and load-more. Both gestures change
 * pageNo and call loadRecords, which asks for that page of PAGE_SIZE items. On success the page
 * replaces the list when pageNo is 1 and is appended otherwise. A failed load-more steps pageNo
 * back so the next attempt asks for the same page. Tapping a record opens BlockChainDetailsAct
 * with its chain transaction id.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.BlockchainRecordAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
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

/**
 * 账户上链记录：分页列表，点交易编号看上链详情（/blockchain/BlockChainDetailsAct）
 */
@Route(path = "/blockchain/BlockChainRecordAct")
public class BlockChainRecordAct extends BaseMvpActivity {

    private static final String TAG = "BlockChainRecordAct";
    /**
     * Page size for every request. A page shorter than this is taken to be the last one.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private ListView lvBlockchainRecord;
    private BlockchainRecordAdapter adapter;
    /**
     * 1-based page number shared by refresh, load-more and the response handler, which reads it to
     * decide between replace and append.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_record;
    }

    @Override
    protected String setTitle() {
        return "账户上链";
    }

    @Override
    protected void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        lvBlockchainRecord = (ListView) findViewById(R.id.lv_blockchain_record);
        lvBlockchainRecord.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new BlockchainRecordAdapter(mContext);
        lvBlockchainRecord.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts at page 1, so the response replaces the list instead of
                // adding to it.
                pageNo = 1;
                loadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request. onFailure undoes this, so from page 2 a failed
                // load leaves pageNo at 2 and the next load-more asks for page 3 again.
                pageNo++;
                loadRecords();
            }
        });
        adapter.setOnItemClickListener(new BlockchainRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AccountChainListRsBean.DataBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("txId", bean.getChainTxId());
                // Always an empty baseKey. The details screen sends it as "" in its query.
                bundle.putString("baseKey", "");
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the starting pageNo of 1.
        loadRecords();
    }

    private void loadRecords() {
        RetrofitManager.getInstance().getApi().reqAccountChainList(pageNo, PAGE_SIZE, new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<AccountChainListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> data, int count) {
                        finishLoading();
                        // pageNo is read when the response arrives, not when the request was sent,
                        // so it decides whether this page replaces or extends the list.
                        if (pageNo == 1) {
                            adapter.setList(data);
                        } else {
                            adapter.addAll(data);
                        }
                        // Load-more stays on only after a full page. A page of 10 leaves it
                        // enabled, while a page of 7 turns it off until a refresh re-enables it.
                        refreshLayout.setEnableLoadMore(data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        finishLoading();
                        // Only pages above 1 are rolled back, so pageNo never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // A failure reported with code 200 shows no message. It still finishes the
                        // loading state and rolls back the page.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }

    /**
     * Both loading states are ended with no delay, because the callbacks do not track whether a
     * refresh or a load-more started the request.
     */
    private void finishLoading() {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }
}
