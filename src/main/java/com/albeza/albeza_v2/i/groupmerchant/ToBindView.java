/*
 * Contract for a screen that receives a bind response.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ToBindRsBean;

public interface ToBindView extends BaseView {
    void showToBind(ToBindRsBean response);
}
