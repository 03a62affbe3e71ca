/*
 * Fetches inviter data and forwards the MyInviterRsBean.DataBean result to a caller-supplied
 * callback, with the view's loading indicator up while the request runs. reqMyInviterData receives
 * only the inherited mParams map. An upstream error goes to ErrorResumeFunction, and whichever
 * observer branch fires hides the indicator, then hands its arguments to the matching callback
 * method unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.MyInviterView;

public class MyInviterPresenter extends BasePresenter implements MyInviterView<MyInviterRsBean.DataBean> {

    public MyInviterPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadMyInviter(@NonNull final ListResultCallback<MyInviterRsBean.DataBean> callback) {
        // The guards run before showLoading, so a null view or callback throws
        // IllegalStateException without showing the indicator or sending anything.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        getApiService().reqMyInviterData(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MyInviterRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, MyInviterRsBean.DataBean response, int requestCode) {
                        mView.hideLoading();
                        callback.onSucceed(message, code, response, requestCode);
                    }

                    @Override
                    public void onFail(String message, int code, String requestCode) {
                        mView.hideLoading();
                        callback.onFail(message, code, requestCode);
                    }
                });
    }
}
