/*
 * Contract for a screen that receives the common response of a bind or unbind request.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface ToBindOrUnBindView extends BaseView {
    void showToBindOrUnBind(CommonObserverInfo response);
}
