/*
 * Submits a member level change and reports the server's message or data to a ResultCallback of
 * String. updateMemberLevel checks the view and callback, merges map into the inherited params,
 * shows the loading indicator and sends params to reqUpdateMemberLevelData. The PageObserver hides
 * the indicator on both paths. Its failure callback doubles as a success path when the reported
 * code is 200.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.presenter.PresenterContract.UpdateMemberLevelContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

/**
 * 修改会员等级
 */

public class UpdateMemberLevelPresenter extends BasePresenter implements UpdateMemberLevelContract<String> {

    public UpdateMemberLevelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateMemberLevel(Map<String, Object> map, @NonNull ResultCallback<String> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // map must be merged before the request because only params is sent.
        params.putAll(map);
        mView.showLoading();
        getApiService().reqUpdateMemberLevelData(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<String>(tag) {
                    /**
                     * 请求错误回调
                     *  @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        mView.hideLoading();
                        // A code of 200 on the failure path counts as success, and the message
                        // becomes the payload: code 200 with message m calls onSuccess(tag, m),
                        // while code 500 with message m calls onFail(tag, m).
                        if (code == 200) {
                            resultCallBack.onSuccess(tag, errorMsg);
                        } else {
                            resultCallBack.onFail(tag, errorMsg);
                        }
                    }

                    /**
                     * 请求成功回调
                     *  @param tag         可以从tag获取请求的唯一值
                     * @param code        错误码
                     * @param data        请求实体类
                     * @param totalCount  总记录数
                     */
                    @Override
                    public void onSuccess(String tag, int code, String data, int totalCount) {
                        mView.hideLoading();
                        // On the normal success path the String data, not a message, is forwarded.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
