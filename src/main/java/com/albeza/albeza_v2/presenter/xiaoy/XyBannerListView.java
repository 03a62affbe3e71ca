/*
 * Implementers get the banner list together with the observer's tag, and no count.
 */
package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;

import java.util.List;

/**
 * Receives the XY service banners.
 */
public interface XyBannerListView extends BaseView {
    void showXyBannerList(String tag, List<AppGetXYBannerListInfo.Data> data);
}
