/*
 * An empty view interface that offers only the callbacks BaseView declares.
 */
package com.albeza.albeza_v2.presenter2.pbtransfer;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PbTransferListView extends BaseView {
}
