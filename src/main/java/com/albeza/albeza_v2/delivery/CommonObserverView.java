/*
 * Screen contract receiving the CommonObserverInfo fetched by CommonObserverPresenter when the
 * request succeeds.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface CommonObserverView extends BaseView {

    void showCommonObserver(CommonObserverInfo data);
}
