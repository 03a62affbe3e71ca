/*
 * Requests one page of the team member list and delivers it as a list of DataBean items. pageNo
 * and pageSize go as separate arguments, and the caller's map is sent as is, so mParamsMap is
 * neither read nor changed. The indicator is shown before the request, and each outcome hides it
 * before the callback. The subscription is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter implements PresenterContract.IMemberListPresenter<List<MemberListRsBean.DataBean>> {

    public MemberListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMemberList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<MemberListRsBean.DataBean>> callback) {
        // Guards run first so that a rejected call never shows the indicator.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mView.showLoading();
        // A pageNo or pageSize key inside mParams is sent in addition to the explicit paging
        // arguments, since the method does not filter the map.
        getApiService().reqTeamNewMemberListData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MemberListRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();
                        // The indicator is hidden on failure as well as on success.
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MemberListRsBean.DataBean> response, int count) {
                        mView.hideLoading();
                        // count from ResultObserver accompanies the page.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
