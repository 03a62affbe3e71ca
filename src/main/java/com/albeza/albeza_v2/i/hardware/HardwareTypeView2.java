/*
 * Chains seven default callbacks for the flat hardware type list, ending at the empty
 * onComHardwareLoaded; HardwareTypePresenter2 enters at showHardwareTypeList. A screen
 * implementing both this and HardwareTypeView gets overloads of showHardwareTypeList,
 * onHardwareTypeLoaded and onHardwareTypesLoaded, told apart by list versus group bean.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;

import java.util.List;

/**
 * Receives the flat hardware type list. Screens name this callback differently, so each name
 * passes the list on to the next one and a screen overrides the one it uses.
 */
public interface HardwareTypeView2 extends BaseView {
    default void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> list) {
        onComHardwareTypesLoaded(list);
    }

    default void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        onHardwareTypesLoaded(list);
    }

    default void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        showHardwareTypes(list);
    }

    default void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        showComHardwareTypeList(list);
    }

    default void showComHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> list) {
        onHardwareTypeLoaded(list);
    }

    default void onHardwareTypeLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        onComHardwareLoaded(list);
    }

    /**
     * Last link; with no override anywhere in the chain the list is dropped here.
     */
    default void onComHardwareLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
    }
}
