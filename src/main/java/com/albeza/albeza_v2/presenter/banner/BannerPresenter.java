/*
 * Fetches the banner list through BannerRequest and passes it as-is to BannerView. On failure it
 * passes the message to showError. reqBannerList is a second entry point that forwards to
 * reqBannerData. The other RefreshCallback methods have empty bodies, so calling them has no
 * effect.
 */
package com.albeza.albeza_v2.presenter.banner;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.model.banner.BannerRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

import com.orhanobut.logger.Logger;

public class BannerPresenter extends BasePresenter<BannerView> implements ApiCallbacks.RefreshCallback {
    private BannerRequest bannerModel;

    @Override
    public void reqLoadIndexData() {

    }

    @Override
    public void reqBannerData() {
        if (!isViewAttached()) return;
        // A new request is built on each call, tagged with the simple class name of BannerRequest.
        bannerModel = new BannerRequest(BannerRequest.class.getSimpleName(), mView);
        bannerModel.reqFindBannerData(new ResultCallbacks.ResultCallback<List<ListAdverInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<ListAdverInfoRsBean.DataBean> dataList) {
                // Logs the received list before the view is updated.
                Logger.d("============ findBannerModel.reqFindBannerData:onSucess" + dataList);
                mView.hideLoading();
                mView.showBanners(dataList);
            }
        });
    }

    /**
     * Runs the same fetch as reqBannerData, including its view-attached check.
     */
    public void reqBannerList() {
        reqBannerData();
    }

    @Override
    public void reqIndexMiddleData() {

    }

    @Override
    public void reqIndexBottomData() {

    }

    @Override
    public void reqIndexTopData() {

    }
}
