// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener under the package name com.scwang.smartrefresh.layout.g; not served by any registry.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.c.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
