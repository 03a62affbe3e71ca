/*
 * An empty view interface that relies only on the callbacks BaseView declares.
 */
package com.albeza.albeza_v2.presenter2.paged;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PagedListView extends BaseView {
}
