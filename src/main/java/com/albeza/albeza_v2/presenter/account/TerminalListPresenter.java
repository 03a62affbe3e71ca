/*
 * Loads one page of the terminal list and returns it to the caller's callback as a list of
 * DataBean items. pageNo and pageSize are separate arguments. The caller's filters are merged into
 * mParamsMap, which is sent with the request. The indicator is shown first and hidden on each
 * outcome before onFail or onSucceed runs. The subscription is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListPresenter extends BasePresenter implements PresenterContract.ITerminalListPresenter<List<TerminalListRsBean.DataBean>> {

    public TerminalListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTerminalList(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull final ResultCallbacks.ListResultCallback<List<TerminalListRsBean.DataBean>> callback) {
        // Both guards throw before mParamsMap or the view is touched, so an invalid call changes
        // nothing.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Merging keeps earlier keys. A filter set by a previous page query stays in effect unless
        // mRequestParams sets that key again.
        mParamsMap.putAll(mRequestParams);
        mView.showLoading();
        // Paging values travel outside the map, so the same filters can be reused for page 1, page
        // 2 and so on.
        getApiService().reqTerminalList(pageNo, pageSize, mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();
                        // The indicator is hidden on failure too, so a failed page load does not
                        // leave it showing.
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListRsBean.DataBean> response, int count) {
                        mView.hideLoading();
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
