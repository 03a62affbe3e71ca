// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener under its hidden name com.scwang.smartrefresh.layout.g.b_2; not served by any registry.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.c.l_2;

public interface b_2 {
    void onLoadMore(l_2 refreshLayout);
}
