/*
 * Declares the one callback through which a loaded page of notices, a caller-supplied tag and a
 * count reach the screen.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.List;

/**
 * Receives one page of notices.
 */
public interface NoticeListView extends BaseView {
    void onNoticeListLoaded(String tag, List<NoticeListDataRsBean.DataBean> data, int count);
}
