/*
 * Marker view type that adds nothing to BaseView's contract.
 */
package com.albeza.albeza_v2.presenter2.action;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ActionView extends BaseView {
}
