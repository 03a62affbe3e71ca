/*
 * Declares a chain of default callbacks for the grouped hardware type list, each passing the same
 * bean to the next until the empty onHardwareGroupLoaded. A call to showHardwareTypeListGroup
 * walks all twelve names. A screen that overrides, say, showHardwareTypeGroups therefore gets data
 * entering at any earlier name, while the names after it are reached only if its override forwards
 * on.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;

/**
 * Receives the grouped hardware type list. Screens name this callback differently, so each name
 * passes the data on to the next one and a screen overrides the one it uses.
 */
public interface HardwareTypeView extends BaseView {
    default void showHardwareTypeListGroup(HardwareTypeListGroupRsBean data) {
        onHardwareTypeLoaded(data);
    }

    default void onHardwareTypeLoaded(HardwareTypeListGroupRsBean data) {
        onHardwareTypesLoaded(data);
    }

    default void onHardwareTypesLoaded(HardwareTypeListGroupRsBean data) {
        onHardwareTypeList(data);
    }

    default void onHardwareTypeList(HardwareTypeListGroupRsBean data) {
        onHardwareTypeGroups(data);
    }

    default void onHardwareTypeGroups(HardwareTypeListGroupRsBean data) {
        onHardwareTypeListGroupLoaded(data);
    }

    default void onHardwareTypeListGroupLoaded(HardwareTypeListGroupRsBean data) {
        onHardwareTypeListLoaded(data);
    }

    default void onHardwareTypeListLoaded(HardwareTypeListGroupRsBean data) {
        showHardwareTypeGroup(data);
    }

    default void showHardwareTypeGroup(HardwareTypeListGroupRsBean data) {
        showHardwareTypeGroups(data);
    }

    default void showHardwareTypeGroups(HardwareTypeListGroupRsBean data) {
        showHardwareTypeList(data);
    }

    default void showHardwareTypeList(HardwareTypeListGroupRsBean data) {
        showHardwareGroupData(data);
    }

    default void showHardwareGroupData(HardwareTypeListGroupRsBean data) {
        onHardwareGroupLoaded(data);
    }

    /**
     * End of the chain; a screen that overrides no name in it drops the data here.
     */
    default void onHardwareGroupLoaded(HardwareTypeListGroupRsBean data) {
    }
}
