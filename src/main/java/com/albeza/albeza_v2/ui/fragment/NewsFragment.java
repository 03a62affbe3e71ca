/*
 * Shows the station-message list in a pull-to-refresh ListView, ten rows per page, through
 * NewsFoundPresenter. initView builds the adapter, the empty-state layout, the footer and the
 * refresh and load-more handlers. lazyLoadData and pull-to-refresh request page 1, load-more
 * requests the next page, and the presenter answers through onNewsListLoaded. pageNo and nextPage
 * are shared between the requests and that callback, so the callback assumes pageNo still holds
 * the page it asked for.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.StationMessageAdapter;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.mvp.notice.NewsFoundPresenter;
import com.albeza.albeza_v2.mvp.notice.NewsFoundView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息提醒 tab of the message center: the station messages (reqStationMessageList), page by page.
 */
@RequiresPresenter(presenter = NewsFoundPresenter.class)
public class NewsFragment extends BaseMvpFragment implements NewsFoundView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_news)
    ListView lvNews;

    @InjectPresenter
    NewsFoundPresenter newsFoundPresenter;

    private StationMessageAdapter adapter;
    private j.a.a.a.f_2 stateView;
    /**
     * Inflated with no parent and added to the list only when a page after the first comes back
     * empty.
     */
    private View emptyFooter;
    /**
     * Cleared and refilled before every request, so nothing from an earlier request carries over.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /** -1 after a page with rows; otherwise the page that came back empty, asked for again. */
    private int nextPage = 1;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        stateView = EmptyViewHelper.createEmptyLayout(lvNews, "暂无数据~");
        adapter = new StationMessageAdapter(mContext);
        lvNews.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh always restarts at page 1, which makes onNewsListLoaded replace the
                // list instead of appending.
                pageNo = 1;
                requestNewsList();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: once page 2 returns rows, nextPage is -1 and the next load asks for
                // page 3. If page 3 comes back empty, nextPage becomes 3 and every later load asks
                // for page 3 again instead of moving past it.
                pageNo = nextPage == -1 ? pageNo + 1 : nextPage;
                requestNewsList();
                layout.E(1000);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        pageNo = 1;
        requestNewsList();
    }

    private void requestNewsList() {
        queryParams.clear();
        queryParams.put("messageBusinessType", "");
        newsFoundPresenter.reqStationMessageList(pageNo, pageSize, queryParams);
    }

    @Override
    public void onNewsListLoaded(String tag, List<StationMessageInfoListRsBean.DataBean> data, int count) {
        if (data == null || data.isEmpty()) {
            // The empty page is remembered so that load-more asks for it again.
            nextPage = pageNo;
            if (pageNo == 1) {
                adapter.clear();
                stateView.t();
            } else {
                // Removing before adding leaves a single footer even after several empty pages in
                // a row.
                lvNews.removeFooterView(emptyFooter);
                lvNews.addFooterView(emptyFooter);
            }
            return;
        }
        // Any page with rows takes the footer down again.
        lvNews.removeFooterView(emptyFooter);
        stateView.w();
        nextPage = -1;
        // Page 1 replaces the adapter's contents and later pages append.
        if (pageNo == 1) {
            adapter.setList(data);
        } else {
            adapter.addAll(data);
        }
    }
}
