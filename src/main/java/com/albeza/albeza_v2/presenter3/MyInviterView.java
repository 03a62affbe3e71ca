/*
 * Declares one callback taking the inviter DataBean and an int passed with it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

public interface MyInviterView extends BaseView{
    void showMyInviter(MyInviterRsBean.DataBean data, int isMore);
}
