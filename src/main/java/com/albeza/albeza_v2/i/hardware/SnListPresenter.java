/*
 * Fetches a page of serial numbers for an order number and reports it to the view given in the
 * call rather than the attached one. No attachment check or loading state is involved. Success
 * hands over the string list and failure hands over the message text.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.SnListRepository;
import com.albeza.albeza_v2.mvp.contract.SnListCallback;

import java.util.List;

public class SnListPresenter extends BasePresenter<SnListView> implements SnListCallback {
    private static final String TAG = "w";
    private SnListRepository repository;

    @Override
    public void reqSnList(SnListView view, String orderNo, int pageNo, int pageSize) {
        // A new repository, constructed with true, is created for each request.
        repository = new SnListRepository(true);
        repository.requestSnList(orderNo, pageNo, pageSize, new ResultCallbacks.ResultCallback<List<String>>() {
            @Override
            public void onSuccess(String api, List<String> mainData) {
                view.showSnListSuccess(mainData);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                view.showSnListFailed(resultInfo);
            }
        });
    }
}
