// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener under the package name com.scwang.smartrefresh.layout.g; not served by any registry.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.c.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
