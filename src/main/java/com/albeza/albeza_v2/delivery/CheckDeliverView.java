/*
 * Screen contract receiving a delivery check's string result and its count.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CheckDeliverView extends BaseView {

    void showDeliverResult(String data, int count);
}
