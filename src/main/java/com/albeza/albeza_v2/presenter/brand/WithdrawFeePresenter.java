/*
 * Loads one page of brands through brand.BrandListPresenter's reqBrandList2, passing the page
 * position and filters through unchanged. Unlike the profit-detail presenter, it forwards the
 * ListResultCallback's count to the view together with the list. Loading is hidden on both
 * outcomes.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.brand.BrandListPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of brands.
 */
public class WithdrawFeePresenter extends BasePresenter<BrandListView> {
    private static final String TAG = "w";
    private BrandListPresenter model;

    public void reqBrandList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A fresh request object is created for every page, replacing the one kept in model.
        model = new BrandListPresenter(mView);
        model.reqBrandList2(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<BrandListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<BrandListRsBean.DataBean> data, int count) {
                mView.hideLoading();
                mView.showBrandList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
