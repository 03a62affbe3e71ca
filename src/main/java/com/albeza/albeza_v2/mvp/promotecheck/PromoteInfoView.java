/*
 * Callback contract for the loaded promote check information list.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PromoteCheckInfoListRsBean;

/**
 * Receives the promote check information list.
 */
public interface PromoteInfoView extends BaseView {
    /**
     * Receives the whole response bean, not an unwrapped list.
     */
    void onPromoteInfoListLoaded(PromoteCheckInfoListRsBean data);
}
