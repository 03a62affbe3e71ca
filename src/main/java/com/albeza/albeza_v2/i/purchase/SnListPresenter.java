/*
 * Requests one page of serial strings for an order and reports them to a view supplied by the
 * caller. reqSnList does not check isViewAttached or use mView. It builds an SnListModel with a
 * boolean argument and sends orderNo, pageNo and pageSize. The callback calls showSnListSuccess or
 * showSnListFailed on the passed view.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.SnListModel;
import com.albeza.albeza_v2.presenter.PresenterContract.SnListCallback;

import java.util.List;

public class SnListPresenter extends BasePresenter<SnListView> implements SnListCallback {

    private static final String TAG = "k";
    private SnListModel snListModel;

    @Override
    public void reqSnList(final SnListView view, String orderNo, int pageNo, int pageSize) {
        snListModel = new SnListModel(true);
        snListModel.reqSnList(orderNo, pageNo, pageSize, new ResultCallback<List<String>>() {
            @Override
            public void onFail(String tag, String msg) {
                view.showSnListFailed(msg);
            }

            @Override
            public void onSucceed(String tag, List<String> data) {
                view.showSnListSuccess(data);
            }
        });
    }
}
