/*
 * showViplevel forwards the bean and count to onViplevel, which has an empty default body.
 * Implementers override either method to receive them.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ViplevelRsBean;

public interface ViplevelView extends BaseView {
    default void showViplevel(ViplevelRsBean.DataBean dataBean, int dataCount) {
        onViplevel(dataBean, dataCount);
    }

    default void onViplevel(ViplevelRsBean.DataBean dataBean, int dataCount) {
    }
}
