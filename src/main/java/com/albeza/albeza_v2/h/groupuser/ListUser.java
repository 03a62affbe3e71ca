/*
 * Requests the user list and returns the ListUserRsBean, or the failure message, to a
 * ResultCallback, hiding the view's loading indicator whichever way the call ends. listUser2 never
 * calls showLoading itself. A caller that wants an indicator therefore shows it before calling and
 * leaves these handlers to hide it.
 */
package com.albeza.albeza_v2.h.groupuser;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class ListUser extends BasePresenter implements PresenterContract.ListUserContract<ListUserRsBean> {

    public ListUser(BaseView view) {
        super(view);
    }

    @Override
    public void listUser2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<ListUserRsBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().listUser(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ListUserRsBean>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        // ListUser.this reaches the outer presenter's mView from inside the
                        // anonymous observer. The indicator is hidden before the callback runs, so
                        // the callback starts with it already dismissed.
                        ListUser.this.mView.hideLoading();
                        resultCallBack.onFailure(requestId, message);

                    }

                    @Override
                    public void onSuccess(String requestId, ListUserRsBean result) {
                        // Success keeps the same order as failure: the indicator is hidden first,
                        // then the result is delivered.
                        ListUser.this.mView.hideLoading();
                        resultCallBack.onSuccess(requestId, result);

                    }
                });
    }
}
