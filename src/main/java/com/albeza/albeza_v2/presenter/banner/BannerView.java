/*
 * Receives the banner entries fetched by BannerPresenter, alongside BaseView's loading and error
 * callbacks.
 */
package com.albeza.albeza_v2.presenter.banner;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<ListAdverInfoRsBean.DataBean> dataList);
}
