/*
 * Gives the statistics tabs one paging cycle. reloadData sets page 1 and calls the subclass's
 * requestList, and load-more picks the next page or retries one that came back empty. The subclass
 * passes each answer to showPage, which chooses between the empty view, the no-data footer,
 * clearRows and showRows. pageNo is shared with the subclass, which reads it when building the
 * request; showPage reads it again when the answer arrives. The class also registers a receiver
 * for sub-row taps and unregisters it in onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * What the statistics tabs that load their rows page by page (pageSize 10) into a list share: the
 * page number, the refresh and load-more listeners, and how a loaded page is shown. An empty page 1
 * shows the empty view; an empty later page shows the no-data footer, and load-more asks for that
 * page again.
 */
public abstract class StatisListFragment<T> extends DevTabFragment {

    /**
     * reloadData and load-more set this just before requestList, and showPage treats page 1 as a
     * replace.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    /** -1 after a page with rows; otherwise the page that came back empty, asked for again. */
    private int pendingPage = -1;
    private ListView pagedListView;
    private j.a.a.a.f_2 emptyView;
    /**
     * Added to the list as a footer only while a later page is empty.
     */
    private View emptyFooter;

    /** A tap on a row's sub-row broadcasts its row (groupPostion) and sub-row (expAdapterPostion). */
    private final BroadcastReceiver subRowTaps = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras must be strings that parse as int; a missing or non-numeric extra makes
            // parseInt throw inside onReceive.
            toggleSubRow(Integer.parseInt(intent.getStringExtra("groupPostion")), Integer.parseInt(intent.getStringExtra("expAdapterPostion")));
        }
    };
    /**
     * onDestroyView unregisters only when this is set, because unregistering a receiver that was
     * never registered throws.
     */
    private boolean listening;

    /** Opens the tapped sub-row's details, closing the row's other sub-rows, or closes it when open. */
    protected void toggleSubRow(int row, int subRow) {
    }

    /** Listens for the sub-row taps the list's adapters broadcast under action. */
    protected void listenForSubRowTaps(String action) {
        // From API 33 the exported flag can be given; RECEIVER_NOT_EXPORTED means only this app's
        // own broadcasts reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(subRowTaps, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(subRowTaps, new IntentFilter(action));
        }
        listening = true;
    }

    @Override
    public void onDestroyView() {
        if (listening) {
            // This pairs with the registration in listenForSubRowTaps, which subclasses call from
            // initView; a new view registers again.
            mContext.unregisterReceiver(subRowTaps);
            listening = false;
        }
        super.onDestroyView();
    }

    /** Requests page pageNo. */
    protected abstract void requestList();

    /** Empties the rows, for an empty page 1. */
    protected abstract void clearRows();

    /** Shows the rows of a page: page 1 replaces the rows (replace), later pages append. */
    protected abstract void showRows(List<T> rows, boolean replace);

    static Bundle arguments(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        return bundle;
    }

    /** The empty view and the no-data footer of listView; call before setting its adapter. */
    protected void initEmptyViews(ListView listView) {
        pagedListView = listView;
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    /** Pull-to-refresh reloads from page 1; load-more asks for the next page, or the empty one again. */
    protected void initPaging(SmartRefreshLayout refreshLayout) {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadData();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: page 3 came back empty, so pendingPage is 3 and load-more asks for 3
                // again rather than 4. Once page 3 returns rows, pendingPage becomes -1 and the
                // next load-more asks for 4.
                pageNo = pendingPage == -1 ? pageNo + 1 : pendingPage;
                requestList();
                layout.E(1000);
            }
        });
    }

    @Override
    public void reloadData() {
        // Every reload restarts at page 1, so its answer replaces the rows instead of appending to
        // them.
        pageNo = 1;
        requestList();
    }

    protected void showPage(List<T> data) {
        if (data == null || data.isEmpty()) {
            // Remembering the empty page makes the next load-more retry it instead of skipping
            // past it.
            pendingPage = pageNo;
            if (pageNo == 1) {
                // An empty page 1 means there are no rows at all, so the old rows are cleared
                // before the empty state is shown.
                clearRows();
                emptyView.t();
            } else {
                // Removing the footer first stops repeated empty pages from adding it twice.
                pagedListView.removeFooterView(emptyFooter);
                pagedListView.addFooterView(emptyFooter);
            }
            return;
        }
        // A page with rows takes the footer away; removeFooterView just returns false if the
        // footer was not there.
        pagedListView.removeFooterView(emptyFooter);
        emptyView.w();
        pendingPage = -1;
        // Example: a page with rows at pageNo 1 replaces the list, and one at pageNo 2 is
        // appended.
        showRows(data, pageNo == 1);
    }
}
