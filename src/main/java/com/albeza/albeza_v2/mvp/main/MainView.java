/*
 * View contract for the main screen: store the public data bean, or show a message.
 */
package com.albeza.albeza_v2.mvp.main;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * The main screen's side of {@link MainPresenter}.
 */
public interface MainView extends BaseView {

    void savePubData(PubDataInfo.DataBean bean);

    void showMessage(String message);
}
