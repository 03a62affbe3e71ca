/*
 * Implementers get the observer's tag alongside the data; errors arrive through the base view's
 * showError.
 */
package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;

/**
 * Receives whether the alliance has no XY service yet.
 */
public interface AllianceXyView extends BaseView {
    void showAllianceXyInfo(String tag, AllianceNoHasXYInfo.Data data);
}
