/*
 * A marker view type that adds no callbacks beyond those BaseView declares.
 */
package com.albeza.albeza_v2.presenter2.list;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ListDataView extends BaseView {
}
