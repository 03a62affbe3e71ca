// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener under its hidden name com.scwang.smartrefresh.layout.c.f_2; not served by any registry.
package com.scwang.smartrefresh.layout.c;

public interface f_2 {
    /** onLoadMore. */
    void a(l_2 refreshLayout);

    void onRefresh(l_2 refreshLayout);
}
