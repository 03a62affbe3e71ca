/*
 * Searches for deliver users with caller-supplied filters and hands back a list of
 * ListTransferTerminalUserInfoRsBean.DataBean. searchDeliverUser validates its inputs, merges map
 * into the inherited params, sends map to reqUserDeliverUserSearch, and subscribes a PageObserver
 * typed to the list. Unlike the single-result presenters, it forwards every field the observer
 * receives, including the status code and total count, unchanged to the ListResultCallback.
 */
package com.albeza.albeza_v2.h.goods;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.DeliverUserSearchContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class DeliverUserSearchPresenter extends BasePresenter implements DeliverUserSearchContract<List<ListTransferTerminalUserInfoRsBean.DataBean>> {

    public DeliverUserSearchPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void searchDeliverUser(Map<String, Object> map, @NonNull ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> listResultCallback) {

        // @NonNull on the callback is only an annotation and is not enforced at run time, so this
        // explicit check still guards against a null argument.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (listResultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(map);
        getApiService().reqUserDeliverUserSearch(map)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(tag) {
                    @Override
                    public void onFail(String tag, int errCode, String errMsg) {
                        listResultCallback.onFail(tag, errCode, errMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> datas, int totalCount) {
                        // code and totalCount reach the caller untouched, so any paging decision
                        // is left to the caller.
                        listResultCallback.onSuccess(tag, code, datas, totalCount);
                    }
                });
    }
}
