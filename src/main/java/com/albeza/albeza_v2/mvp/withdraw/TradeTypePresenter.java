/*
 * Loads the user's account by delegating to a NewMyAccountPresenter and passes it to an attached
 * AccountDataView. The call takes no parameters.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.NewMyAccountPresenter;

/**
 * Presenter that loads the user's account before a withdrawal.
 */
public class TradeTypePresenter extends BasePresenter<AccountDataView> {
    private static final String TAG = "t";
    /**
     * Recreated on every getMyAccount call, with the view passed to its constructor.
     */
    private NewMyAccountPresenter model;

    public void getMyAccount() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new NewMyAccountPresenter(mView);
        model.loadNewMyAccount(new ResultCallbacks.ListResultCallback<NewMyAccountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean data, int count) {
                mView.hideLoading();
                mView.onAccountLoaded(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
