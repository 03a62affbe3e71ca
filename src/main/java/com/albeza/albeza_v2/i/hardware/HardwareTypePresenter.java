/*
 * Loads hardware types and picks the grouped or flat request by the runtime type of the attached
 * view. Both paths show loading, build a new repository over the view, and hide loading on every
 * outcome. A result reaches the view only if it implements the matching interface, while failures
 * always go to BaseView.showError. Several public methods are just other names for the two
 * requests. A view that implements HardwareTypeView always gets the grouped list, even when it
 * also implements HardwareTypeView2 and asks for the flat one.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.h.terminal.HardwareTypeList;
import com.albeza.albeza_v2.h.terminal.HardwareTypeListGroup;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads hardware types. A screen that is a HardwareTypeView gets the grouped list;
 * a screen that is only a HardwareTypeView2 gets the flat list.
 */
public class HardwareTypePresenter extends BasePresenter<BaseView> {
    private static final String TAG = "h0";
    /**
     * Each field is replaced on every request of its kind and holds the repository from the latest
     * call.
     */
    private HardwareTypeListGroup groupRepository;
    private HardwareTypeList listRepository;

    /**
     * Returns with no view attached. Otherwise the grouped request always runs, whatever
     * interfaces the view implements.
     */
    public void reqHardwareTypeListGroup(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        groupRepository = new HardwareTypeListGroup(mView);
        groupRepository.getHardwareTypeListGroup(mParams, new ResultCallbacks.ListResultCallback<HardwareTypeListGroupRsBean>() {
            @Override
            public void onSuccess(String api, int resultCode, HardwareTypeListGroupRsBean resultData, int pageTotal) {
                mView.hideLoading();
                // A view that is not a HardwareTypeView sees loading hidden and nothing else,
                // because the grouped data is dropped without an error.
                if (mView instanceof HardwareTypeView) {
                    ((HardwareTypeView) mView).showHardwareTypeListGroup(resultData);
                }
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    /**
     * This method and the two below only forward mParams to reqHardwareTypeListGroup.
     */
    public void requestHardwareTypeListGroup(Map<String, Object> mParams) {
        reqHardwareTypeListGroup(mParams);
    }

    public void getHardwareTypeListGroup(Map<String, Object> mParams) {
        reqHardwareTypeListGroup(mParams);
    }

    public void reqBatteryPackInfo(Map<String, Object> mParams) {
        reqHardwareTypeListGroup(mParams);
    }

    /**
     * The flat list is requested only when the view is not a HardwareTypeView.
     */
    public void reqHardwareTypeList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // For example, a screen implementing both HardwareTypeView and HardwareTypeView2 that
        // calls this method is sent to the grouped request. showHardwareTypeList is never called
        // for it.
        if (mView instanceof HardwareTypeView) {
            reqHardwareTypeListGroup(mParams);
            return;
        }
        mView.showLoading();
        listRepository = new HardwareTypeList(mView);
        listRepository.getHardwareTypeList(mParams, new ResultCallbacks.ListResultCallback<List<ComHardwareTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<ComHardwareTypeListRsBean.DataBean> resultData, int pageTotal) {
                mView.hideLoading();
                // A view that does not implement HardwareTypeView2 gets only hideLoading, and the
                // flat list is discarded.
                if (mView instanceof HardwareTypeView2) {
                    ((HardwareTypeView2) mView).showHardwareTypeList(resultData);
                }
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    /**
     * Forwards to reqHardwareTypeList, so the same view-type choice applies.
     */
    public void getHardwareTypeList(Map<String, Object> mParams) {
        reqHardwareTypeList(mParams);
    }
}
