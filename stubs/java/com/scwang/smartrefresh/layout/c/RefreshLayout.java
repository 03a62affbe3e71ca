// Stand-in for SmartRefreshLayout 1.x's RefreshLayout under the package name com.scwang.smartrefresh.layout.c; not served by any registry.
package com.scwang.smartrefresh.layout.c;

/**
 * The same API as {@link com.scwang.smartrefresh.layout.api.RefreshLayout}.
 */
public interface RefreshLayout extends l_2 {
}
