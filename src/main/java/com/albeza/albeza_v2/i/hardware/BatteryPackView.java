/*
 * Passes the grouped battery pack list through two default links into onHardwareGroupLoaded, which
 * this interface inherits. A screen can override any link to act on the data earlier; doing so
 * skips the links after it.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;

/**
 * Receives the battery pack types, which come as a grouped hardware type list. The last name in
 * the chain is the grouped-list callback some screens use for the battery packs.
 */
public interface BatteryPackView extends HardwareTypeView {
    default void showBatteryPacks(HardwareTypeListGroupRsBean data) {
        onHardwarePbLoaded(data);
    }

    default void onHardwarePbLoaded(HardwareTypeListGroupRsBean data) {
        onHardwareTypesLoadedPb(data);
    }

    default void onHardwareTypesLoadedPb(HardwareTypeListGroupRsBean data) {
        onHardwareGroupLoaded(data);
    }
}
