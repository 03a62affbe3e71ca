/*
 * Fetches the list of users who can receive transferred terminals and passes it to a list
 * callback. After the view and callback checks, the filters are merged into the inherited
 * requestParams. Only mParams is sent, with no page arguments, and the reply is subscribed through
 * the shared scheduler, error-resume and auto-dispose steps. The observer forwards tag, code,
 * message, list and page unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 查询接收用户列表
 */
public class UserReceiveUserPresenter extends BasePresenter implements PresenterContract.UserReceiveUserView<List<ListTransferTerminalUserInfoRsBean.DataBean>> {

    /**
     * Hands the view to BasePresenter; the load method throws if the inherited mView is null.
     */
    public UserReceiveUserPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadUserReceiveUserList(Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> callback) {
        // A null view or callback is rejected here with IllegalStateException, since @NonNull is
        // only checked by tooling.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // No pageNo or pageSize is passed, yet the callback still receives whatever page value the
        // observer reports.
        getApiService().reqUserReceiveUser(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
