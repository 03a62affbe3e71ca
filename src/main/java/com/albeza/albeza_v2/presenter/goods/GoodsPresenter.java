/*
 * Runs the check before goods are bought, by passing the goods number to a
 * BeforeBuyingGoodsPresenter built with the view. It delivers the result through BuyingGoodsView's
 * first callback. The loading indicator is shown first and hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.h.goods.BeforeBuyingGoodsPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * Presenter that makes the check before goods are bought.
 */
public class GoodsPresenter extends BasePresenter<BuyingGoodsView> {
    private static final String TAG = "g";
    private BeforeBuyingGoodsPresenter model;

    /**
     * goodsNo is passed unchanged, and a new model replaces the previous one on every call.
     * Nothing happens when no view is attached.
     */
    public void requestBeforeBuying(String goodsNo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new BeforeBuyingGoodsPresenter(mView);
        model.queryBeforeBuyingGoods(goodsNo, new ResultCallbacks.ResultCallback<BeforeBuyingGoodsInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, BeforeBuyingGoodsInfo.DataBean data) {
                mView.hideLoading();
                mView.onBeforeBuyingGoodsLoaded(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
