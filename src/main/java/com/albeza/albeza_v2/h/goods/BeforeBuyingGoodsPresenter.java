/*
 * Fetches pre-purchase details for one goods id and relays the outcome to a caller-supplied
 * ResultCallback. queryBeforeBuyingGoods first validates the view and the callback. It then issues
 * reqBeforeBuyingGoods with the id and the inherited params, passes the stream through the shared
 * scheduler transformer and ErrorResumeFunction, and binds it to the view's auto-dispose scope.
 * The PageObserver it subscribes drops the status code and count before forwarding.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.presenter.PresenterContract.BeforeBuyingGoodsContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

public class BeforeBuyingGoodsPresenter extends BasePresenter implements BeforeBuyingGoodsContract<BeforeBuyingGoodsInfo.DataBean> {


    public BeforeBuyingGoodsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryBeforeBuyingGoods(String goodsId, ResultCallback<BeforeBuyingGoodsInfo.DataBean> resultCallBack) {
        // Both checks run before any request is built, so a missing view or callback fails at once
        // with IllegalStateException rather than later inside the observer.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApiService().reqBeforeBuyingGoods(goodsId,params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<BeforeBuyingGoodsInfo.DataBean>(tag) {
                    @Override
                    public void onFail(String tag, int errCode, String errMsg) {

                        resultCallBack.onFail(tag, errMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int i, BeforeBuyingGoodsInfo.DataBean dataBean, int requestCount) {
                            // The integer code and requestCount are discarded; the callback gets
                            // only the tag and the data bean.
                            resultCallBack.onSuccess(tag, dataBean);
                    }
                });
    }
}
