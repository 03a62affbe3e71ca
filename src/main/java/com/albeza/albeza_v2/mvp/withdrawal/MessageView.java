/*
 * Callback contract for the loaded list of replaceable rate channels.
 */
package com.albeza.albeza_v2.mvp.withdrawal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;

/**
 * Receives the rate channels a merchant's terminals can be switched to.
 */
public interface MessageView extends BaseView {
    /**
     * Gets the whole response bean, not an unwrapped list.
     */
    void onRateListLoaded(ListCanReplaceBpInfoRsBean data);
}
