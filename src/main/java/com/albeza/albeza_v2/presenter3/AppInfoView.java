/*
 * Declares a view contract with one callback that takes the app info DataBean to display.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface AppInfoView extends BaseView {
    //显示app信息数据
    void showAppInfo(GetAppInfoRsBean.DataBean data);
}
