/*
 * Fetches one page of the historical market-show team list and passes it to the caller's callback.
 * pageNo and pageSize are separate arguments. The filters come from mParamsMap after the caller's
 * map has been merged in. The indicator is shown before the request. Each outcome hides the
 * indicator and then calls onFail or onSucceed. The subscription is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowTeamListPresenter extends BasePresenter implements PresenterContract.IHisMarketShowTeamListPresenter<List<HisMarketShowTeamListRsBean.DataBean>> {

    public HisMarketShowTeamListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryHisMarketShowTeamList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<HisMarketShowTeamListRsBean.DataBean>> callback) {
        // Both guards throw IllegalStateException before any state changes, which makes a failed
        // precondition side-effect free.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll overwrites matching keys and removes none, so stale filters from earlier queries
        // on this presenter remain unless they are replaced.
        mParamsMap.putAll(mParams);
        mView.showLoading();
        getApiService().reqHisMarketShowTeamListData(pageNo, pageSize, mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<HisMarketShowTeamListRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The indicator is hidden on both paths so that a failed page load does
                        // not leave it showing.
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisMarketShowTeamListRsBean.DataBean> response, int count) {
                        mView.hideLoading();
                        // count from ResultObserver is forwarded with the page.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
