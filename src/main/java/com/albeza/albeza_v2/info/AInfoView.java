/*
 * Contract for a screen that receives the A_Info DataBean.
 */
package com.albeza.albeza_v2.info;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.A_Info;

public interface AInfoView extends BaseView{
    void showAccInfo(A_Info.DataBean res);
}
