/*
 * Screen contract receiving the CommonResultInfo of a successful request from
 * CommonResultPresenter.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;

public interface CommonResultView extends BaseView {

    void showCommonResult(CommonResultInfo  data);
}
