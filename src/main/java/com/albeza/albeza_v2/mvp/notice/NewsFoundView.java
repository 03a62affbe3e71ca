/*
 * Callback contract for one loaded page of station messages.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.List;

/**
 * Receives one page of station messages.
 */
public interface NewsFoundView extends BaseView {
    /**
     * Gets the request tag, the page items and the reported count.
     */
    void onNewsListLoaded(String tag, List<StationMessageInfoListRsBean.DataBean> data, int count);
}
