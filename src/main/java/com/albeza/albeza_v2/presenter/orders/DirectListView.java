/*
 * Receives PbDirectListPresenter's results: the menu entries on success, and hideDirectMenu on
 * failure, which by default just shows the message as an error.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementListInfo;

import java.util.List;

/**
 * Receives the direct management menu.
 */
public interface DirectListView extends BaseView {
    void showDirectList(List<PbInfoDirectManagementListInfo.Data> data);

    default void hideDirectMenu(String msg) {
        showError(msg);
    }
}
