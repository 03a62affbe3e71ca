/*
 * Implemented by screens that use CustomGoodsPresenter; it is called after hideLoading with one
 * page of goods and the count.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;

import java.util.List;

/**
 * Receives one page of the device goods a terminal can change to.
 */
public interface CustomGoodsView extends BaseView {
    void showCustomGoodsList(List<CustomGoodsInfoListInfo.Data> data, int count);
}
