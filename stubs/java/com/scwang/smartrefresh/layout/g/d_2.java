// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener under its hidden name com.scwang.smartrefresh.layout.g.d_2; not served by any registry.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.c.l_2;

public interface d_2 {
    void onRefresh(l_2 refreshLayout);
}
