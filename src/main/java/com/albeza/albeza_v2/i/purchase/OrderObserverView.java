/*
 * Receives the observer info for an order, or an error message when the request fails.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface OrderObserverView extends BaseView {
    void showObserverError(String msg);

    void showObserver(CommonObserverInfo mCommonObserverInfo);
}
