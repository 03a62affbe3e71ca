/*
 * Sends a group-user delete request built from the caller's map and relays the
 * GroupUserDeleteRsBean, or the failure message, to a ResultCallback. Unlike the presenters that
 * take only a view, this constructor takes a tag and passes it with the view to the base
 * presenter. The inherited tag is later handed to the SimpleObserver.
 */
package com.albeza.albeza_v2.h.groupuser;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GroupUserDeleteRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public final class GroupUserDelete extends BasePresenter implements PresenterContract.GroupUserDeleteContract<GroupUserDeleteRsBean> {

    public GroupUserDelete(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void deleteGroupUser(Map<String, Object> mParams, @NonNull ResultCallbacks.ResultCallback<GroupUserDeleteRsBean> resultCallBack) {
        // This throws before the request starts. The @NonNull on resultCallBack is only an
        // annotation, so the explicit null check below is what enforces it at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's map goes straight to the API call and is not merged into the inherited
        // params map.
        getApiService().groupUserDdelete(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GroupUserDeleteRsBean>(tag) {
                    // SimpleObserver reports a failure as requestId plus message only, which
                    // matches ResultCallback's two-argument onFailure one to one.
                    @Override
                    public void onFailure(String requestId, String message) {
                        resultCallBack.onFailure(requestId, message);
                    }


                    @Override
                    public void onSuccess(String requestId, GroupUserDeleteRsBean result) {
                        resultCallBack.onSuccess(requestId, result);
                    }
                });
    }
}
