/*
 * Loads the system dictionary map through a SysDictPresenter built around the current view, and
 * forwards the result or the failure message to DictView, hiding the loading indicator either way.
 * Several entry points share this one path.
 */
package com.albeza.albeza_v2.presenter2.dict;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.brand.SysDictPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads the system dictionary map.
 */
public class BeforeChangePresenter extends BasePresenter<DictView> {
    private static final String TAG = "b";
    /**
     * Replaced by a new instance on every request; an earlier instance is never reused.
     */
    private SysDictPresenter model;

    public void reqSysDictMap(Map<String, Object> mParams) {
        // This guard also covers the alias methods below, since they all delegate here.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new SysDictPresenter(mView);
        model.reqSysDictListMap2(mParams, new ResultCallbacks.ResultCallback<SysDictMapInfo>() {
            @Override
            public void onSuccess(String tag, SysDictMapInfo data) {
                mView.hideLoading();
                mView.showSysDictMapInfo(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }

    /**
     * Aliases that each call reqSysDictMap with the same map, so every one shows the indicator and
     * reports through the same callbacks.
     */
    public void reqDictData(Map<String, Object> mParams) {
        reqSysDictMap(mParams);
    }

    public void querySysDictMapInfo(Map<String, Object> mParams) {
        reqSysDictMap(mParams);
    }

    public void reqBeforeChangeData(Map<String, Object> mParams) {
        reqSysDictMap(mParams);
    }

    public void reqSysDict(Map<String, Object> mParams) {
        reqSysDictMap(mParams);
    }

    public void reqGoodsList(Map<String, Object> mParams) {
        reqSysDictMap(mParams);
    }
}
