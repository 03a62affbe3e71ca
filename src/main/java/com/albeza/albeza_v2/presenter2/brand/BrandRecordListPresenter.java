/*
 * Loads one page of brand records through the presenter of the same name in the brand package,
 * created on each call with the view. It hides the loading indicator before passing the list and
 * count, or the message, to BrandRecordListView.
 */
package com.albeza.albeza_v2.presenter2.brand;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BrandRecordListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of brand records.
 */
public class BrandRecordListPresenter extends BasePresenter<BrandRecordListView> {
    private static final String TAG = "b";
    /**
     * Written fully qualified because its simple name is the same as this class's.
     */
    private com.albeza.albeza_v2.brand.BrandRecordListPresenter model;

    public void reqBrandRecordList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // Shown here and hidden in both callbacks; the delegate does not manage the indicator for
        // this flow.
        mView.showLoading();
        model = new com.albeza.albeza_v2.brand.BrandRecordListPresenter(mView);
        model.reqBrandRecordList2(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<BrandRecordListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<BrandRecordListRsBean.DataBean> data, int count) {
                mView.hideLoading();
                mView.showBrandRecordList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
