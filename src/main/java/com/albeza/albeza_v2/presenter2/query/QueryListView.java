/*
 * An empty view interface that offers only the callbacks BaseView declares.
 */
package com.albeza.albeza_v2.presenter2.query;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface QueryListView extends BaseView {
}
