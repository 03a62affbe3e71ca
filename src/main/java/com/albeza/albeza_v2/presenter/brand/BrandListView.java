/*
 * Declares the callback for a page of brands, delivered with a count.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BrandListRsBean;

import java.util.List;

/**
 * Receives one page of brands.
 */
public interface BrandListView extends BaseView {
    void showBrandList(List<BrandListRsBean.DataBean> data, int count);
}
