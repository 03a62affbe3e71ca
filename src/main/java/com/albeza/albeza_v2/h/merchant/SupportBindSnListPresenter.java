/*
 * Loads one page of serial numbers that support binding and reports the items, status code and
 * count to a ListResultCallback. The loading indicator is shown before the request and hidden in
 * both observer branches. The paging values go as separate arguments, and every other filter comes
 * from mRequestParams, which accumulates keys across calls on the same presenter.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class SupportBindSnListPresenter extends BasePresenter implements PresenterContract.SupportBindSnContract<List<GetSupportBindSnListInfo.Data>> {
    public SupportBindSnListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestSupportBindSnList(int pageNo, int pageSize, Map<String, Object> params, @NonNull ListResultCallback<List<GetSupportBindSnListInfo.Data>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters passed on an earlier page remain unless they are overwritten. Passing {type: 2}
        // once means later pages are still filtered by type 2.
        mRequestParams.putAll(params);
        // This must precede subscribing so the hide in each branch closes it.
        mView.showLoading();
        getService().reqGetSupportBindSnList(pageNo, pageSize, mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<List<GetSupportBindSnListInfo.Data>>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        mView.hideLoading();
                        // Hidden before the callback so the caller can react with the view already
                        // out of its loading state.
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, List<GetSupportBindSnListInfo.Data> response, int count) {
                        mView.hideLoading();
                        // The count is forwarded untouched alongside the list and the code.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
