/*
 * Fetches user level data for caller-supplied criteria as one UserleveldataRsBean.DataBean and
 * hands it to a ListResultCallback. userLevelData validates the view and callback, merges map into
 * the inherited params, shows the loading indicator, and requests reqUserleveldata with params.
 * The PageObserver hides the indicator before forwarding tag, code, data and total count, on
 * success and failure alike.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.UserLevelDataContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class UserLevelDataPresenter extends BasePresenter implements UserLevelDataContract<UserleveldataRsBean.DataBean> {

    public UserLevelDataPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void userLevelData(Map<String, Object> map, @NonNull ListResultCallback<UserleveldataRsBean.DataBean> listResultCallback) {
        // Failing here throws before showLoading, so no indicator is left on screen.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (listResultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Merging is required because the request below is built from params, not from map.
        params.putAll(map);

        mView.showLoading();
        getApiService().reqUserleveldata(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<UserleveldataRsBean.DataBean>(tag) {
                    /**
                     * 请求错误回调
                     *  @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        mView.hideLoading();
                        // The failure code is forwarded unchanged; unlike the member-level
                        // presenter, a code of 200 is not turned into success here.
                        listResultCallback.onFail(tag, code, errorMsg);
                    }

                    /**
                     * 请求成功回调
                     *  @param tag          可以从tag获取请求的唯一值
                     * @param code         错误码
                     * @param data         请求实体类
                     * @param totalCount   总记录数
                     */
                    @Override
                    public void onSuccess(String tag, int code, UserleveldataRsBean.DataBean data, int totalCount) {
                        mView.hideLoading();
                        // The single data bean and totalCount pass through as received.
                        listResultCallback.onSuccess(tag, code, data, totalCount);
                    }
                });
    }
}
