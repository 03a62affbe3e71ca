/*
 * Fetches the market show-config tabs and passes them to a MarketShowConfigTabView. Unlike most
 * presenters here, it never shows or hides a loading indicator. The view sees only the tab list,
 * the count, or an error. Each call builds a new MarketShowConfigTabModel from the view.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.impl.MarketShowConfigTabModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class MarketShowConfigTabPresenter extends BasePresenter<MarketShowConfigTabView> implements ApiCallbacks.MarketShowConfigTabCallback {

    private static final String TAG = "o1";

    private MarketShowConfigTabModel model;

    @Override
    public void reqMarketShowConfigTabs() {
        if (!isViewAttached()) {
            return;
        }
        // A new model is built on every call and replaces the previous one in the field.
        model = new MarketShowConfigTabModel(view);
        model.queryMarketShowConfigTabs(new ResultCallbacks.ListResultCallback<List<SelectMarketShowConfigTabRsBean.DataBean>>() {
            @Override
            public void onError(String s, int code, String msg) {
                // Code -1001 goes to showNetworkError; any other code goes to showError with the
                // message only.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String s, int code, List<SelectMarketShowConfigTabRsBean.DataBean> dataBeans, int dataCount) {
                view.showMarketShowConfigTabs(dataBeans, dataCount);
            }
        });
    }
}
