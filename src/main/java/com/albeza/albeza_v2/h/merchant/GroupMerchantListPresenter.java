/*
 * Loads one page of group merchants and reports it to a ListResultCallback, together with the
 * status code and count from the observer. The loading indicator is shown before the request and
 * hidden in both observer branches, so every outcome closes what this call opened. The service
 * receives mRequestParams, so keys merged by earlier calls on the same presenter travel with this
 * one.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class GroupMerchantListPresenter extends BasePresenter implements PresenterContract.GroupMerchantContract<List<GetGroupMerchantListInfo.Data>> {
    public GroupMerchantListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestGroupMerchantList(int pageNo, int pageSize, Map<String, Object> params, @NonNull ListResultCallback<List<GetGroupMerchantListInfo.Data>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(params);
        // Shown before subscribing so that the hideLoading in either observer branch has a
        // matching show.
        mView.showLoading();
        // Nothing in this method removes keys. If one call passes {status: 1} and a later call
        // passes {name: x}, the second request sends both entries; a repeated key takes the newer
        // value.
        getService().reqGetGroupMerchantList(pageNo, pageSize, mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<List<GetGroupMerchantListInfo.Data>>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        // The indicator is hidden before the caller is notified, so the caller
                        // reacts with the view already out of its loading state.
                        mView.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, List<GetGroupMerchantListInfo.Data> response, int count) {
                        mView.hideLoading();
                        // The code and count are forwarded unchanged alongside the page of items.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
