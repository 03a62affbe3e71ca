/*
 * Submits a purchase request built from a caller-supplied map and reports the result through a
 * ResultCallback. buyingGoods checks the view and callback, merges map into the inherited params
 * and sends map to reqBuyingGoods. It subscribes a PageObserver bound to the view's auto-dispose
 * scope, which reduces the paged callbacks to the two-argument ResultCallback form.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.presenter.PresenterContract.BuyingGoodsContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class BuyingGoodsPresenter extends BasePresenter implements BuyingGoodsContract<BuyingGoodsInfo.DataBean> {


    public BuyingGoodsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void buyingGoods(Map<String, Object> map, ResultCallback<BuyingGoodsInfo.DataBean> resultCallBack) {
        // Thrown before anything is merged or sent, so a failed check leaves params unchanged and
        // starts no request.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(map);
        getApiService().reqBuyingGoods(map)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<BuyingGoodsInfo.DataBean>(tag) {
                    @Override
                    public void onFail(String tag, int errCode, String errMsg) {

                        // errCode is not passed on; the caller sees only the tag and the message.
                        resultCallBack.onFail(tag, errMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int i, BuyingGoodsInfo.DataBean dataBean, int requestCount) {
                            resultCallBack.onSuccess(tag, dataBean);
                    }
                });
    }
}
