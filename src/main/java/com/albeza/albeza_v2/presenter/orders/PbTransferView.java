/*
 * Single callback through which PbTransferPresenter hands one page of transferable users and the
 * callback's count to the screen.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

/**
 * Receives one page of users a terminal can be transferred to (PB).
 */
public interface PbTransferView extends BaseView {
    void onTerminalUserList(List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count);
}
