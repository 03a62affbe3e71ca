/*
 * Requests one page of model description entries, passing the page number, size and params to the
 * model's modelDescList. Each call checks for an attached view, shows loading and builds a new
 * account-level model bound to brandNamePresenter. The callback hides loading on both paths, then
 * routes the error or hands the list and total to showModelDescList.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.presenter2.ModelDescListCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter<ModelDescListView> implements ModelDescListCallback {
    private static final String TAG = "y0";
    private com.albeza.albeza_v2.presenter.account.ModelDescListPresenter model;
    @Override
    public void reqModelDescListData(int pageNo,int pageSize, Map<String, Object> mParams) {
        // No attached view means no loading indicator and no request.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A new model replaces the field every time this runs.
        model = new com.albeza.albeza_v2.presenter.account.ModelDescListPresenter(brandNamePresenter);
        model.modelDescList(pageNo,pageSize, mParams, new ResultCallbacks.ListResultCallback<List<ModelDescListRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // -1001 leads to showNetworkError with code and message; any other code, for
                // example 401, leads to showError with only the message.
                if(errorCode== -1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String tag, int isMore, List<ModelDescListRsBean.DataBean> data, int total) {
                brandNamePresenter.hideLoading();
                // The total is passed as the second argument; isMore is not used.
                brandNamePresenter.showModelDescList(data,total);
            }
        });
    }
}
