/*
 * View contract that receives the replace-rate response bean together with an int, which the
 * presenter always sets to 0.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface ReplaceCustomMerchantRateView extends BaseView {
    void showReplaceCustomMerchantRate(CommonObserverInfo info,int total);
}
