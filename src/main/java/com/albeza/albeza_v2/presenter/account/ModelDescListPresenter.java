/*
 * Loads one page of model description records and passes the list to a ListResultCallback.
 * modelDescList validates the view and callback, merges the caller's filters into the inherited
 * params, and shows the loading indicator. It then calls reqModelDescListData with the page
 * number, page size and params. The PageObserver hides the indicator on both outcomes and forwards
 * the tag, code, list and total count unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.ModelDescListContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter implements ModelDescListContract<List<ModelDescListRsBean.DataBean>> {

    public ModelDescListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void modelDescList(int curPage, int pageSize, Map<String, Object> map, @NonNull ListResultCallback<List<ModelDescListRsBean.DataBean>> resultCallBack) {
        // @NonNull is not checked at run time, so the explicit null test below still applies.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Filters are merged into params before the request so that reqModelDescListData, which
        // receives params rather than map, sees them.
        params.putAll(map);

        mView.showLoading();
        // curPage and pageSize are passed as separate arguments, not added to params.
        getApiService().reqModelDescListData(curPage, pageSize, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<List<ModelDescListRsBean.DataBean>>(tag) {
                    /**
                     * 请求错误回调
                     *
                     * @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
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
                    public void onSuccess(String tag, int code, List<ModelDescListRsBean.DataBean> data, int totalCount) {
                        // totalCount, the overall record count per the javadoc above, is passed on
                        // unchanged for the caller's paging.
                        mView.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, totalCount);
                    }
                });
    }
}
