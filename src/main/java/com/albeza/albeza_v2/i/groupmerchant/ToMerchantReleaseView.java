/*
 * Contract for a screen that receives the common response of a merchant release request.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface ToMerchantReleaseView extends BaseView {
    void showToMerchantRelease(CommonObserverInfo response);
}
