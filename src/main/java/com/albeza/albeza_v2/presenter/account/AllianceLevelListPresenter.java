/*
 * Loads the alliance level list with no caller-supplied filters and passes it to a
 * ListResultCallback. allianceLevelList validates the view and callback, shows the view's loading
 * indicator, then requests reqallianceLevelList with the inherited params. The PageObserver hides
 * the indicator on both outcomes and forwards the tag, code, list and total count unchanged. Each
 * showLoading here is therefore followed by a hideLoading whichever callback fires.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.AllianceLevelListContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;

/**
 * 机构等级列表
 */

public class AllianceLevelListPresenter extends BasePresenter implements AllianceLevelListContract<List<AllianceLeveListRsBean.DataBean>> {


    public AllianceLevelListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void allianceLevelList(@NonNull ListResultCallback<List<AllianceLeveListRsBean.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Shown only after both checks pass, so a thrown IllegalStateException never leaves an
        // indicator on screen.
        mView.showLoading();
        getApiService().reqallianceLevelList(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<List<AllianceLeveListRsBean.DataBean>>(tag) {
                    /**
                     * 请求错误回调
                     *
                     * @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        // The indicator is hidden before the callback runs, so the caller's
                        // handler already sees it gone and may show its own error or dialog.
                        mView.hideLoading();
                        resultCallBack.onFail(tag, code, errorMsg);
                    }

                    /**
                     * 请求成功回调
                     *
                     * @param tag          可以从tag获取请求的唯一值
                     * @param code         错误码
                     * @param data         请求实体类
                     * @param totalCount   总记录数
                     */
                    @Override
                    public void onSuccess(String tag, int code, List<AllianceLeveListRsBean.DataBean> data, int totalCount) {
                        // Same order as the failure path: hide first, then forward the list and
                        // totalCount as received.
                        mView.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, totalCount);
                    }
                });
    }
}
