/*
 * Creates a purchase order by passing the parameters to a BuyingGoodsPresenter of the h.goods
 * package, built with the view. Its result goes to onBuyingGoodsLoaded. The loading indicator is
 * shown first and hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that buys goods, creating a purchase order.
 */
public class BuyingGoodsPresenter extends BasePresenter<BuyingGoodsView> {
    private static final String TAG = "b";
    /**
     * Fully qualified because it shares this class's simple name. A new instance replaces it on
     * every request.
     */
    private com.albeza.albeza_v2.h.goods.BuyingGoodsPresenter model;

    public void reqBuyingGoods(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.h.goods.BuyingGoodsPresenter(mView);
        model.buyingGoods(mParams, new ResultCallbacks.ResultCallback<BuyingGoodsInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, BuyingGoodsInfo.DataBean data) {
                mView.hideLoading();
                mView.onBuyingGoodsLoaded(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                // Only the message reaches the view.
                mView.showError(msg);
            }
        });
    }
}
