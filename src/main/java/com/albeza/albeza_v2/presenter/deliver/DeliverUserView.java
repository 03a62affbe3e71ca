/*
 * Declares the callback for DeliverUserPresenter. It receives the recipient list together with the
 * count the search reported alongside it.
 */
package com.albeza.albeza_v2.presenter.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

/**
 * Receives the users goods can be delivered to.
 */
public interface DeliverUserView extends BaseView {
    void onRecipientList(List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count);
}
