/*
 * Loads one page of team purchase orders with reqTeamListPurchaseOrder and returns the list and
 * total count to an ObjectCallback. Its flow matches the platform order list model; only the
 * endpoint differs, and both return the same bean list type.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 获取团队采购订单列表
 */
public class TeamPurchaseOrderListModel extends BasePresenter implements PresenterContract.TeamPurchaseOrderList<List<TeamPurchaseOrdeInfo.DataBean>> {
    public TeamPurchaseOrderListModel(BaseView mView) {
        super(mView);
    }

    /**
     * The caller supplies pageNo, pageSize and filters on every call. Nothing from a previous page
     * is remembered, so each page is its own independent request.
     */
    @Override
    public void requestTeamPurchaseOrderList(int pageNo,int pageSize,Map<String,Object> params,
                                                   ResultCallbacks.ObjectCallback<List<TeamPurchaseOrdeInfo.DataBean>> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters are copied into requestParams, while the request takes params directly.
        requestParams.putAll(params);
        getApiService().reqTeamListPurchaseOrder(pageNo,pageSize,params)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<List<TeamPurchaseOrdeInfo.DataBean>>(context) {
            @Override
            public void onFailure(String tag, int code, String message) {
                // Failure drops the code; the callback sees only the tag and message.
                callback.onFailure(tag, message);
            }
            @Override
            public void onSuccess(String tag, int code, List<TeamPurchaseOrdeInfo.DataBean> response, int totalCounts) {
                // Success forwards the page list together with totalCounts, dropping only the
                // code.
                callback.onSuccess(tag, response, totalCounts);
            }
        });
    }
}
