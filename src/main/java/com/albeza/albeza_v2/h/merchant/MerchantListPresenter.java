/*
 * Loads one page of the merchant list and reports the items, status code and count to a
 * ListResultCallback. It shows the loading indicator, sends the paging values plus the merged
 * mRequestParams, and hides the indicator in whichever observer branch runs. Because
 * mRequestParams is shared, keys from earlier calls on the same presenter are sent again with
 * later pages.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class MerchantListPresenter extends BasePresenter implements PresenterContract.MerchantListContract2<List<MerchantManagerListInfo.Data>> {
    public MerchantListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestMerchantList(int pageNo, int pageSize, Map<String, Object> params, @NonNull ListResultCallback<List<MerchantManagerListInfo.Data>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A key passed again replaces the stored value. Keys not passed again keep their earlier
        // values, so for example a search term set on page 1 still applies when page 2 is
        // requested.
        mRequestParams.putAll(params);
        // Shown first so that both observer branches have a matching show to hide.
        mView.showLoading();
        getService().reqMerchantManagerList(pageNo, pageSize, mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<List<MerchantManagerListInfo.Data>>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        mView.hideLoading();
                        // The indicator is hidden before the caller is told, so a retry started
                        // from the callback can show it again cleanly.
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, List<MerchantManagerListInfo.Data> response, int count) {
                        mView.hideLoading();
                        // The code and count are forwarded unchanged with the list.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
