/*
 * Screen contract receiving the GetTranslateParamInfo data bean when TranslateParamPresenter's
 * request succeeds.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;

public interface TranslateParamView extends BaseView {

    void showTranslateParam(GetTranslateParamInfo.DataBean data);
}
