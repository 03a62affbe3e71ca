/*
 * View contract that receives the common result object after a brand name change request succeeds.
 */
package com.albeza.albeza_v2.mvp.merchantinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

/**
 * Receives the result of changing a merchant's brand name.
 */
public interface BeforeChangeView extends BaseView {
    void showReplaceRateResult(CommonObserverInfo data);
}
