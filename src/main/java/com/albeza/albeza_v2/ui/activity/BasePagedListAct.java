/*
 * Keeps pageNo in step with the refresh layout. Refresh sets pageNo to 1 and load-more adds one,
 * each before calling requestList. showPage, called with the response, replaces or appends rows
 * according to pageNo and undoes a step that returned nothing. The caller must therefore pass
 * showPage the page fetched for the current pageNo.
 */
package com.albeza.albeza_v2.ui.activity;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * What the list screens that load page by page (pageSize 10) into a refresh layout share: the page
 * number, the pull-to-refresh and load-more listeners, and how a loaded page is shown.
 */
public abstract class BasePagedListAct extends BaseMvpActivity {

    protected int pageNo = 1;
    /**
     * Sent with each request by the subclass; 10 rows per page.
     */
    protected int pageSize = 10;

    /** Requests page pageNo. */
    protected abstract void requestList();

    /**
     * Pull-to-refresh requests page 1 again and load-more the next page; each closes its
     * indicator after 1000 ms.
     */
    protected void setPagingListeners(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                requestList();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Incremented before the request, so requestList asks for the new page.
                pageNo++;
                requestList();
                layout.E(1000);
            }
        });
    }

    /**
     * Page 1 replaces the rows and later pages append. An empty page 1 clears the rows and shows
     * the empty view; an empty later page steps pageNo back so that the next load asks for it again.
     */
    protected <T> void showPage(m.b.a.q_2<T> adapter, j.a.a.a.f_2 emptyView, List<T> list) {
        if (list == null || list.isEmpty()) {
            if (pageNo == 1) {
                adapter.clear();
                emptyView.t();
            } else {
                // For example, pageNo 3 and a load-more make 4; an empty page 4 sets pageNo back
                // to 3, so the next load-more asks for page 4 again.
                pageNo--;
            }
            return;
        }
        emptyView.w();
        if (pageNo == 1) {
            adapter.setData(list);
        } else {
            adapter.addAll(list);
        }
    }
}
