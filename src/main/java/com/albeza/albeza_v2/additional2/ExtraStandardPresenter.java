/*
 * Loads one page of records. reqExtraStandard hands pageNo, pageSize and the filter map to
 * AdditionalRecordListPresenter from the additional package. Its list callback then reports either
 * the page of rows with a count, or an error, to ExtraStandardView. Loading is hidden on both
 * outcomes, but this presenter does not call showLoading itself.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * @Description: 分页查询记录列表
 */
public class ExtraStandardPresenter extends BasePresenter<ExtraStandardView> implements ApiCallbacks.ExtraStandardCallback {

    private static final String TAG = "c";
    private com.albeza.albeza_v2.additional.AdditionalRecordListPresenter request;


    @Override
    public void reqExtraStandard(int pageNo, int pageSize, Map<String, Object> mParams) {
        // The attachment check happens only before the request starts. The callbacks use view as
        // it stands when they run.
        if (!isViewAttached()) {
            return;
        }
        // Built with the attached view and kept in request, replacing any earlier request object.
        request = new com.albeza.albeza_v2.additional.AdditionalRecordListPresenter(view);
        request.loadAdditionalRecords(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<AdditionalRecordListBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 为网络异常码
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<AdditionalRecordListBean.DataBean> response, int count) {
                view.hideLoading();
                // The count from the callback is forwarded unchanged next to the page of rows.
                view.showExtraStandard(response, count);
            }
        });
    }

}
