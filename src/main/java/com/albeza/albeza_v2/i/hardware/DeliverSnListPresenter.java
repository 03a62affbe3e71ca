/*
 * Fetches one page of delivered serial numbers for an order and reports it to the view passed in
 * with the call, not the attached mView. It checks no attachment and shows no loading state, so
 * the caller's view receives the list or the failure text directly.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.DeliverSnListRepository;
import com.albeza.albeza_v2.mvp.contract.DeliverSnListCallback;

import java.util.List;

public class DeliverSnListPresenter extends BasePresenter<DeliverSnListView> implements DeliverSnListCallback {
    private static final String TAG = "u";
    private DeliverSnListRepository repository;

    @Override
    public void reqDeliverSnList(DeliverSnListView view, String orderNo, int pageNo, int pageSize) {
        // Built with true on every call, replacing the reference to the previous repository.
        repository = new DeliverSnListRepository(true);
        repository.requestDeliverSnList(orderNo, pageNo, pageSize, new ResultCallbacks.ResultCallback<List<String>>() {
            @Override
            public void onSuccess(String api, List<String> snGroups) {
                view.showDeliverSnListSuccess(snGroups);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                view.showDeliverSnListFailed(resultInfo);
            }
        });
    }
}
