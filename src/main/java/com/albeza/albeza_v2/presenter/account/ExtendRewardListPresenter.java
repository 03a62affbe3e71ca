/*
 * Requests one page of the extend-reward list and delivers it to the caller's callback as a list
 * of DataBean items. The page number and size go to reqExtendRewardList as separate arguments. The
 * remaining filters travel in mParamsMap, after the caller's map has been merged into it. The
 * subscription is tied to the view through bindAutoDispose, and the observer forwards failure and
 * success without changes.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class ExtendRewardListPresenter extends BasePresenter implements PresenterContract.IExtendRewardListPresenter<List<ExtendRewardListRsBean.DataBean>> {

    public ExtendRewardListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryExtendRewardList(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull final ResultCallbacks.ListResultCallback<List<ExtendRewardListRsBean.DataBean>> callback) {
        // Guards come first so that a rejected call leaves the shared mParamsMap unmodified.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Merging keeps any keys already in mParamsMap, and a key that is present in both maps
        // takes the caller's value.
        mParamsMap.putAll(mRequestParams);
        mView.showLoading();
        // Paging is passed outside the map, so a pageNo or pageSize key in mRequestParams is sent
        // in addition to these arguments, not instead of them.
        getApiService().reqExtendRewardList(pageNo, pageSize, mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ExtendRewardListRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ExtendRewardListRsBean.DataBean> response, int count) {
                        // count comes from ResultObserver and is passed on alongside the list.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
