/*
 * Data from showRejectionTypes falls through to onTransferShowListLoaded, whose default is empty,
 * so a screen overrides either one to use it.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;

/**
 * Receives the transfer rejection reasons.
 */
public interface RejectionListView extends BaseView {
    default void showRejectionTypes(TransferShowListRsBean data) {
        onTransferShowListLoaded(data);
    }

    default void onTransferShowListLoaded(TransferShowListRsBean data) {
    }
}
