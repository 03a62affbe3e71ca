/*
 * Loads one page of SN records grouped by hardware number and reports them through a
 * ResultCallback. The caller's parameters are merged into the inherited paramsMap, and that map is
 * sent with pageNo and pageSize. The response passes through the shared scheduler and error-resume
 * transformers and is bound with bindAutoDispose. The observer is a BaseObserver, which supplies a
 * status code and content count, but this ResultCallback receives only the tag with the message or
 * list. Both outcomes hide the loading indicator first.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.List;
import java.util.Map;

public class SnListGroupByHardwarePresenter extends BasePresenter implements PresenterContract.SnListGroupByHardwareModel<List<SnListGroupByHardwareDataBean>> {


    public SnListGroupByHardwarePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * pageNo and pageSize reach the service unchanged; for instance 1 and 50 are sent as 1 and 50.
     */
    @Override
    public void reqPbSnListGroupByHardwareNo(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallback<List<SnListGroupByHardwareDataBean>> resultCallBack) {
        // A null view would break bindAutoDispose and the hideLoading calls, so it is rejected
        // here.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets caller values replace same-key entries in paramsMap, and the merged map goes
        // out with the paging arguments.
        paramsMap.putAll(mParams);
        getApiService().reqPbSnListGroupByHardwareNo(pageNo, pageSize,paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<SnListGroupByHardwareDataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        SnListGroupByHardwarePresenter.this.mView.hideLoading();
                        // The loader is hidden, then only tag and errorMsg go to onFail, because
                        // ResultCallback's onFail takes two arguments, so statusCode goes no
                        // further.
                        resultCallBack.onFail(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<SnListGroupByHardwareDataBean> result, int contentCount) {
                        SnListGroupByHardwarePresenter.this.mView.hideLoading();
                        // Only the tag and list are delivered, and contentCount is not passed on,
                        // so a caller that pages through the data cannot read a total from this
                        // callback.
                        resultCallBack.onSucceed(tag, result);
                    }
                });
    }

}
