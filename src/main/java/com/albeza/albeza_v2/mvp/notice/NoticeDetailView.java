/*
 * Callback contract for one notice's loaded details.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;

/**
 * Receives the details of a notice.
 */
public interface NoticeDetailView extends BaseView {
    /**
     * Takes only the details bean, without a tag or count.
     */
    void onNoticeDetailLoaded(NoticeDetailsRsBean.DataBean data);
}
