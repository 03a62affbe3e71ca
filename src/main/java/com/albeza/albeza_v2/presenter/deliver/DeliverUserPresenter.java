/*
 * Searches for delivery recipients by passing the parameters to a DeliverUserSearchPresenter built
 * with the view. Its list callback is routed to DeliverUserView. The loading indicator is shown
 * before the search and hidden in both callbacks before the list or the error is delivered.
 */
package com.albeza.albeza_v2.presenter.deliver;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.h.goods.DeliverUserSearchPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that searches the users goods can be delivered to.
 */
public class DeliverUserPresenter extends BasePresenter<DeliverUserView> {
    private static final String TAG = "d";
    /**
     * Replaced by a new instance on every search; only the latest one is kept.
     */
    private DeliverUserSearchPresenter model;

    public void reqUserDeliverUserSearch(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new DeliverUserSearchPresenter(mView);
        model.searchDeliverUser(mParams, new ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
                mView.hideLoading();
                // The count arrives separately from the list and is passed to the view unchanged.
                mView.onRecipientList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
