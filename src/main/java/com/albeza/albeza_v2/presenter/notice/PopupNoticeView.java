/*
 * Callbacks for pop-up notices: a loaded list arrives with a count, and a failure arrives with a
 * message and a code. The tagged showError drops its tag and calls BaseView's showError.
 */
package com.albeza.albeza_v2.presenter.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

/**
 * Receives the notices to pop up.
 */
public interface PopupNoticeView extends BaseView {
    void showPopupNoticeListData(String tag, List<PopupNoticeListRsBean.DataBean> data, int count);

    void showDataFailed(String tag, String msg, int code);

    default void showError(String tag, String msg) {
        showError(msg);
    }
}
