/*
 * Loads the account overview by handing a callback to NewMyAccountPresenter, which is built around
 * the current view. The callback routes the data and count, or the error message, to AccountView.
 * No loading indicator is shown or hidden here.
 */
package com.albeza.albeza_v2.presenter2.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.NewMyAccountPresenter;

/**
 * Presenter that loads the user's account overview.
 */
public class AccountPresenter extends BasePresenter<AccountView> {
    private static final String TAG = "a";
    private NewMyAccountPresenter model;

    public void loadAccount() {
        if (!isViewAttached()) {
            return;
        }
        // Every call creates a new delegate in place of the previous one, and the callbacks do not
        // check again whether the view is still attached.
        model = new NewMyAccountPresenter(mView);
        model.loadNewMyAccount(new ResultCallbacks.ListResultCallback<NewMyAccountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean data, int count) {
                mView.showNewMyAccountData(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * Alias of loadAccount for callers that use the request-style name.
     */
    public void reqNewMyAccount() {
        loadAccount();
    }
}
