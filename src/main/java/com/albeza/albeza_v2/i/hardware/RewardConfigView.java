/*
 * Three separate default chains, each ending in an empty method: reward cycles end at
 * onRewardCyclesLoaded, a reload request at onRetryLoad and a drop-down collapse at
 * onCollapseRequested. A screen overrides whichever name it handles.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;

import java.util.List;

/**
 * Receives the merchant reward cycles.
 */
public interface RewardConfigView extends BaseView {
    default void showRewardCycles(List<MerchantManagerRewardConfigCycleListInfo.Data> data) {
        onRewardCyclesLoaded(data);
    }

    default void onRewardCyclesLoaded(List<MerchantManagerRewardConfigCycleListInfo.Data> data) {
    }

    default void reloadData() {
        onReloadRequested();
    }

    default void onReloadRequested() {
        onRetryLoad();
    }

    default void onRetryLoad() {
    }

    /**
     * Passes through two more names before reaching the empty onCollapseRequested.
     */
    default void collapseDropDown() {
        onDropDownCollapsed();
    }

    default void onDropDownCollapsed() {
        onPanelCollapsed();
    }

    default void onPanelCollapsed() {
        onCollapseRequested();
    }

    default void onCollapseRequested() {
    }
}
