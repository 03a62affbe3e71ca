// Stand-in for SmartRefreshLayout 1.x's RefreshLayout under its hidden name com.scwang.smartrefresh.layout.c.l_2; not served by any registry.
package com.scwang.smartrefresh.layout.c;

/**
 * The same API as {@link com.scwang.smartrefresh.layout.api.RefreshLayout}.
 */
public interface l_2 extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
