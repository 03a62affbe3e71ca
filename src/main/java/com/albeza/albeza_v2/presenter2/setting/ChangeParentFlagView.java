/*
 * A single callback that receives the whole response of the parent flag change, not just its data.
 */
package com.albeza.albeza_v2.presenter2.setting;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;

/**
 * Receives the result of changing the parent flag.
 */
public interface ChangeParentFlagView extends BaseView {
    void onChangeParentFlagResult(ChangeParentFlagRsBean data);
}
