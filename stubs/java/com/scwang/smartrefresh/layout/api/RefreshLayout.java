// Stand-in for SmartRefreshLayout 1.x's RefreshLayout API (com.scwang.smartrefresh.layout.api.RefreshLayout); not served by any registry.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh / load-more container. The code calls it both under the readable names and
 * under the short names of its obfuscated copy; each short name is listed with its meaning.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** setEnableLoadMore (the callers' comments: 上拉加载; N(false) where only a refresh listener is set). */
    RefreshLayout N(boolean enabled);

    /** setEnableRefresh (the callers' comments: 下拉刷新). */
    RefreshLayout f0(boolean enabled);

    /** setEnableAutoLoadMore: load more by itself once the content is scrolled to its end. */
    RefreshLayout F(boolean enabled);

    /** setDragRate: how far the content follows a pull; 0 stops it from moving. */
    RefreshLayout o(float rate);

    RefreshLayout finishRefresh(int delayed);

    /** finishRefresh(delayed). */
    RefreshLayout Z(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    /** finishLoadMore(delayed). */
    RefreshLayout E(int delayed);

    /** finishLoadMore(delayed). */
    RefreshLayout n(int delayed);

    /** finishLoadMoreWithNoMoreData: ends loading and loads no more until the next refresh. */
    RefreshLayout T();

    /** autoRefresh: starts a refresh as if the user had pulled. */
    boolean e0();

    /** autoRefresh(delayed). */
    boolean R(int delayed);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.g.OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.g.OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** setOnRefreshListener. */
    RefreshLayout y0(OnRefreshListener listener);

    /** setOnRefreshListener. */
    RefreshLayout y0(com.scwang.smartrefresh.layout.g.d_2 listener);

    /** setOnLoadMoreListener. */
    RefreshLayout o0(OnLoadMoreListener listener);

    /** setOnLoadMoreListener. */
    RefreshLayout o0(com.scwang.smartrefresh.layout.g.b_2 listener);

    /** setOnRefreshLoadMoreListener. */
    RefreshLayout w0(com.scwang.smartrefresh.layout.c.f_2 listener);
}
