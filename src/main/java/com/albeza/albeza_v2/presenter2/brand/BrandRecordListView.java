/*
 * Receives a page of brand records together with the count delivered alongside them.
 */
package com.albeza.albeza_v2.presenter2.brand;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BrandRecordListRsBean;

import java.util.List;

/**
 * Receives one page of brand records.
 */
public interface BrandRecordListView extends BaseView {
    void showBrandRecordList(List<BrandRecordListRsBean.DataBean> data, int count);
}
